/*
 * Wraps the list item model QZModel for Epoxy, adding chainable setters, optional lifecycle
 * listeners and value-based equality. Every setter that changes state calls onMutation() first and
 * returns this, so calls chain on the concrete type. When Epoxy binds, unbinds or reports
 * visibility, the matching stored listener is notified if one was set. unbind runs the base logic
 * before its listener, while the visibility callbacks notify their listener before the base class.
 * equals and hashCode cover the base state, the data value and only whether each listener or
 * hfEvent is set, and reset() returns all of these to their defaults.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class QZModel_ extends QZModel implements GeneratedModel<QZModel.QZViewHolder>, QZModelBuilder {
  /**
   * Optional callbacks, each null until set through the same-named setter; only whether each is
   * set takes part in equals and hashCode.
   */
  private OnModelBoundListener<QZModel_, QZModel.QZViewHolder> onBoundListener;
  private OnModelUnboundListener<QZModel_, QZModel.QZViewHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<QZModel_, QZModel.QZViewHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<QZModel_, QZModel.QZViewHolder> onVisibilityChangedListener;

  @Override
  public void handlePostBind(final QZModel.QZViewHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final QZModel.QZViewHolder object,
      final int position) {
  }

  @Override
  public QZModel_ onBind(OnModelBoundListener<QZModel_, QZModel.QZViewHolder> listener) {
    // onMutation() comes before the assignment so Epoxy can check the model is still allowed to
    // change before the listener is replaced.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(QZModel.QZViewHolder holder) {
    // The base unbind runs first, so the listener is called only after base cleanup of the holder
    // has finished.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public QZModel_ onUnbind(OnModelUnboundListener<QZModel_, QZModel.QZViewHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final QZModel.QZViewHolder holder) {
    // The listener hears the new state before the base class handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public QZModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QZModel_, QZModel.QZViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final QZModel.QZViewHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public QZModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QZModel_, QZModel.QZViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public QZModel_ data(int data) {
    // Writes through the base setter so the value is stored in QZModel; data() reads it back
    // through the base getter.
    onMutation();
    super.setData(data);
    return this;
  }

  public int data() {
    return super.getData();
  }

  @Override
  public QZModel_ hfEvent(Function0<Unit> hfEvent) {
    onMutation();
    // Assigns the inherited field directly; equals only checks whether it is null, so replacing
    // one non-null callback with another does not make two models differ.
    this.hfEvent = hfEvent;
    return this;
  }

  public Function0<Unit> hfEvent() {
    return hfEvent;
  }

  @Override
  public QZModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QZModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QZModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public QZModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QZModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public QZModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QZModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QZModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public QZModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QZModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QZModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected QZModel.QZViewHolder createNewHolder(ViewParent parent) {
    return new QZModel.QZViewHolder();
  }

  @Override
  public QZModel_ reset() {
    // Clears all listeners, sets data to 0 and drops hfEvent before the base reset, so nothing set
    // earlier survives on this model.
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    super.setData(0);
    this.hfEvent = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof QZModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QZModel_ that = (QZModel_) o;
    // Listeners are compared only by whether they are set, not by identity: two models holding
    // different non-null bound listeners still pass this check.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // data is the only value compared directly in this class; a differing int makes the models
    // unequal.
    if (getData() != that.getData()) {
      return false;
    }
    if ((hfEvent == null) != (that.hfEvent == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each term with 31 in the same order as equals. For example, with a base hash of 1, no
    // listeners, data 3 and no hfEvent, the steps give 31, 961, 29791, 923521, 28629154 and
    // finally 887503774.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getData();
    result = 31 * result + (hfEvent != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is listed here; the base class's text follows the closing brace.
    return "QZModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
