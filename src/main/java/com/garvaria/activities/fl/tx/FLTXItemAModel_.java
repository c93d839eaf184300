/*
 * Adds chainable setters, optional lifecycle listeners and value-based equality to FLTXItemAModel,
 * so the item can be diffed and bound by Epoxy. The setters change a field only after
 * onMutation(), then return this, which keeps builder chains typed as FLTXItemAModel_. Epoxy's
 * bind, unbind and visibility callbacks pass through the overrides here, which call the matching
 * stored listener, when one is set, around the base behaviour. equals and hashCode cover name,
 * icon and whether each listener is present, and Epoxy compares models with them to decide whether
 * an item needs rebinding.
 */
package com.garvaria.activities.fl.tx;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class FLTXItemAModel_ extends FLTXItemAModel implements GeneratedModel<FLTXItemAModel.FLTXItemAViewHolder>, FLTXItemAModelBuilder  {
  /**
   * The four listener fields start null and are set only through the builder methods; a null field
   * means the matching callback does nothing beyond the base class behaviour.
   */
  private OnModelBoundListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Nothing happens before binding, so all per-bind work is left to the base class bind and to
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FLTXItemAModel.FLTXItemAViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final FLTXItemAModel.FLTXItemAViewHolder object, final int position) {
    // The bound listener runs after the view holder has been bound, so it sees the item in its
    // final bound state together with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public FLTXItemAModel_ onBind(OnModelBoundListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener) {
    // onMutation() runs before the field changes, which lets Epoxy reject or report a change to a
    // model it has already taken in; every setter here keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FLTXItemAModel.FLTXItemAViewHolder object) {
    // The base class unbinds first, so the unbound listener sees the holder after its own cleanup
    // has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FLTXItemAModel_ onUnbind(OnModelUnboundListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FLTXItemAModel.FLTXItemAViewHolder object) {
    // The listener is called before the base class reacts to the new visibility state, and the
    // same order holds for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FLTXItemAModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FLTXItemAModel.FLTXItemAViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FLTXItemAModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FLTXItemAModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public FLTXItemAModel_ icon(int icon) {
    onMutation();
    // The icon lives in the base class and is written through setIcon, so icon(), equals, hashCode
    // and toString all read it back through getIcon().
    super.setIcon(icon);
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  /**
   * The id overloads add no state of their own; each forwards to EpoxyModel and returns this so
   * the chain keeps the FLTXItemAModel_ type.
   */
  @Override
  public FLTXItemAModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FLTXItemAModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FLTXItemAModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FLTXItemAModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FLTXItemAModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FLTXItemAModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FLTXItemAModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FLTXItemAModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FLTXItemAModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FLTXItemAModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FLTXItemAModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FLTXItemAModel.FLTXItemAViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh, empty holder for Epoxy to fill when
    // binding.
    return new FLTXItemAModel.FLTXItemAViewHolder();
  }

  @Override
  public FLTXItemAModel_ reset() {
    // Every field this class adds is cleared before super.reset() restores the base model state,
    // so a reused model carries no listener, name or icon from an earlier build.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    // The icon is reset to 0 through the base setter, so after reset() both icon() and getIcon()
    // return 0.
    super.setIcon(0);
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FLTXItemAModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FLTXItemAModel_ that = (FLTXItemAModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves two models equal and Epoxy does not rebind for that change alone.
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
    // A null name equals only another null name; otherwise String.equals compares the characters.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds just 1 or 0, matching equals. With base hash h, no listeners, a null name
    // and icon 2, the result is h·31⁶ + 2, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + getIcon();
    return result;
  }

  @Override
  public String toString() {
    // Only name and icon are printed, followed by the base model's own description; the listeners
    // are left out.
    return "FLTXItemAModel_{" +
        "name=" + name +
        ", icon=" + getIcon() +
        "}" + super.toString();
  }
}
