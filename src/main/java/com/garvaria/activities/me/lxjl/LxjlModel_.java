/*
 * Concrete Epoxy model for an Lxjl row, extending LxjlModel with chainable setters for info and
 * clickListener and four optional listeners. Each setter calls onMutation before assigning, which
 * lets Epoxy detect a change made after the model was added to a controller. Epoxy's lifecycle
 * hooks (post-bind, unbind and the two visibility callbacks) are forwarded to the stored listeners
 * when set. equals and hashCode compare info by value but listeners only by whether they are set,
 * so replacing one lambda with another does not count as a model change during diffing.
 */
package com.garvaria.activities.me.lxjl;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.RecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LxjlModel_ extends LxjlModel implements GeneratedModel<LxjlModel.LxjlViewHolder>, LxjlModelBuilder {
  /**
   * Each listener field is optional; null means the matching hook does nothing extra.
   */
  private OnModelBoundListener<LxjlModel_, LxjlViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LxjlModel_, LxjlViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LxjlModel_, LxjlViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LxjlModel_, LxjlViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs before binding; no field needs preparing here.
   */
  public void handlePreBind(final EpoxyViewHolder holder, final LxjlViewHolder object,
      final int position) {
  }

  /**
   * Runs after LxjlModel has bound the holder, so the listener sees a fully bound view along with
   * its adapter position.
   */
  public void handlePostBind(final LxjlViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxjlModel_ onBind(
      OnModelBoundListener<LxjlModel_, LxjlViewHolder> listener) {
    // onMutation comes before the assignment so a change to an already added model is caught
    // before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxjlViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxjlModel_ onUnbind(
      OnModelUnboundListener<LxjlModel_, LxjlViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LxjlViewHolder object) {
    // Unlike unbind, the listener fires before the base handler here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxjlModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxjlModel_, LxjlViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LxjlViewHolder object) {
    // Forwards the visible percentages and pixel sizes unchanged, then lets LxjlModel handle the
    // event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxjlModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxjlModel_, LxjlViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxjlModel_ info(RecordBean info) {
    onMutation();
    // info is compared with equals in the diff, so setting an equal RecordBean leaves the model
    // unchanged.
    this.info = info;
    return this;
  }

  public RecordBean info() {
    return info;
  }

  @Override
  public LxjlModel_ clickListener(Function1<? super Integer, Unit> clickListener) {
    onMutation();
    // Only null or non-null matters for clickListener in equals and hashCode.
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super Integer, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public LxjlModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxjlModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxjlModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxjlModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxjlModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LxjlModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxjlModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxjlModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxjlModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxjlModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxjlModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxjlViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder for each new view; parent is not needed to build it.
    return new LxjlViewHolder();
  }

  @Override
  public LxjlModel_ reset() {
    // Clears this class's listeners and properties, then lets EpoxyModel reset its own state, so a
    // reset model can be reused from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof LxjlModel_)) {
      return false;
    }
    // The base comparison covers EpoxyModel's own fields, such as id and layout, before the fields
    // added here.
    if (!super.equals(o)) {
      return false;
    }
    LxjlModel_ that = (LxjlModel_) o;
    // Listeners match on presence only: two models each holding a different non-null bound
    // listener still pass this check.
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
    // info is compared with equals, and null equals only null.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields the same way equals does: with base hash h, all four listeners unset,
    // info null and clickListener set, the result is 31^6·h + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only info, followed by the base model's string.
    return "LxjlModel_{"
        + "info=" + info
        + "}"
        + super.toString();
  }
}
