/*
 * Defines the Epoxy model for one list row that holds a HomeListItemBean and a click callback,
 * adding optional bind, unbind and visibility listeners on top of MainPageAListItemBModel. Each
 * setter calls onMutation before writing a field and returns this, so calls can be chained while
 * building a list. The bind, unbind and visibility hooks forward each event to its listener if one
 * is set. equals and hashCode decide whether Epoxy sees the model as changed when it diffs a new
 * list against the old one.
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

public class MainPageAListItemBModel_ extends MainPageAListItemBModel
    implements GeneratedModel<MainPageAListItemBModel.MainPageAListItemBViewHolder>,
    MainPageAListItemBModelBuilder {
  /**
   * Set through onBind and run from handlePostBind after the row's views have been bound; null
   * means no callback.
   */
  private OnModelBoundListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: this model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainPageAListItemBModel.MainPageAListItemBViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final MainPageAListItemBModel.MainPageAListItemBViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainPageAListItemBModel_ onBind(
      OnModelBoundListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> listener) {
    // Lets the Epoxy base class reject the change if the model has already been added to a
    // controller; every setter below calls it first, for the same reason.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainPageAListItemBModel.MainPageAListItemBViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the superclass has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainPageAListItemBModel_ onUnbind(
      OnModelUnboundListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MainPageAListItemBModel.MainPageAListItemBViewHolder object) {
    // Here the listener runs before the base handler, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageAListItemBModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      MainPageAListItemBModel.MainPageAListItemBViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageAListItemBModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageAListItemBModel_, MainPageAListItemBModel.MainPageAListItemBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the row's data, which equals and hashCode compare by value, so a changed bean makes
   * Epoxy rebind the row.
   */
  @Override
  public MainPageAListItemBModel_ bean(HomeListItemBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  public HomeListItemBean bean() {
    return bean;
  }

  /**
   * Only whether this is null takes part in equals, so swapping one non-null lambda for another
   * does not count as a change and does not trigger a rebind.
   */
  @Override
  public MainPageAListItemBModel_ clickListener(
      Function1<? super HomeListItemBean, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super HomeListItemBean, Unit> clickListener() {
    return clickListener;
  }

  /**
   * Each id, layout, span and show overload only calls the superclass and narrows the return type
   * so chained calls keep this class's setters.
   */
  @Override
  public MainPageAListItemBModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageAListItemBModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageAListItemBModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainPageAListItemBViewHolder createNewHolder(ViewParent parent) {
    return new MainPageAListItemBViewHolder();
  }

  @Override
  public MainPageAListItemBModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bean = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Objects of other model classes are never equal, even if the superclass fields match.
    if (!(o instanceof MainPageAListItemBModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MainPageAListItemBModel_  that = (MainPageAListItemBModel_) o;
    // Listeners are compared only by whether they are set, since a new lambda instance is created
    // on each build and comparing by identity would force a rebind every time.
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
    // Null-safe comparison: two null beans are equal, but a null and a non-null bean are not.
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a set listener adds 1 and an unset one adds 0. With super hash h and every
    // field null, the result is h multiplied by 31 six times, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the bean is printed; listeners are left out, followed by the superclass description.
    return "MainPageAListItemBModel_{"
        + "bean=" + bean
        + "}"
        + super.toString();
  }
}
