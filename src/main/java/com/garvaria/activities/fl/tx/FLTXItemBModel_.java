/*
 * Adds chainable setters, optional lifecycle listeners and value-based equality to FLTXItemBModel,
 * so the item can be diffed and bound by Epoxy. Each setter calls onMutation() before writing its
 * field and returns this, which keeps builder chains typed as FLTXItemBModel_. Epoxy's bind,
 * unbind and visibility callbacks reach the overrides here, which call the stored listener, when
 * it is set, around the base behaviour. equals and hashCode use the text by value but the
 * listeners and cliclListener only by presence, and Epoxy relies on them to decide when an item
 * must be rebound.
 */
package com.garvaria.activities.fl.tx;

import android.text.SpannedString;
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
public class FLTXItemBModel_ extends FLTXItemBModel implements GeneratedModel<FLTXItemBModel.FLTXItemBViewHolder>, FLTXItemBModelBuilder  {
  /**
   * The four listener fields stay null until their builder method is called; a null field means
   * the callback adds nothing to the base class behaviour.
   */
  private OnModelBoundListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * No work is done before binding; per-bind logic lives in the base bind and in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FLTXItemBModel.FLTXItemBViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final FLTXItemBModel.FLTXItemBViewHolder object, final int position) {
    // The bound listener runs only after binding has finished and receives the adapter position of
    // the item.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public FLTXItemBModel_ onBind(OnModelBoundListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener) {
    // onMutation() comes before the write so Epoxy can catch a change to a model it already holds;
    // every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FLTXItemBModel.FLTXItemBViewHolder object) {
    // Base unbinding happens first, then the unbound listener, so the listener sees the holder
    // after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FLTXItemBModel_ onUnbind(OnModelUnboundListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FLTXItemBModel.FLTXItemBViewHolder object) {
    // The state listener is called ahead of the base class, as is the visibility-change listener
    // in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FLTXItemBModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FLTXItemBModel.FLTXItemBViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FLTXItemBModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FLTXItemBModel_ text(SpannedString text) {
    // The styled text is stored as given, with no copy, so later changes to the same SpannedString
    // object are not seen by onMutation().
    onMutation();
    this.text = text;
    return this;
  }

  public SpannedString text() {
    return text;
  }

  @Override
  public FLTXItemBModel_ cliclListener(Function0<Unit> cliclListener) {
    // Storing a new callback counts as a mutation, yet equals looks only at whether it is null, so
    // replacing one callback with another does not make the model differ.
    onMutation();
    this.cliclListener = cliclListener;
    return this;
  }

  public Function0<Unit> cliclListener() {
    return cliclListener;
  }

  @Override
  public FLTXItemBModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FLTXItemBModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FLTXItemBModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FLTXItemBModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FLTXItemBModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FLTXItemBModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FLTXItemBModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FLTXItemBModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FLTXItemBModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FLTXItemBModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FLTXItemBModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FLTXItemBModel.FLTXItemBViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder for Epoxy to bind.
    return new FLTXItemBModel.FLTXItemBViewHolder();
  }

  @Override
  public FLTXItemBModel_ reset() {
    // The fields this class adds, including text and cliclListener, are cleared before
    // super.reset() restores the base model, so reuse starts from an empty item.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.cliclListener = null;
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FLTXItemBModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FLTXItemBModel_ that = (FLTXItemBModel_) o;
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
    // A null text equals only another null text; otherwise SpannedString.equals decides.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // Like the listeners, the click callback counts only by presence, so two models with different
    // non-null callbacks still compare equal.
    if ((cliclListener == null) != (that.cliclListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback add 1 or 0, matching equals. With base hash h, no listeners,
    // null text and no callback, the result is h·31⁶, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (cliclListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed, ahead of the base model's description; the listeners and
    // cliclListener are left out.
    return "FLTXItemBModel_{" +
        "text=" + text +
        "}" + super.toString();
  }
}
