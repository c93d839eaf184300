/*
 * Adds listener hooks, chained setters, value equality and a holder factory on top of
 * MainPageATabsModel, so the tab strip can be configured by chained calls and compared when the
 * list is diffed. Each setter for a listener, titles, selectIndex or tabClickListener calls
 * onMutation() before it stores its value, then returns this. Bind, unbind and visibility events
 * call the matching stored listener, if set, next to the base behaviour. equals and hashCode
 * compare titles and the selected index by value but listeners only as set or unset, so a change
 * of titles or index makes the model unequal to its previous state. reset returns all of these to
 * null, or 0 for the index.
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
import com.garvaria.data.bean.CodeName;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainPageATabsModel_ extends MainPageATabsModel
    implements GeneratedModel<MainPageATabsModel.MainPageATabsViewHolder>, MainPageATabsModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does no work before binding; any setup is left to the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainPageATabsModel.MainPageATabsViewHolder object, final int position) {
  }

  /**
   * Runs after the holder is bound, so the listener sees a bound holder together with its
   * position.
   */
  @Override
  public void handlePostBind(final MainPageATabsModel.MainPageATabsViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainPageATabsModel_ onBind(
      OnModelBoundListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelBoundListener) {
    // onMutation() runs before the store, so the Epoxy base class can reject edits to a model that
    // is already in use by a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MainPageATabsViewHolder object) {
    // The base unbind runs first, so the listener is called only after the base class's own unbind
    // work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainPageATabsModel_ onUnbind(
      OnModelUnboundListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MainPageATabsModel.MainPageATabsViewHolder object) {
    // The listener is told first, and the base class then handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageATabsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainPageATabsModel.MainPageATabsViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageATabsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MainPageATabsModel_ titles(List<CodeName> titles) {
    // The list is stored as passed, not copied, so later changes to it also change what equals and
    // hashCode see.
    onMutation();
    this.titles = titles;
    return this;
  }

  public List<CodeName> titles() {
    return titles;
  }

  @Override
  public MainPageATabsModel_ selectIndex(int selectIndex) {
    onMutation();
    // The index is stored through the base class's setter rather than a field in this class, and
    // read back through getSelectIndex.
    super.setSelectIndex(selectIndex);
    return this;
  }

  public int selectIndex() {
    return super.getSelectIndex();
  }

  @Override
  public MainPageATabsModel_ tabClickListener(
      Function1<? super Integer, Unit> tabClickListener) {
    // Stores the click action as given; null clears it.
    onMutation();
    this.tabClickListener = tabClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> tabClickListener() {
    return tabClickListener;
  }

  /**
   * Each id overload hands the work to the base class and only narrows the return type, so a chain
   * keeps access to titles, selectIndex and tabClickListener.
   */
  @Override
  public MainPageATabsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageATabsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageATabsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageATabsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageATabsModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MainPageATabsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageATabsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageATabsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MainPageATabsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageATabsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageATabsModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; each call returns a fresh, empty holder.
   */
  @Override
  protected MainPageATabsViewHolder createNewHolder(ViewParent parent) {
    return new MainPageATabsViewHolder();
  }

  @Override
  public MainPageATabsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    titles = null;
    super.setSelectIndex(0);
    tabClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainPageATabsModel_)) return false;
    // super.equals must pass first. After that, titles are compared with List.equals, so element
    // order and each CodeName's equals matter. The selected index must match exactly, and
    // listeners count only by whether they are set.
    if (!super.equals(o)) return false;
    MainPageATabsModel_ that = (MainPageATabsModel_) o;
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
    if (titles != null ? !titles.equals(that.titles) : that.titles != null) {
      return false;
    }
    if (getSelectIndex() != that.getSelectIndex()) {
      return false;
    }
    if ((tabClickListener == null) != (that.tabClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, with a base hash of 0, no listeners, null titles and selectIndex 2, the index
    // step gives 2 and the final tabClickListener step gives 31 × 2 + 0 = 62.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titles != null ? titles.hashCode() : 0);
    result = 31 * result + getSelectIndex();
    result = 31 * result + (tabClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints titles and the selected index, but no listeners, before the base description.
   */
  @Override
  public String toString() {
    return "MainPageATabsModel_{" +
        "titles=" + titles +
        ", selectIndex=" + getSelectIndex() +
        "}" + super.toString();
  }
}
