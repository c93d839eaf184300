/*
 * Adds listener hooks, chained setters, value equality and a holder factory on top of
 * MainPageAListItemMoreModel, so the item can be built with chained calls and compared when the
 * list is diffed. Each listener setter and the clickListener setter calls onMutation() before it
 * stores its value, then returns this. When the item is bound, unbound or its visibility changes,
 * the matching stored listener, if set, is called next to the base behaviour. equals and hashCode
 * see listeners only as set or unset, and reset clears them together with clickListener.
 */
package ai.pomelo.fruit.activities.main;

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

public class MainPageAListItemMoreModel_ extends MainPageAListItemMoreModel
    implements GeneratedModel<MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder>, MainPageAListItemMoreModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does no work before binding, so the base bind runs with no extra setup from this class.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder object, final int position) {
  }

  /**
   * Runs after the holder is bound, so the listener sees a bound holder together with its
   * position.
   */
  @Override
  public void handlePostBind(final MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainPageAListItemMoreModel_ onBind(
      OnModelBoundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelBoundListener) {
    // onMutation() runs before the field changes, so the Epoxy base class can reject edits to a
    // model that is already in use by a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The base unbind runs first, so the listener is called only after the base class's own unbind
   * work is done.
   */
  @Override
  public void unbind(MainPageAListItemMoreViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainPageAListItemMoreModel_ onUnbind(
      OnModelUnboundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The listener is told first, and the base class then handles the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageAListItemMoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The same order as the state callback: the listener gets the visible percentages and pixel
   * sizes before the base class does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageAListItemMoreModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the click action exactly as given; passing null clears it, which also changes equals
   * and hashCode.
   */
  @Override
  public MainPageAListItemMoreModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * Each id overload hands the work to the base class and only narrows the return type, so a chain
   * keeps access to this class's own setters.
   */
  @Override
  public MainPageAListItemMoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageAListItemMoreModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; each call returns a fresh, empty holder.
   */
  @Override
  protected MainPageAListItemMoreViewHolder createNewHolder(ViewParent parent) {
    return new MainPageAListItemMoreViewHolder();
  }

  /**
   * Clears every listener and clickListener before the base reset, so this class's own fields end
   * up as they are in a new instance.
   */
  @Override
  public MainPageAListItemMoreModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * super.equals must pass first; after that, each listener and clickListener is compared only by
   * whether it is set, so two models that hold different lambda instances still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainPageAListItemMoreModel_)) return false;
    if (!super.equals(o)) return false;
    MainPageAListItemMoreModel_ that = (MainPageAListItemMoreModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds only 1 or 0. For example, with a base hash of 0 and only clickListener set,
   * the result is 1; with only the bound listener set, the 1 is multiplied by 31 four times,
   * giving 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * This class adds no printable fields, so the braces stay empty and only the base description
   * follows.
   */
  @Override
  public String toString() {
    return "MainPageAListItemMoreModel_{" +
        "}" + super.toString();
  }
}
