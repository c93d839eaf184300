/*
 * Adds chainable setters, lifecycle callback hooks, reset and value equality to XXItemAModel for
 * use in an Epoxy list. Each setter calls onMutation() before it writes a field, then returns this
 * so that calls can be chained. Bind, unbind and visibility events from Epoxy pass through the
 * overridden handlers, which call the matching stored listener if one is set. equals and hashCode
 * compare the text and both flags by value but compare each listener only by whether it is
 * present. reset clears every field this class sets before handing off to the base reset.
 */
package com.garvaria.activities.xx.qbkc;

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

/**
 * Generated file. Do not modify!
 */
public class XXItemAModel_ extends XXItemAModel
        implements GeneratedModel<XXItemAModel.XXItemAViewHolder>, XXItemAModelBuilder {
  /**
   * The four stored callbacks below start null, and each is called only when it has been set.
   */
  private OnModelBoundListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, XXItemAModel.XXItemAViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final XXItemAModel.XXItemAViewHolder object, int position) {
    // The bound listener runs after binding, with the model itself, the holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public XXItemAModel_ onBind(
      OnModelBoundListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener) {
    // Each setter signals the change through onMutation() before assigning the new value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XXItemAModel.XXItemAViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XXItemAModel_ onUnbind(
      OnModelUnboundListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, XXItemAModel.XXItemAViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener is called before the base handler, the opposite order to unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XXItemAModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XXItemAModel.XXItemAViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the visible percentages and sizes in a different argument order from
      // this method: the holder comes first, after the model.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XXItemAModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XXItemAModel_ text(String text) {
    onMutation();
    // The text is written straight to the inherited field, while the flags below go through the
    // base class's setter and getter.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public XXItemAModel_ hasPrevious(boolean hasPrevious) {
    onMutation();
    super.setHasPrevious(hasPrevious);
    return this;
  }

  public boolean hasPrevious() {
    return super.getHasPrevious();
  }

  @Override
  public XXItemAModel_ hasNext(boolean hasNext) {
    onMutation();
    super.setHasNext(hasNext);
    return this;
  }

  public boolean hasNext() {
    return super.getHasNext();
  }

  @Override
  public XXItemAModel_ clickPreviousListener(Function0<Unit> clickPreviousListener) {
    onMutation();
    this.clickPreviousListener = clickPreviousListener;
    return this;
  }

  public Function0<Unit> clickPreviousListener() {
    return clickPreviousListener;
  }

  @Override
  public XXItemAModel_ clickNextListener(Function0<Unit> clickNextListener) {
    onMutation();
    this.clickNextListener = clickNextListener;
    return this;
  }

  public Function0<Unit> clickNextListener() {
    return clickNextListener;
  }

  @Override
  public XXItemAModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type so that chaining
    // keeps the XXItemAModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public XXItemAModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XXItemAModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XXItemAModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XXItemAModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XXItemAModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public XXItemAModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XXItemAModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XXItemAModel_ show() {
    super.show();
    return this;
  }

  @Override
  public XXItemAModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XXItemAModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XXItemAViewHolder createNewHolder(ViewParent parent) {
    // Each holder is created fresh, and the parent view is not used.
    return new XXItemAViewHolder();
  }

  @Override
  public XXItemAModel_ reset() {
    // All listeners, the text, both flags and both click handlers return to their defaults before
    // the base reset clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setHasPrevious(false);
    super.setHasNext(false);
    this.clickPreviousListener = null;
    this.clickNextListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof XXItemAModel_)) {
      return false;
    }
    // The base comparison has to pass first; only after that are this class's fields compared.
    if (!super.equals(o)) {
      return false;
    }
    XXItemAModel_ that = (XXItemAModel_) o;
    // Listeners are compared only by presence, so two models holding different lambda instances
    // are still equal, and swapping one handler for another does not by itself make the models
    // differ.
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
    // Text is compared with null safety: two null texts are equal, but null and empty are not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getHasPrevious() != that.getHasPrevious()) {
      return false;
    }
    if (getHasNext() != that.getHasNext()) {
      return false;
    }
    if ((clickPreviousListener == null) != (that.clickPreviousListener == null)) {
      return false;
    }
    if ((clickNextListener == null) != (that.clickNextListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as result times 31 plus a term; with no listeners, null text and both
    // flags false, every term is 0, so the result is super.hashCode() times 31 to the ninth power,
    // with int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getHasPrevious() ? 1 : 0);
    result = 31 * result + (getHasNext() ? 1 : 0);
    result = 31 * result + (clickPreviousListener != null ? 1 : 0);
    result = 31 * result + (clickNextListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text and the two flags are printed, followed by the base model's own string.
    return "XXItemAModel_{" +
        "text=" + text +
        ", hasPrevious=" + getHasPrevious() +
        ", hasNext=" + getHasNext() +
        "}" + super.toString();
  }
}
