/*
 * Extends the top banner model with the fluent setters, lifecycle listeners, equality and reset
 * logic Epoxy needs. Setters record banner data, a click callback and up to four optional
 * listeners, and each returns this. Epoxy then calls the bind, unbind and visibility hooks, which
 * forward to any listener that is set. equals and hashCode let Epoxy's diffing tell whether a
 * rebuilt model differs from the one on screen. Listeners count there only by whether they are
 * present, while the banner list counts by content.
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
import com.garvaria.data.remote.mode.DictBannerBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainPageATopModel_ extends MainPageATopModel implements GeneratedModel<MainPageATopModel.MainPageATopViewHolder>, MainPageATopModelBuilder {
  /**
   * Four optional lifecycle listeners, each null until its setter is called; the hooks below skip
   * any that is still null.
   */
  private OnModelBoundListener<MainPageATopModel_, MainPageATopViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageATopModel_, MainPageATopViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageATopModel_, MainPageATopViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageATopModel_, MainPageATopViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder has been bound; position is passed through unchanged so a listener can
   * tell which adapter row was filled.
   */
  @Override
  public void handlePostBind(final MainPageATopViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainPageATopModel_ onBind(
      OnModelBoundListener<MainPageATopModel_, MainPageATopViewHolder> listener) {
    // onMutation() comes before the assignment so Epoxy can refuse edits to a model it already
    // holds; every setter in this class that stores its own value follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * There is nothing to prepare before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MainPageATopViewHolder object,
      final int position) {
  }

  @Override
  public void unbind(MainPageATopViewHolder holder) {
    // The parent unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MainPageATopModel_ onUnbind(
      OnModelUnboundListener<MainPageATopModel_, MainPageATopViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainPageATopViewHolder object) {
    // Here the listener runs before the parent handler, the reverse of the unbind order, so the
    // listener sees the holder before the model reacts to the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageATopModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageATopModel_, MainPageATopViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainPageATopViewHolder object) {
    // The listener receives the holder second and then the percentages and pixel sizes, a
    // different argument order from this hook; the parent handler runs afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageATopModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageATopModel_, MainPageATopViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainPageATopModel_ list(List<DictBannerBean> List) {
    onMutation();
    // The list goes through the parent's setter rather than into a field here; reset() passes null
    // the same way.
    super.setList(List);
    return this;
  }

  public List<DictBannerBean> list() {
    return super.getList();
  }

  @Override
  public MainPageATopModel_ bannerClickListener(
      Function1<? super Integer, Unit> bannerClickListener) {
    onMutation();
    // The callback is written directly to the parent's field, unlike the list, which goes through
    // a setter.
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> bannerClickListener() {
    return bannerClickListener;
  }

  @Override
  public MainPageATopModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageATopModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageATopModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageATopModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageATopModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MainPageATopModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageATopModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageATopModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MainPageATopModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageATopModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageATopModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainPageATopViewHolder createNewHolder(ViewParent parent) {
    return new MainPageATopViewHolder();
  }

  @Override
  public MainPageATopModel_ reset() {
    // Clears every value this class sets, including the banner list and click callback, before the
    // parent's reset runs, so the model can be reused from a blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setList(null);
    this.bannerClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainPageATopModel_)) return false;
    if (!super.equals(o)) return false;
    MainPageATopModel_ that = (MainPageATopModel_) o;
    // Listeners are compared only by whether they are set. Two models whose bound listeners are
    // different non-null lambdas count as equal, so replacing one lambda with another does not by
    // itself make the models differ.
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
    // The banner list is the only value compared by content, through List.equals. A list with
    // equal DictBannerBean elements in the same order matches, which depends on how those beans
    // define equals.
    if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
      return false;
    }
    if ((bannerClickListener == null) != (that.bannerClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 1 if a listener is set or 0 if not, which agrees with
    // equals. For example, with parent hash h, only the bound listener set and a null list, the
    // result is h*31^6 + 31^5, where 31^5 is 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getList() != null ? getList().hashCode() : 0);
    result = 31 * result + (bannerClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list appears here; the listeners are left out, and the parent's text follows the
    // closing brace.
    return "MainPageATopModel_{"
        + "list=" + getList()
        + "}"
        + super.toString();
  }
}
