/*
 * Extends MainPageAListItemCModel into a chainable Epoxy model whose setters for image size, bean
 * and click callback each call onMutation() before storing a value and then return this.
 * onMutation() lets the Epoxy base class check that a model is not changed after it has been
 * added. Four optional listeners are stored here and called from the bind, unbind and visibility
 * hooks, and the superclass handlers still run in those hooks. reset() returns the listeners and
 * data to null or 0. equals and hashCode compare data values but only whether each listener or
 * callback is present, and Epoxy relies on them to decide whether a row must be rebound.
 */
package com.garvaria.activities.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HomeListItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainPageAListItemCModel_ extends MainPageAListItemCModel implements GeneratedModel<MainPageAListItemCModel.MainPageAListItemCViewHolder>, MainPageAListItemCModelBuilder {
  /**
   * Set through onBind; while it is null, handlePostBind calls nothing.
   */
  private OnModelBoundListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      MainPageAListItemCModel.MainPageAListItemCViewHolder object, int position) {
  }

  /**
   * Called once the holder is bound, so the listener receives a holder that is already bound for
   * the given adapter position.
   */
  @Override
  public void handlePostBind(MainPageAListItemCModel.MainPageAListItemCViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * hook point
   */
  @Override
  public MainPageAListItemCModel_ onBind(
      OnModelBoundListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> listener) {
    // onMutation runs before the assignment, so a model that may no longer change fails before its
    // listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainPageAListItemCModel.MainPageAListItemCViewHolder object) {
    // The superclass unbinds first, so the listener is told only after that work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * hook point
   */
  @Override
  public MainPageAListItemCModel_ onUnbind(
      OnModelUnboundListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MainPageAListItemCModel.MainPageAListItemCViewHolder object) {
    // Unlike unbind, the listener is notified here before the superclass handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * hook point
   */
  @Override
  public MainPageAListItemCModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainPageAListItemCModel.MainPageAListItemCViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * hook point
   */
  @Override
  public MainPageAListItemCModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainPageAListItemCModel_ imgWidth(double imgWidth) {
    onMutation();
    // The width is kept by the superclass and reached through its setter, so reset, equals and
    // hashCode also read it through getImgWidth.
    super.setImgWidth(imgWidth);
    return this;
  }

  /**
   * The read accessor does not call onMutation because it changes nothing.
   */
  public double imgWidth() {
    return super.getImgWidth();
  }

  @Override
  public MainPageAListItemCModel_ imgHeight(double imgHeight) {
    onMutation();
    super.setImgHeight(imgHeight);
    return this;
  }

  public double imgHeight() {
    return super.getImgHeight();
  }

  @Override
  public MainPageAListItemCModel_ bean(HomeListItemBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  public HomeListItemBean bean() {
    return bean;
  }

  @Override
  public MainPageAListItemCModel_ clickListener(
      Function1<? super HomeListItemBean, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super HomeListItemBean, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public MainPageAListItemCModel_ id(long id) {
    // Each id overload passes its keys to the superclass and only narrows the return type, so a
    // chain keeps access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ id(CharSequence key1,
      CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageAListItemCModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageAListItemCModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainPageAListItemCViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a new holder; parent is not used.
    return new MainPageAListItemCViewHolder();
  }

  @Override
  public MainPageAListItemCModel_ reset() {
    // Every listener, the data fields and both sizes are cleared before super.reset(), so a reused
    // model keeps none of its earlier callbacks or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImgWidth(0);
    super.setImgHeight(0);
    this.bean = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MainPageAListItemCModel_)) return false;
    if (!super.equals(o)) return false;
    MainPageAListItemCModel_ that = (MainPageAListItemCModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal, and replacing one listener with another does not alone make a row differ.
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
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // doubleToLongBits values used in hashCode.
    if (Double.compare(that.getImgWidth(), getImgWidth()) != 0) return false;
    if (Double.compare(that.getImgHeight(), getImgHeight()) != 0) return false;
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, mirroring the presence-only checks in
    // equals; with only the bound listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(getImgWidth());
    // The 64 bits of the double are folded into an int by XORing the high half with the low half;
    // a width of 0.0 has all bits 0 and adds nothing.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(getImgHeight());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data values are printed, and the listeners are left out.
    return "MainPageAListItemCModel_{" +
        "imgWidth=" + getImgWidth() +
        ", imgHeight=" + getImgHeight() +
        ", bean=" + bean +
        "}" + super.toString();
  }
}
