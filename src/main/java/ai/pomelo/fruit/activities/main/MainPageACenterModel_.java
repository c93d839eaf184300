/*
 * Concrete Epoxy model for MainPageACenterModel. It implements the builder's chained setters,
 * forwarding data values to the parent's setters or fields, and adds optional bind, unbind and
 * visibility listeners that it calls around the parent's own callbacks. Every data or listener
 * setter calls onMutation first, which lets Epoxy detect changes made after the model was added to
 * a controller. equals and hashCode drive Epoxy's diffing: the flag and lists compare by value,
 * listeners only by whether they are set. reset returns every value to its default.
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
import com.garvaria.data.remote.mode.HotBookBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class MainPageACenterModel_ extends MainPageACenterModel implements GeneratedModel<MainPageACenterModel.MainPageACenterViewHolder>, MainPageACenterModelBuilder {
  /**
   * Optional hooks set by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged; null
   * until set and cleared by reset.
   */
  private OnModelBoundListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MainPageACenterModel_() {
    super();
  }

  /**
   * Empty: this model has no work to do before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MainPageACenterViewHolder object, final int position) {
  }

  /**
   * Called after binding, so the listener sees a holder already filled by the model's bind.
   */
  @Override
  public void handlePostBind(final MainPageACenterViewHolder holder_epoxyGeneratedModel,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_epoxyGeneratedModel, position);
    }
  }

  /**
   * Since equals checks only whether a listener is set, swapping one non-null listener for another
   * does not make Epoxy rebind the row.
   */
  @Override
  public MainPageACenterModel_ onBind(
      OnModelBoundListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MainPageACenterViewHolder holder_epoxyGeneratedModel) {
    // The parent's unbind runs first, then the listener is told.
    super.unbind(holder_epoxyGeneratedModel);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_epoxyGeneratedModel);
    }
  }

  @Override
  public MainPageACenterModel_ onUnbind(
      OnModelUnboundListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MainPageACenterViewHolder holder_epoxyGeneratedModel) {
    // Here the listener runs before the parent's handler, the opposite order of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder_epoxyGeneratedModel);
  }

  @Override
  public MainPageACenterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainPageACenterViewHolder holder_epoxyGeneratedModel) {
    // Listener first, then the parent, with the same four size values passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder_epoxyGeneratedModel);
  }

  @Override
  public MainPageACenterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageACenterModel_, MainPageACenterViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MainPageACenterModel_ showRMSS(boolean showRMSS) {
    onMutation();
    // Stored through the parent's setter, as are the two lists; the matching no-argument methods
    // read back through the parent's getters.
    super.setShowRMSS(showRMSS);
    return this;
  }

  public boolean showRMSS() {
    return super.getShowRMSS();
  }

  @Override
  public MainPageACenterModel_ rmssList(List<HotBookBean> rmssList) {
    onMutation();
    super.setRmssList(rmssList);
    return this;
  }

  public List<HotBookBean> rmssList() {
    return super.getRmssList();
  }

  @Override
  public MainPageACenterModel_ wdsjList(List<HotBookBean> wdsjList) {
    onMutation();
    super.setWdsjList(wdsjList);
    return this;
  }

  public List<HotBookBean> wdsjList() {
    return super.getWdsjList();
  }

  @Override
  public MainPageACenterModel_ bookClickListener(
      Function1<? super String, Unit> bookClickListener) {
    onMutation();
    // The five click callbacks are parent fields assigned directly; each no-argument overload
    // returns the current value, which may be null.
    this.bookClickListener = bookClickListener;
    return this;
  }

  public Function1<? super String, Unit> bookClickListener() {
    return this.bookClickListener;
  }

  @Override
  public MainPageACenterModel_ addBookClickListener(Function0<Unit> addBookClickListener) {
    onMutation();
    this.addBookClickListener = addBookClickListener;
    return this;
  }

  public Function0<Unit> addBookClickListener() {
    return this.addBookClickListener;
  }

  @Override
  public MainPageACenterModel_ rmssClickListener(Function0<Unit> rmssClickListener) {
    onMutation();
    this.rmssClickListener = rmssClickListener;
    return this;
  }

  public Function0<Unit> rmssClickListener() {
    return this.rmssClickListener;
  }

  @Override
  public MainPageACenterModel_ wdsjClickListener(Function0<Unit> wdsjClickListener) {
    onMutation();
    this.wdsjClickListener = wdsjClickListener;
    return this;
  }

  public Function0<Unit> wdsjClickListener() {
    return this.wdsjClickListener;
  }

  @Override
  public MainPageACenterModel_ ckgdClickListener(Function0<Unit> ckgdClickListener) {
    onMutation();
    this.ckgdClickListener = ckgdClickListener;
    return this;
  }

  public Function0<Unit> ckgdClickListener() {
    return this.ckgdClickListener;
  }

  @Override
  public MainPageACenterModel_ id(long id) {
    // The id, layout and span overloads only delegate and narrow the return type for chaining;
    // they call no onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public MainPageACenterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageACenterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageACenterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageACenterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageACenterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainPageACenterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageACenterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MainPageACenterModel_ show() {
    // show and hide only delegate and narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public MainPageACenterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageACenterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainPageACenterViewHolder createNewHolder(ViewParent parent) {
    // Each new row gets a fresh holder; the parent view is not needed to build it.
    return new MainPageACenterViewHolder();
  }

  @Override
  public MainPageACenterModel_ reset() {
    // Clears every listener and data value, including those kept in the parent, before the
    // parent's own reset; showRMSS goes back to false and both lists to null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowRMSS(false);
    super.setRmssList(null);
    super.setWdsjList(null);
    bookClickListener = null;
    addBookClickListener = null;
    rmssClickListener = null;
    wdsjClickListener = null;
    ckgdClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MainPageACenterModel_)) return false;
    if (!super.equals(o)) return false;
    MainPageACenterModel_ that = (MainPageACenterModel_) o;
    // A listener counts only as present or absent: two models differing just in which non-null
    // listener they hold are equal.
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
    if (getShowRMSS() != that.getShowRMSS()) {
      return false;
    }
    // Lists compare with List.equals, so equal HotBookBean contents make equal models, and null
    // matches only null.
    if (getRmssList() != null ? !getRmssList().equals(that.getRmssList()) : that.getRmssList() != null) {
      return false;
    }
    if (getWdsjList() != null ? !getWdsjList().equals(that.getWdsjList()) : that.getWdsjList() != null) {
      return false;
    }
    if ((bookClickListener == null) != (that.bookClickListener == null)) {
      return false;
    }
    if ((addBookClickListener == null) != (that.addBookClickListener == null)) {
      return false;
    }
    if ((rmssClickListener == null) != (that.rmssClickListener == null)) {
      return false;
    }
    if ((wdsjClickListener == null) != (that.wdsjClickListener == null)) {
      return false;
    }
    return (ckgdClickListener == null) == (that.ckgdClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, folded in with the 31 multiplier.
    // Two models differing only in showRMSS hash apart by 31^7, computed with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowRMSS() ? 1 : 0);
    result = 31 * result + (getRmssList() != null ? getRmssList().hashCode() : 0);
    result = 31 * result + (getWdsjList() != null ? getWdsjList().hashCode() : 0);
    result = 31 * result + (bookClickListener != null ? 1 : 0);
    result = 31 * result + (addBookClickListener != null ? 1 : 0);
    result = 31 * result + (rmssClickListener != null ? 1 : 0);
    result = 31 * result + (wdsjClickListener != null ? 1 : 0);
    result = 31 * result + (ckgdClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the flag and the two lists, then the parent's text; listeners are left out.
    return "MainPageACenterModel_{"
        + "showRMSS=" + getShowRMSS()
        + ", rmssList=" + getRmssList()
        + ", wdsjList=" + getWdsjList()
        + "}"
        + super.toString();
  }
}
