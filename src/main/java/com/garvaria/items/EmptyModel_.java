/*
 * Extends EmptyModel with Epoxy's generated plumbing: optional bind, unbind and visibility
 * listeners, chainable height and width setters, and value-style equals and hashCode. Each
 * listener, height and width setter calls onMutation before changing state and returns this, so
 * builder calls chain. Epoxy drives the holder side: createNewHolder makes the holder,
 * handlePostBind reports binding, and unbind and the two visibility callbacks report to the
 * matching listener while still running the superclass logic. reset returns every field to its
 * default so the instance can be reused.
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

public class EmptyModel_ extends EmptyModel implements GeneratedModel<EmptyModel.EmptyViewHolder>, EmptyModelBuilder {
  /**
   * Each of the four listeners is optional; a null one is skipped when its event fires.
   */
  private OnModelBoundListener<EmptyModel_, EmptyViewHolder> onModelBoundListener;

  private OnModelUnboundListener<EmptyModel_, EmptyViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EmptyModel_, EmptyViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptyModel_, EmptyViewHolder> onModelVisibilityChangedListener;

  /**
   * No pre-bind work is needed, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EmptyViewHolder viewHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(EmptyViewHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public EmptyModel_ onBind(OnModelBoundListener<EmptyModel_, EmptyViewHolder> listener) {
    // onMutation runs before the field changes so Epoxy's mutation check sees the change; the same
    // order holds in every listener, height and width setter here.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EmptyViewHolder holder) {
    // Superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public EmptyModel_ onUnbind(OnModelUnboundListener<EmptyModel_, EmptyViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public EmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyModel_, EmptyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyViewHolder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The listener is notified before the superclass handling, the reverse of the order in unbind.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyModel_, EmptyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyViewHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EmptyModel_ height(int height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  /**
   * Getter paired with the chainable height setter; both go through the superclass field.
   */
  public int height() {
    return super.getHeight();
  }

  @Override
  public EmptyModel_ width(int width) {
    onMutation();
    super.setWidth(width);
    return this;
  }

  public int width() {
    return super.getWidth();
  }

  @Override
  public EmptyModel_ id(long id) {
    // The ID overloads only narrow the return type to EmptyModel_ for chaining; the superclass
    // does the ID work.
    super.id(id);
    return this;
  }

  @Override
  public EmptyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EmptyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EmptyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EmptyViewHolder createNewHolder(ViewParent parent) {
    return new EmptyViewHolder();
  }

  @Override
  public EmptyModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Height and width go back to 0 before the superclass reset, so a reused model starts at
    // height 0 and width 0.
    super.setHeight(0);
    super.setWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyModel_ that = (EmptyModel_) o;
    // Listeners are compared only by presence, not identity: two models with different non-null
    // bind listeners still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (getHeight() != that.getHeight()) {
      return false;
    }
    return getWidth() == that.getWidth();
  }

  @Override
  public int hashCode() {
    // Mixes listener presence flags with height and width, the same terms equals checks, so equal
    // models hash alike; e.g. a set bind listener adds 1 at its step before the next multiply by
    // 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getHeight();
    result = 31 * result + getWidth();
    return result;
  }

  @Override
  public String toString() {
    // Only height and width are printed here; the superclass string follows.
    return "EmptyModel_{"
        + "height=" + getHeight()
        + ", width=" + getWidth()
        + "}"
        + super.toString();
  }
}
