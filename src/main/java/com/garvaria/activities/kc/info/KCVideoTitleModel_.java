/*
 * Epoxy model for the video title row that extends KCVideoTitleModel with the chainable builder
 * API and Epoxy lifecycle hooks. It holds no data of its own. Its only state is four optional
 * listeners, set through onBind, onUnbind and the two visibility setters and fired from the
 * matching callbacks. equals and hashCode add only each listener's presence to the base
 * comparison. Two title models therefore differ for the diff only when the base says so, or when a
 * listener is set on one and not on the other.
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

public class KCVideoTitleModel_ extends KCVideoTitleModel implements GeneratedModel<KCVideoTitleModel.KCVideoTitleViewHolder>, KCVideoTitleModelBuilder {
  /**
   * Each listener stays null until its setter runs, and reset() nulls all four.
   */
  private OnModelBoundListener<KCVideoTitleModel_, KCVideoTitleViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KCVideoTitleModel_, KCVideoTitleViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KCVideoTitleModel_, KCVideoTitleViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KCVideoTitleModel_, KCVideoTitleViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because the title model has no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final KCVideoTitleViewHolder object, final int position) {
  }

  /**
   * Called after binding, this passes the adapter position to the bound listener if one is set.
   */
  @Override
  public void handlePostBind(final KCVideoTitleViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KCVideoTitleModel_ onBind(
      OnModelBoundListener<KCVideoTitleModel_, KCVideoTitleViewHolder> listener) {
    // onMutation() comes before the assignment, as in every listener setter here, so the base
    // class can check whether changes are still allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base cleanup runs before the unbound listener is told.
   */
  @Override
  public void unbind(KCVideoTitleViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public KCVideoTitleModel_ onUnbind(
      OnModelUnboundListener<KCVideoTitleModel_, KCVideoTitleViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs first and the base class second, the reverse of unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, KCVideoTitleViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public KCVideoTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoTitleModel_, KCVideoTitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes pass through unchanged, first to the listener and then to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KCVideoTitleViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public KCVideoTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoTitleModel_, KCVideoTitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These overrides only narrow the return type for chaining and leave the work to EpoxyModel.
   * They call no onMutation() of their own.
   */
  @Override
  public KCVideoTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KCVideoTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KCVideoTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KCVideoTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KCVideoTitleModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KCVideoTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KCVideoTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KCVideoTitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public KCVideoTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KCVideoTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KCVideoTitleModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is ignored, and a new holder is built with no arguments.
   */
  @Override
  protected KCVideoTitleViewHolder createNewHolder(ViewParent parent) {
    return new KCVideoTitleViewHolder();
  }

  /**
   * Only the listeners are cleared here, because the title model declares no other properties
   * before handing off to the base reset.
   */
  @Override
  public KCVideoTitleModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared by null or non-null only. Swapping one non-null listener for another
   * still counts as equal, so the item is not redrawn for that alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KCVideoTitleModel_)) return false;
    if (!super.equals(o)) return false;
    KCVideoTitleModel_ that = (KCVideoTitleModel_) o;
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

  /**
   * Adds 1 or 0 per listener on top of the base hash, keeping it in step with equals. Example:
   * base hash h with only the bound listener set gives 31^4·h + 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces are empty because there are no data fields to print, and the base model's string
   * follows.
   */
  @Override
  public String toString() {
    return "KCVideoTitleModel_{"
        + "}"
        + super.toString();
  }
}
