/*
 * Extends XXItemCModel with a chainable Epoxy model. Each setter records text, open, last or a
 * click callback and returns the same instance, so calls can be strung together before the model
 * is handed to Epoxy. Four optional lifecycle listeners are held in fields and called from the
 * bind, unbind and visibility hooks, around the parent's own handling. equals and hashCode combine
 * the parent's result with the item's values, counting listeners only by whether they are set, and
 * reset puts everything back to its defaults.
 */
package com.garvaria.activities.xx.qbkc;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class XXItemCModel_ extends XXItemCModel implements GeneratedModel<XXItemCModel.XXItemCViewHolder>, XXItemCModelBuilder {
  /**
   * Optional, and null means nothing runs after binding; it is set through onBind and cleared by
   * reset.
   */
  private OnModelBoundListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XXItemCModel.XXItemCViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final XXItemCModel.XXItemCViewHolder object, int position) {
    // Runs after the view holder has been bound, with the adapter position, only when a listener
    // was set through onBind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public XXItemCModel_ onBind(
      OnModelBoundListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> listener) {
    // onMutation tells the Epoxy base model that a property is about to change, so a change made
    // after the model has been added can be caught. Every value and listener setter in this class
    // calls it before writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XXItemCModel.XXItemCViewHolder object) {
    // The parent's unbind runs first, so the listener is called only after it has returned.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XXItemCModel_ onUnbind(
      OnModelUnboundListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      XXItemCModel.XXItemCViewHolder object) {
    // The listener hears of the new state before the parent handles it, which is the reverse of
    // the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XXItemCModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XXItemCModel.XXItemCViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the visible fractions and pixel sizes on unchanged, again before the parent's
      // handler runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XXItemCModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XXItemCModel_ text(String text) {
    onMutation();
    // text is written straight to the field, while open and last go through the parent's setter
    // and getter.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public XXItemCModel_ open(boolean open) {
    onMutation();
    super.setOpen(open);
    return this;
  }

  public boolean open() {
    return super.getOpen();
  }

  @Override
  public XXItemCModel_ last(boolean last) {
    onMutation();
    super.setLast(last);
    return this;
  }

  public boolean last() {
    return super.getLast();
  }

  @Override
  public XXItemCModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    // The callback takes no arguments. equals checks only whether it is null, not which function
    // it is.
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public XXItemCModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type so that chaining
    // keeps this class. They do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public XXItemCModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XXItemCModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XXItemCModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XXItemCModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public XXItemCModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XXItemCModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XXItemCModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XXItemCModel_ show() {
    super.show();
    return this;
  }

  @Override
  public XXItemCModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XXItemCModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XXItemCModel.XXItemCViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call builds a fresh, empty holder.
    return new XXItemCModel.XXItemCViewHolder();
  }

  @Override
  public XXItemCModel_ reset() {
    // Each value this class sets is cleared before the parent resets its own state: listeners,
    // text and the click callback become null, and both flags become false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setOpen(false);
    super.setLast(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity, type and parent equality are checked first, and the remaining checks compare this
    // class's own values.
    if (this == o) return true;
    if (!(o instanceof XXItemCModel_)) return false;
    if (!super.equals(o)) return false;
    XXItemCModel_ that = (XXItemCModel_) o;
    // Listeners are compared only by whether they are present. Two models that each hold a
    // different non-null lambda are therefore equal, so a rebuilt model with new callbacks matches
    // the old one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe text comparison: two null texts are equal, but a null and a non-null text are not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getOpen() != that.getOpen()) {
      return false;
    }
    if (getLast() != that.getLast()) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, multiplying by 31 at each step and adding the text's hash, or
    // 1 or 0 for a set or unset listener and a true or false flag. Example: if the parent gave 0
    // and only last and clickListener are set, the steps stay 0 up to last, then give 31*0+1 = 1,
    // then 31*1+1 = 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getOpen() ? 1 : 0);
    result = 31 * result + (getLast() ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists text, open and last, then appends the parent's string. Listeners and the click
    // callback are left out.
    return "XXItemCModel_{" +
        "text=" + text +
        ", open=" + getOpen() +
        ", last=" + getLast() +
        "}" + super.toString();
  }
}
