/*
 * Wraps LxjlTopModel as an Epoxy model with a fluent builder for sum, rightNumber, time and
 * chartData. Each setter calls onMutation before writing through the parent's setter, so Epoxy can
 * check changes to a model it already holds. Four optional listener fields are called from the
 * bind, unbind and visibility callbacks, and reset clears them together with the data. equals and
 * hashCode compare the data values but only whether each listener is set, so replacing one
 * non-null listener with another does not count as a change.
 */
package com.garvaria.activities.me.lxjl;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.RecentExerciseBean;

import java.util.List;

public class LxjlTopModel_ extends LxjlTopModel
    implements GeneratedModel<LxjlTopModel.LxjlTopViewHolder>, LxjlTopModelBuilder {
  /**
   * Stays null until onBind is called, and handlePostBind skips the call while it is null.
   */
  private OnModelBoundListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing happens before the parent binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxjlTopModel.LxjlTopViewHolder object, final int position) {
  }

  /**
   * Runs after the bind, so the listener sees a holder that already shows this model's data, along
   * with its adapter position.
   */
  @Override
  public void handlePostBind(final LxjlTopModel.LxjlTopViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxjlTopModel_ onBind(
      OnModelBoundListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds first, so the listener gets the holder after the parent's cleanup.
   */
  @Override
  public void unbind(LxjlTopModel.LxjlTopViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxjlTopModel_ onUnbind(
      OnModelUnboundListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called before the parent, so it sees the new state before the parent's own
   * handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LxjlTopModel.LxjlTopViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxjlTopModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LxjlTopModel.LxjlTopViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxjlTopModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxjlTopModel_ sum(int sum) {
    onMutation();
    super.setSum(sum);
    return this;
  }

  /**
   * Reading does not change the model, so there is no onMutation here.
   */
  public int sum() {
    return super.getSum();}

  @Override
  public LxjlTopModel_ rightNumber(int rightNumber) {
    onMutation();
    super.setRightNumber(rightNumber);
    return this;
  }

  public int rightNumber() {
    return super.getRightNumber();}

  @Override
  public LxjlTopModel_ time(int time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public int time() {
    return super.getTime();}

  @Override
  public LxjlTopModel_ chartData(List<RecentExerciseBean> chartData) {
    onMutation();
    super.setChartData(chartData);
    return this;
  }

  public List<RecentExerciseBean> chartData() {
    return super.getChartData();}

  @Override
  public LxjlTopModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxjlTopModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxjlTopModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LxjlTopModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxjlTopModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LxjlTopModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxjlTopModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxjlTopModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxjlTopModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxjlTopModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxjlTopModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxjlTopModel.LxjlTopViewHolder createNewHolder(ViewParent parent) {
    return new LxjlTopModel.LxjlTopViewHolder();
  }

  @Override
  public LxjlTopModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSum(0);
    super.setRightNumber(0);
    super.setTime(0);
    super.setChartData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LxjlTopModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LxjlTopModel_ that = (LxjlTopModel_) o;
    // Listeners are compared only by whether they are present, because a new lambda on each
    // rebuild would otherwise make every model look changed.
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
    if (getSum() != that.getSum()) {
      return false;
    }
    if (getRightNumber() != that.getRightNumber()) {
      return false;
    }
    if (getTime() != that.getTime()) {
      return false;
    }
    // A null list equals only another null list. Otherwise element equality relies on
    // RecentExerciseBean.equals.
    if (getChartData() != null ? !getChartData().equals(that.getChartData()) : that.getChartData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term, and int overflow simply wraps. For
    // example, with a super hash of 1, no listeners, sum 10, rightNumber 8, time 0 and null
    // chartData, the result is 31^8 + 10·31^3 + 8·31^2, computed modulo 2^32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getSum();
    result = 31 * result + getRightNumber();
    result = 31 * result + getTime();
    result = 31 * result + (getChartData() != null ? getChartData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LxjlTopModel_{"
        + "sum=" + getSum()
        + ", rightNumber=" + getRightNumber()
        + ", time=" + getTime()
        + ", chartData=" + getChartData()
        + "}"
        + super.toString();
  }
}
