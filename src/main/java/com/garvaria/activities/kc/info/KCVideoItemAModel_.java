/*
 * Holds a list item model for a video entry with a chapter id, a name, an open flag and a click
 * callback, filled by chained setters that each return the model itself. Each data and listener
 * setter calls onMutation before writing, so the library can catch edits to a model it is already
 * using. The bind, unbind and visibility hooks combine the superclass behaviour with an optional
 * stored listener. equals and hashCode feed the library's diffing, which decides when an item must
 * be rebound, and reset returns every field to its default so the model can be reused.
 */
package com.garvaria.activities.kc.info;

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

public class KCVideoItemAModel_ extends KCVideoItemAModel implements GeneratedModel<KCVideoItemAModel.KCVideoItemAViewHolder>, KCVideoItemAModelBuilder {
  /**
   * Each listener field stays null until its matching builder method sets it, and a null listener
   * is skipped when its event fires.
   */
  private OnModelBoundListener<KCVideoItemAModel_, KCVideoItemAViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KCVideoItemAModel_, KCVideoItemAViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KCVideoItemAModel_, KCVideoItemAViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KCVideoItemAModel_, KCVideoItemAViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because nothing needs to happen before the bind, so the holder goes through
   * unchanged.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KCVideoItemAViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(KCVideoItemAViewHolder object, int position) {
    // The bound listener runs after the view is bound and gets the adapter position the holder was
    // bound at.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KCVideoItemAModel_ onBind(
      OnModelBoundListener<KCVideoItemAModel_, KCVideoItemAViewHolder> listener) {
    // onMutation comes before the assignment, so an edit to a model the library has already locked
    // is caught before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KCVideoItemAViewHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KCVideoItemAModel_ onUnbind(
      OnModelUnboundListener<KCVideoItemAModel_, KCVideoItemAViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, KCVideoItemAViewHolder object) {
    // The order here is the reverse of unbind: the listener hears about the new visibility state
    // before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KCVideoItemAModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoItemAModel_, KCVideoItemAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KCVideoItemAViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KCVideoItemAModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoItemAModel_, KCVideoItemAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KCVideoItemAModel_ curriculumChapterId(String curriculumChapterId) {
    onMutation();
    this.curriculumChapterId = curriculumChapterId;
    return this;
  }

  public String curriculumChapterId() {
    return curriculumChapterId;
  }

  @Override
  public KCVideoItemAModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public KCVideoItemAModel_ open(boolean open) {
    onMutation();
    // open is stored through the superclass setter rather than a field here, so whatever setOpen
    // does also runs.
    super.setOpen(open);
    return this;
  }

  public boolean open() {
    return super.getOpen();
  }

  @Override
  public KCVideoItemAModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * Each id overload forwards to EpoxyModel and narrows the return type, so a chained call can
   * still reach this model's own setters.
   */
  @Override
  public KCVideoItemAModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KCVideoItemAModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KCVideoItemAModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KCVideoItemAModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KCVideoItemAModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public KCVideoItemAModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KCVideoItemAModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KCVideoItemAModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public KCVideoItemAModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KCVideoItemAModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KCVideoItemAModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used here, and the holder is built with its no-argument constructor.
   */
  @Override
  protected KCVideoItemAViewHolder createNewHolder(ViewParent parent) {
    return new KCVideoItemAViewHolder();
  }

  @Override
  public KCVideoItemAModel_ reset() {
    // Listeners and data fields go back to null and open goes back to false before the base reset
    // runs, so a reused model keeps nothing from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.curriculumChapterId = null;
    this.name = null;
    super.setOpen(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KCVideoItemAModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KCVideoItemAModel_ that = (KCVideoItemAModel_) o;
    // Listeners and clickListener are compared only by whether they are set. Two models with
    // different but non-null click lambdas therefore count as equal, and a freshly created lambda
    // alone does not make the item look changed.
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
    // String fields use a null-safe comparison: two nulls match, while a null and a non-null value
    // do not.
    if (curriculumChapterId != null ? !curriculumChapterId.equals(that.curriculumChapterId) : that.curriculumChapterId != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (getOpen() != that.getOpen()) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's term, following equals. For example, from a
    // super hash h, a set bound listener gives 31*h + 1 and an unset one gives 31*h. Listeners add
    // only 1 or 0, which keeps the hash consistent with the null-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (curriculumChapterId != null ? curriculumChapterId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (getOpen() ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, with the listeners and clickListener left out, and then
    // the base model's string is appended.
    return "KCVideoItemAModel_{"
        + "curriculumChapterId=" + curriculumChapterId
        + ", name=" + name
        + ", open=" + getOpen()
        + "}"
        + super.toString();
  }
}
