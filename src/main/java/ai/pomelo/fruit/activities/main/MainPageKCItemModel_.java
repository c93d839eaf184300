/*
 * Wraps MainPageKCItemModel as an Epoxy list model that carries a CurriculumBean and a click
 * callback. Each setter calls onMutation before writing and returns this typed as
 * MainPageKCItemModel_, so calls can be chained. Epoxy drives the holder through createNewHolder,
 * handlePreBind, handlePostBind, unbind and the two visibility callbacks, and each callback
 * forwards to an optional listener stored here. equals and hashCode decide when two models count
 * as the same content, comparing info by value but listeners only by whether they are set.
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
import com.garvaria.data.remote.mode.CurriculumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainPageKCItemModel_ extends MainPageKCItemModel
    implements GeneratedModel<MainPageKCItemModel.MainPageKCItemViewHolder>,
        MainPageKCItemModelBuilder {
  /**
   * Optional callback run after each bind; it stays null until onBind is called, and reset clears
   * it.
   */
  private OnModelBoundListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder has been bound at the given adapter position; it only tells the listener
   * and does no view work itself.
   */
  @Override
  public void handlePostBind(final MainPageKCItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Stores the listener, replacing any earlier one; passing null removes it.
   */
  @Override
  public MainPageKCItemModel_ onBind(
      OnModelBoundListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees the holder after the base class has finished
   * with it.
   */
  @Override
  public void unbind(MainPageKCItemViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainPageKCItemModel_ onUnbind(
      OnModelUnboundListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here is told before the base class handles the new visibility
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MainPageKCItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageKCItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percent and pixel values pass through unchanged, first to the listener and then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainPageKCItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageKCItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainPageKCItemModel_ info(CurriculumBean info) {
    onMutation();
    this.info = info;
    return this;
  }

  public CurriculumBean info() {
    return info;
  }

  /**
   * equals only checks whether this callback is set, so replacing one non-null callback with
   * another does not make two models unequal.
   */
  @Override
  public MainPageKCItemModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * The id, layout, span and show/hide overloads delegate to the base model and return this as
   * MainPageKCItemModel_, so chains keep the narrow type.
   */
  @Override
  public MainPageKCItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageKCItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageKCItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageKCItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageKCItemModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MainPageKCItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageKCItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageKCItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainPageKCItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageKCItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageKCItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; each call returns a fresh holder built with no arguments.
   */
  @Override
  protected MainPageKCItemViewHolder createNewHolder(ViewParent parent) {
    return new MainPageKCItemViewHolder();
  }

  /**
   * Left empty because nothing needs to run before the base bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder sdk_view_holder,
      MainPageKCItemViewHolder typedObject, int position) {
  }

  /**
   * Clears every field this class adds, info and clickListener included, before the base reset, so
   * a reused model starts with no data and no listeners.
   */
  @Override
  public MainPageKCItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Checks go identity, type, then base fields. Listeners and clickListener count only by
   * null-ness, so a model rebuilt with fresh lambdas but the same info equals the old one; info
   * must match by CurriculumBean.equals, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MainPageKCItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MainPageKCItemModel_ that = (MainPageKCItemModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals so equal models hash alike: each set listener adds 1, and info adds its own
   * hash. Example: with base hash h, no listeners, null info and a click callback set, the result
   * is 31^6·h + 1, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only info is shown; the listeners and clickListener are left out, and the base model's text is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "MainPageKCItemModel_{"
        + "info=" + info
        + "}"
        + super.toString();
  }
}
