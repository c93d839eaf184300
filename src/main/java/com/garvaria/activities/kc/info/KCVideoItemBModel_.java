/*
 * Epoxy model subclass that wraps KCVideoItemBModel with a chainable builder API and Epoxy
 * lifecycle hooks. Each data setter calls onMutation() before it writes and then returns this, so
 * calls can chain while a controller builds the list. Four optional listeners are kept in private
 * fields and fired from the bind, unbind and visibility callbacks. equals and hashCode decide
 * whether Epoxy's diff sees the item as changed. info and the three flags compare by value, but
 * the listeners and the click callback count only by whether they are set.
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
import com.garvaria.data.remote.mode.CurriculumVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class KCVideoItemBModel_ extends KCVideoItemBModel implements GeneratedModel<KCVideoItemBModel.KCVideoItemBViewHolder>, KCVideoItemBModelBuilder {
  /**
   * These optional callbacks are set through the builder methods below. Each stays null until it
   * is set, and reset() clears it again.
   */
  private OnModelBoundListener<KCVideoItemBModel_, KCVideoItemBViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KCVideoItemBModel_, KCVideoItemBViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KCVideoItemBModel_, KCVideoItemBViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KCVideoItemBModel_, KCVideoItemBViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because this model has no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final KCVideoItemBViewHolder object, final int position) {
  }

  /**
   * Runs after the holder is bound and passes the adapter position straight to the bound listener.
   * With no listener set, it does nothing.
   */
  @Override
  public void handlePostBind(final KCVideoItemBViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KCVideoItemBModel_ onBind(
      OnModelBoundListener<KCVideoItemBModel_, KCVideoItemBViewHolder> listener) {
    // onMutation() runs before the write so the Epoxy base class can check whether this model may
    // still be changed. Every builder setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the unbound listener sees the holder after the model's own
   * cleanup.
   */
  @Override
  public void unbind(KCVideoItemBViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public KCVideoItemBModel_ onUnbind(
      OnModelUnboundListener<KCVideoItemBModel_, KCVideoItemBViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, this tells the listener before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, KCVideoItemBViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public KCVideoItemBModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoItemBModel_, KCVideoItemBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes unchanged, to the listener first and then to
   * the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KCVideoItemBViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public KCVideoItemBModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoItemBModel_, KCVideoItemBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * info is written to its field directly, while playing, first and last below go through the
   * superclass setters. The no-argument getters read the same storage back.
   */
  @Override
  public KCVideoItemBModel_ info(CurriculumVideoBean info) {
    onMutation();
    this.info = info;
    return this;
  }

  public CurriculumVideoBean info() {
    return this.info;
  }

  @Override
  public KCVideoItemBModel_ playing(boolean playing) {
    onMutation();
    super.setPlaying(playing);
    return this;
  }

  public boolean playing() {
    return super.getPlaying();
  }

  @Override
  public KCVideoItemBModel_ first(boolean first) {
    onMutation();
    super.setFirst(first);
    return this;
  }

  public boolean first() {
    return super.getFirst();
  }

  @Override
  public KCVideoItemBModel_ last(boolean last) {
    onMutation();
    super.setLast(last);
    return this;
  }

  public boolean last() {
    return super.getLast();
  }

  /**
   * Only whether a click callback is set matters to equals and hashCode. Replacing one non-null
   * callback with another therefore does not change the diff result.
   */
  @Override
  public KCVideoItemBModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return this.clickListener;
  }

  /**
   * The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
   * return type, so chaining keeps this type. None of them calls onMutation() itself.
   */
  @Override
  public KCVideoItemBModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KCVideoItemBModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KCVideoItemBModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KCVideoItemBModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KCVideoItemBModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KCVideoItemBModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KCVideoItemBModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KCVideoItemBModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public KCVideoItemBModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KCVideoItemBModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KCVideoItemBModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used, and a fresh holder is built with no arguments.
   */
  @Override
  protected KCVideoItemBViewHolder createNewHolder(ViewParent parent) {
    return new KCVideoItemBViewHolder();
  }

  /**
   * Puts every property this subclass declares back to null or false before the base reset. A
   * reused instance then carries no listener or data from an earlier build.
   */
  @Override
  public KCVideoItemBModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    super.setPlaying(false);
    super.setFirst(false);
    super.setLast(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listener fields compare by presence only, so two models holding different non-null bound
   * listeners are still equal. info uses its own equals, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KCVideoItemBModel_)) return false;
    if (!super.equals(o)) return false;
    KCVideoItemBModel_ that = (KCVideoItemBModel_) o;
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
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (getPlaying() != that.getPlaying()) {
      return false;
    }
    if (getFirst() != that.getFirst()) {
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

  /**
   * Mirrors equals, hashing each listener's presence as 1 or 0 so that equal models hash alike.
   * Example: with base hash h, no listeners, null info, playing true, first and last false and a
   * click callback set, the steps give 31^9·h + 29792, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (getPlaying() ? 1 : 0);
    result = 31 * result + (getFirst() ? 1 : 0);
    result = 31 * result + (getLast() ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the data fields, leaving out the listeners and the click callback, and then
   * appends the base model's string.
   */
  @Override
  public String toString() {
    return "KCVideoItemBModel_{"
        + "info=" + info
        + ", playing=" + getPlaying()
        + ", first=" + getFirst()
        + ", last=" + getLast()
        + "}"
        + super.toString();
  }
}
