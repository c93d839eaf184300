/*
 * Wraps MainFlItemKSModel with setters for a task bean and a click action, plus four optional
 * lifecycle listeners, so a list item can be built as one fluent chain typed to this class. Every
 * setter calls onMutation before writing its field, which lets Epoxy detect changes made to a
 * model after it was added to a controller. The adapter's bind, unbind and visibility callbacks
 * reach the matching stored listener only when one is set. equals and hashCode compare the task by
 * value, but the listeners and doAction only by whether they are set, so diffing ignores a swap of
 * one non-null lambda for another.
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
import com.garvaria.data.remote.mode.WealTaskInfosBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainFlItemKSModel_ extends MainFlItemKSModel implements GeneratedModel<MainFlItemKSModel.MainFlItemKSViewHolder>, MainFlItemKSModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and reset sets it back to null; a
   * null field means that callback is skipped.
   */
  private OnModelBoundListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Left empty, so this model does no extra work before the superclass bind runs.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainFlItemKSModel.MainFlItemKSViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final MainFlItemKSModel.MainFlItemKSViewHolder object,
      final int position) {
    // Runs after the holder has been bound at this adapter position, so the bound listener always
    // sees a filled holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainFlItemKSModel_ onBind(
      OnModelBoundListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener) {
    // onMutation comes before the field write, so a model changed after it was added to a
    // controller is caught before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final MainFlItemKSModel.MainFlItemKSViewHolder holder) {
    // The superclass unbind runs first and the listener second, so the listener sees the holder
    // after it has been released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MainFlItemKSModel_ onUnbind(
      OnModelUnboundListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MainFlItemKSModel.MainFlItemKSViewHolder holder) {
    // Here the listener runs before the superclass handler, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MainFlItemKSModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MainFlItemKSModel.MainFlItemKSViewHolder holder) {
    // The percentages and pixel sizes reach the listener exactly as Epoxy reported them, and then
    // reach the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MainFlItemKSModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainFlItemKSModel_ task(WealTaskInfosBean task) {
    // The task is kept by reference, and equals later compares it with WealTaskInfosBean.equals.
    onMutation();
    this.task = task;
    return this;
  }

  /**
   * The getter only reads the field, so it needs no onMutation call.
   */
  public WealTaskInfosBean task() {
    return task;
  }

  @Override
  public MainFlItemKSModel_ doAction(Function0<Unit> doAction) {
    onMutation();
    this.doAction = doAction;
    return this;
  }

  public Function0<Unit> doAction() {
    return doAction;
  }

  /**
   * Each id overload only delegates to EpoxyModel and narrows the return type, so task and
   * doAction can still follow an id call in the same chain.
   */
  @Override
  public MainFlItemKSModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainFlItemKSModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainFlItemKSModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainFlItemKSModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainFlItemKSModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainFlItemKSModel_ id(Number... _epoxyIdHashes) {
    super.id(_epoxyIdHashes);
    return this;
  }

  @Override
  public MainFlItemKSModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainFlItemKSModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainFlItemKSModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainFlItemKSModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainFlItemKSModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainFlItemKSViewHolder createNewHolder(ViewParent parent) {
    return new MainFlItemKSViewHolder();
  }

  @Override
  public MainFlItemKSModel_ reset() {
    // Every listener, the task and the action are cleared before super.reset, so a reused model
    // carries nothing from its last setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    task = null;
    doAction = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // This instanceof check means a KS model never equals an RW model, even when both hold the
    // same task.
    if (!(o instanceof MainFlItemKSModel_)) return false;
    if (!super.equals(o)) return false;
    MainFlItemKSModel_ that = (MainFlItemKSModel_) o;
    // Only null-ness is compared, so two models with different non-null listeners are equal and
    // changing the lambda alone does not cause a rebind.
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
    // This is a null-safe value comparison: two null tasks match, and a null task never matches a
    // non-null one.
    if (task != null ? !task.equals(that.task) : that.task != null) {
      return false;
    }
    // doAction follows the listener rule, so a new click lambda alone does not make the model
    // differ.
    if ((doAction == null) != (that.doAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals, adding 1 for a set listener and 0 for an unset one; with all six
    // fields null, the result is super.hashCode() times 31 to the sixth power, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (task != null ? task.hashCode() : 0);
    result = 31 * result + (doAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the task is printed, followed by the superclass string.
    return "MainFlItemKSModel_{" +
        "task=" + task +
        "}" + super.toString();
  }
}
