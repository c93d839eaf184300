/*
 * Extends ZXListItemBModel with Epoxy model plumbing. It adds chained setters for the bean, the
 * click callback, ids, layout and span size, and four optional lifecycle listeners. Each setter of
 * model state calls onMutation before storing, so Epoxy can check that a model is not changed
 * after it has been added. The bind, unbind and visibility hooks forward to the stored listeners
 * around the base behaviour, and reset clears every field this class adds. equals and hashCode
 * compare the bean by value but compare each listener only by whether it is set, and those two
 * methods are what Epoxy's diffing sees.
 */
package com.garvaria.activities.wk.zx;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HomeListItemInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ZXListItemBModel_ extends ZXListItemBModel
    implements GeneratedModel<ZXListItemBModel.MainPageAListItemEViewHolder>,
    ZXListItemBModelBuilder {
  /**
   * Optional callback run after each bind, where null means none. It is set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Runs after the base unbind. equals and hashCode only check whether it is set.
   */
  private OnModelUnboundListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility callbacks receive this model and the holder before the base class handles
   * the same event.
   */
  private OnModelVisibilityStateChangedListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing happens before binding, and the holder is used as given.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ZXListItemBModel.MainPageAListItemEViewHolder object, final int position) {
  }

  /**
   * Called after the base bind, so the listener sees a holder that already shows this model's
   * data.
   */
  @Override
  public void handlePostBind(final ZXListItemBModel.MainPageAListItemEViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Stores the listener after onMutation, and passing null removes it. It returns this so calls
   * can be chained as in ZXListItemBModelBuilder.
   */
  @Override
  public ZXListItemBModel_ onBind(
      OnModelBoundListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first and the listener second, which is the reverse of the order in the
   * visibility hooks.
   */
  @Override
  public void unbind(ZXListItemBModel.MainPageAListItemEViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ZXListItemBModel_ onUnbind(
      OnModelUnboundListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs before the base class, and the state value is passed through unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ZXListItemBModel.MainPageAListItemEViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ZXListItemBModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state hook: the listener runs first with the four visibility measures, then
   * the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ZXListItemBModel.MainPageAListItemEViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ZXListItemBModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Replaces the bean after onMutation. A new bean that is not equal to the old one makes equals
   * report a change between the old and new model.
   */
  @Override
  public ZXListItemBModel_ bean(HomeListItemInfoBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  /**
   * This getter does not call onMutation, so reading is allowed at any time.
   */
  public HomeListItemInfoBean bean() {
    return bean;
  }

  /**
   * Only whether a callback is set counts in equals and hashCode. Replacing one non-null lambda
   * with another therefore does not by itself make two models differ.
   */
  @Override
  public ZXListItemBModel_ clickListener(
      Function1<? super HomeListItemInfoBean, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super HomeListItemInfoBean, Unit> clickListener() {
    return clickListener;
  }

  /**
   * The id overloads delegate to EpoxyModel and only narrow the return type to this class so calls
   * can chain.
   */
  @Override
  public ZXListItemBModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZXListItemBModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ZXListItemBModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ZXListItemBModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZXListItemBModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ZXListItemBModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout, span size and the show/hide calls delegate the same way, and the return type lets them
   * chain with the setters above.
   */
  @Override
  public ZXListItemBModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ZXListItemBModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ZXListItemBModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ZXListItemBModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZXListItemBModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used, and each call makes a fresh, unbound holder.
   */
  @Override
  protected MainPageAListItemEViewHolder createNewHolder(ViewParent parent) {
    return new MainPageAListItemEViewHolder();
  }

  /**
   * Clears the listeners, bean and callback that this class adds, then runs the base reset.
   */
  @Override
  public ZXListItemBModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bean = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Compares the base state first, then listener presence, bean value and callback presence. The
   * first difference returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ZXListItemBModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ZXListItemBModel_  that = (ZXListItemBModel_) o;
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
    // Null-aware bean check: two null beans match, a null bean does not match a non-null one, and
    // otherwise bean.equals decides.
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: a set listener adds 1, an absent one adds 0, and the bean adds its own hash.
   * With every listener and the callback set and a null bean, the steps add 1, 1, 1, 1, 0, 1 in
   * turn, each after multiplying the running result by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only the bean is printed, followed by the base description, and the listeners are left out.
   */
  @Override
  public String toString() {
    return "ZXListItemBModel_{"
        + "bean=" + bean
        + "}"
        + super.toString();
  }
}
