/*
 * Extends XXItemDModel with a chainable Epoxy model. Setters record text, canOpenOnNoVip, last and
 * a click callback that takes a Boolean, and each returns the same instance. Four optional
 * listeners are kept in fields and called from the bind, unbind and visibility hooks, before or
 * after the parent's handling. equals and hashCode pair the parent's result with these values,
 * treating listeners only as set or unset, and reset restores every default.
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
import kotlin.jvm.functions.Function1;

public class XXItemDModel_ extends XXItemDModel implements GeneratedModel<XXItemDModel.XXItemDViewHolder>, XXItemDModelBuilder {
  /**
   * Null unless onBind was called; handlePostBind reads it after each bind.
   */
  private OnModelBoundListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XXItemDModel.XXItemDViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final XXItemDModel.XXItemDViewHolder object, int position) {
    // The bound listener runs after binding has finished and gets the position the holder was
    // bound at. Nothing happens when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public XXItemDModel_ onBind(
      OnModelBoundListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener) {
    // Calls onMutation before writing, as every value and listener setter here does, so the Epoxy
    // base model can catch a change made after the model has been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XXItemDModel.XXItemDViewHolder object) {
    // The parent finishes its unbind before the listener is called with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XXItemDModel_ onUnbind(
      OnModelUnboundListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      XXItemDModel.XXItemDViewHolder object) {
    // Listener first, then the parent. A maintainer reordering this changes what state the parent
    // has reached when the listener runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XXItemDModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XXItemDModel.XXItemDViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The fractions and pixel sizes reach the listener exactly as received.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XXItemDModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XXItemDModel_ text(String text) {
    onMutation();
    // text is a plain field write, whereas canOpenOnNoVip and last use the parent's setter and
    // getter.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public XXItemDModel_ canOpenOnNoVip(boolean canOpenOnNoVip) {
    onMutation();
    // Forwards to the parent's setter, so the value lives in XXItemDModel; the getter below reads
    // it back from there.
    super.setCanOpenOnNoVip(canOpenOnNoVip);
    return this;
  }

  public boolean canOpenOnNoVip() {
    return super.getCanOpenOnNoVip();
  }

  @Override
  public XXItemDModel_ last(boolean last) {
    onMutation();
    super.setLast(last);
    return this;
  }

  public boolean last() {
    return super.getLast();
  }

  @Override
  public XXItemDModel_ clickListener(Function1<? super Boolean, Unit> clickListener) {
    onMutation();
    // The callback takes a Boolean. Only whether it is null counts in equals and hashCode.
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super Boolean, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public XXItemDModel_ id(long id) {
    // Forwards to EpoxyModel and returns this class so chaining continues. No onMutation call is
    // made in these overloads.
    super.id(id);
    return this;
  }

  @Override
  public XXItemDModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XXItemDModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XXItemDModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XXItemDModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public XXItemDModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XXItemDModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XXItemDModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XXItemDModel_ show() {
    super.show();
    return this;
  }

  @Override
  public XXItemDModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XXItemDModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XXItemDModel.XXItemDViewHolder createNewHolder(ViewParent parent) {
    // Ignores the parent view and returns a new holder each time.
    return new XXItemDModel.XXItemDViewHolder();
  }

  @Override
  public XXItemDModel_ reset() {
    // Clears the listeners, text and callback to null and both flags to false, then lets the
    // parent reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setCanOpenOnNoVip(false);
    super.setLast(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same object, then type, then parent equality, before this class's own values are compared.
    if (this == o) return true;
    if (!(o instanceof XXItemDModel_)) return false;
    if (!super.equals(o)) return false;
    XXItemDModel_ that = (XXItemDModel_) o;
    // Presence-only comparison: different non-null listener instances count as equal, so replacing
    // a lambda on a rebuilt model does not make it differ.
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
    // Null texts match each other, while a null text never matches a non-null one.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getCanOpenOnNoVip() != that.getCanOpenOnNoVip()) {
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
    // Folds in the same values as equals, in the same order: 31 times the running result, plus the
    // text's hash or 1 or 0 per flag and per set listener. Example: with the parent at 0 and only
    // canOpenOnNoVip true, the result is 0 until that step, then 1, then 31 after last, then 961
    // after clickListener.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getCanOpenOnNoVip() ? 1 : 0);
    result = 31 * result + (getLast() ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows text, canOpenOnNoVip and last, followed by the parent's string, and leaves out every
    // listener and callback.
    return "XXItemDModel_{" +
        "text=" + text +
        ", canOpenOnNoVip=" + getCanOpenOnNoVip() +
        ", last=" + getLast() +
        "}" + super.toString();
  }
}
