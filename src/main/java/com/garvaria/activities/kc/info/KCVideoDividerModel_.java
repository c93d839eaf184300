/*
 * Concrete Epoxy model for the divider that adds four optional listeners to KCVideoDividerModel
 * and fires them from the bind, unbind and visibility hooks. Each setter overrides the parent's to
 * return this type, keeping chained calls typed as KCVideoDividerModel_. Listener setters call
 * onMutation before storing, so Epoxy can check the change first. equals and hashCode count only
 * whether each listener is set, not which instance it is, so handing in a new lambda on rebuild
 * does not by itself make the model differ.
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

public class KCVideoDividerModel_ extends KCVideoDividerModel implements GeneratedModel<KCVideoDividerModel.KCVideoDividerViewHolder>, KCVideoDividerModelBuilder {
  /**
   * Null until onBind is called; reset sets it back to null.
   */
  private OnModelBoundListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty; no work is needed before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      KCVideoDividerModel.KCVideoDividerViewHolder object, int position) {
  }

  /**
   * Runs after binding and passes the adapter position; skipped when no bound listener is set.
   */
  @Override
  public void handlePostBind(KCVideoDividerModel.KCVideoDividerViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KCVideoDividerModel_ onBind(
      OnModelBoundListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KCVideoDividerModel.KCVideoDividerViewHolder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KCVideoDividerModel_ onUnbind(
      OnModelUnboundListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      KCVideoDividerModel.KCVideoDividerViewHolder object) {
    // Here the listener runs before the parent's handler, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KCVideoDividerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KCVideoDividerModel.KCVideoDividerViewHolder object) {
    // Listener first, then the parent, as in the visibility-state hook.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KCVideoDividerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KCVideoDividerModel_ id(long id) {
    // Each id overload only delegates and returns this, keeping the concrete type in a chain.
    super.id(id);
    return this;
  }

  @Override
  public KCVideoDividerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KCVideoDividerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KCVideoDividerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KCVideoDividerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public KCVideoDividerModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public KCVideoDividerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KCVideoDividerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public KCVideoDividerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KCVideoDividerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KCVideoDividerModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; the holder is built empty.
   */
  @Override
  protected KCVideoDividerViewHolder createNewHolder(ViewParent parent) {
    return new KCVideoDividerViewHolder();
  }

  @Override
  public KCVideoDividerModel_ reset() {
    // Listeners are cleared before the parent resets its own state, so a reset model fires no
    // callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other model type is unequal, even one whose parent fields match.
    if (!(o instanceof KCVideoDividerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KCVideoDividerModel_ that = (KCVideoDividerModel_) o;
    // Compares only whether both have a listener, not the listener objects.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, 0 if not. With parent hash h and only the bound
    // listener set, the steps give 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, so the text shows empty braces before the parent's text.
    return "KCVideoDividerModel_{}" + super.toString();
  }
}
