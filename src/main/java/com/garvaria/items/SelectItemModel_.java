/*
 * Extends SelectItemModel with chainable setters for a name, a checked flag, a click callback and
 * four lifecycle listeners, and passes Epoxy's bind, unbind and visibility callbacks on to any
 * listeners that are set. Each setter calls onMutation() before it writes. The checked flag is
 * stored in the superclass through setChecked and read through getChecked, while name and
 * clickListener are written directly. equals and hashCode compare the name and flag by value but
 * the click callback and listeners only by whether they are null, so Epoxy's diffing treats a new
 * callback instance as no change.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SelectItemModel_ extends SelectItemModel implements GeneratedModel<SelectItemModel.SelectItemViewHolder>, SelectItemModelBuilder {
  /**
   * The listener fields are null until set through the builder, and reset() sets them back to
   * null; a null field means that callback is skipped.
   */
  private OnModelBoundListener<SelectItemModel_, SelectItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectItemModel_, SelectItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectItemModel_, SelectItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectItemModel_, SelectItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final SelectItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // This runs after Epoxy has bound the holder, passing this model, the holder and the adapter
      // position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SelectItemModel_ onBind(
      OnModelBoundListener<SelectItemModel_, SelectItemViewHolder> onModelBoundListener_epoxyGeneratedModel)
  {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(SelectItemViewHolder object) {
    // Unbinding runs the superclass first and the listener after it, while both visibility
    // callbacks below notify their listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectItemModel_ onUnbind(
      OnModelUnboundListener<SelectItemModel_, SelectItemViewHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectItemModel_, SelectItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectItemModel_, SelectItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SelectItemModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public SelectItemModel_ checked(boolean checked) {
    // onMutation() must come before the write so Epoxy can catch a change to a model it already
    // holds.
    onMutation();
    // The flag lives in the superclass, so it is written through its setter rather than a field of
    // this class.
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    // The getter reads the superclass value and makes no mutation check.
    return super.getChecked();
  }

  @Override
  public SelectItemModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    // A null callback is allowed; it only flips the null check in equals and hashCode.
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public SelectItemModel_ id(long id) {
    // The id, layout, span and show or hide methods delegate to EpoxyModel and return this as
    // SelectItemModel_ so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SelectItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectItemViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored and a new SelectItemViewHolder is created for each call.
    return new SelectItemViewHolder();
  }

  /**
   * No pre-bind step is needed, so this hook does nothing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SelectItemViewHolder object,
      final int position) {
  }

  @Override
  public SelectItemModel_ reset() {
    // All values set by this class are cleared, and checked is set to false, before super.reset()
    // runs, so a reused model starts from those defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    super.setChecked(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectItemModel_)) return false;
    if (!super.equals(o)) return false;
    SelectItemModel_ that = (SelectItemModel_) o;
    // Listeners count only by whether they are null; two different non-null listeners still leave
    // the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Two null names are equal; a null name against a non-null one is not.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (getChecked() != that.getChecked()) return false;
    // The click callback, like the listeners, is checked only for being null or set.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is built in the same order as equals, so equal models hash alike. For example,
    // checked = true adds 1 before the last step, which multiplies it by 31, so it adds 31 to the
    // result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the name and checked flag are printed; the callback and listeners are left out before
    // the superclass's string.
    return "SelectItemModel_{"
        + "name=" + name
        + ", checked=" + getChecked()
        + "}"
        + super.toString();
  }
}
