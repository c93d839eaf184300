/*
 * Extends LetterModel with chainable setters for its text and for four lifecycle listeners, and
 * passes the Epoxy framework's bind, unbind and visibility callbacks on to whichever of those
 * listeners are set. Each setter calls onMutation() before writing and returns this, so calls can
 * be chained. equals and hashCode combine the superclass result, the text and whether each
 * listener is present. When Epoxy diffs models, a LetterModel_ therefore counts as changed only
 * when its text changes, a listener goes from null to set or back, or the superclass state
 * differs.
 */
package com.garvaria.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LetterModel_ extends LetterModel implements GeneratedModel<LetterModel.LetterViewHolder>, LetterModelBuilder {
  /**
   * The four listener fields start null and change only through their builder methods or reset();
   * a null field means the callback is skipped.
   */
  private OnModelBoundListener<LetterModel_, LetterViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LetterModel_, LetterViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LetterModel_, LetterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LetterModel_, LetterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final LetterViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LetterModel_ onBind(
      OnModelBoundListener<LetterModel_, LetterViewHolder> onModelBoundListener_epoxyGeneratedModel)
  {
    // onMutation() runs before the write, so Epoxy can catch a change to a model it already holds
    // before the state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(LetterViewHolder object) {
    // The base class's unbind work runs first, so the listener sees the holder after that work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LetterModel_ onUnbind(
      OnModelUnboundListener<LetterModel_, LetterViewHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LetterViewHolder object) {
    // Here the listener is told before the superclass, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LetterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LetterModel_, LetterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LetterViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LetterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LetterModel_, LetterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LetterModel_ text(String text) {
    onMutation();
    // The text may be null; equals and hashCode handle a null text.
    this.text = text;
    return this;
  }

  public String text() {
    // Reading the text does not call onMutation(), so reads are allowed at any time.
    return text;
  }

  @Override
  public LetterModel_ id(long id) {
    // The id, layout, span and show or hide overloads only delegate to EpoxyModel and narrow the
    // return type, so a chain keeps the LetterModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public LetterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LetterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LetterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LetterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LetterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LetterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LetterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LetterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LetterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LetterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LetterViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call creates a new LetterViewHolder.
    return new LetterViewHolder();
  }

  /**
   * No pre-bind work is needed for this model, so the hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final LetterViewHolder object,
      final int position) {
  }

  @Override
  public LetterModel_ reset() {
    // Every field this class sets is cleared before super.reset(), so a reset model carries no
    // listener or text from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LetterModel_)) return false;
    if (!super.equals(o)) return false;
    LetterModel_ that = (LetterModel_) o;
    // Listeners are compared only by whether they are null. Two models holding different non-null
    // listeners are equal, so a new lambda instance alone does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Comparing the text is null-safe: two null texts are equal, and a null text against a
    // non-null one is not.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash matches equals: each listener adds 1 or 0. For example, with a superclass hash h,
    // only the bound listener set and a null text, the result is 31^5·h + 923521, because the 1
    // added next is multiplied by 31 four more times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed; the listeners are left out before the superclass's own string.
    return "LetterModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
