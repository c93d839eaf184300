/*
 * Declares the chainable setters for the DHSCActivity list item model, implemented by
 * DHSCActivity$ItemModel_ and bound to ItemModel.ItemViewHolder. Every method returns the builder
 * so calls can be chained in an Epoxy controller. Callers give an id, the DHSCItem to show and two
 * Kotlin callbacks, and may attach bind, unbind and visibility listeners.
 */
package com.garvaria.activities.me.jfsc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.DHSCItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DHSCActivity_ItemModelBuilder {
  /**
   * The id overloads fold their keys or numbers into one long model id, which must be unique and
   * stable among the controller's models for diffing to work.
   */
  DHSCActivity_ItemModelBuilder id(CharSequence key);

  DHSCActivity_ItemModelBuilder id(CharSequence key, long startingId);

  DHSCActivity_ItemModelBuilder id(long id);

  DHSCActivity_ItemModelBuilder id(long id1, long id2);

  DHSCActivity_ItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DHSCActivity_ItemModelBuilder id(Number... ids);

  DHSCActivity_ItemModelBuilder layout(int layoutRes);

  /**
   * The DHSCItem shown by this row.
   */
  DHSCActivity_ItemModelBuilder info(DHSCItem info);

  /**
   * A Kotlin Function1 taking a List<String> and returning Unit; a Java lambda must return
   * Unit.INSTANCE.
   */
  DHSCActivity_ItemModelBuilder imageClickListener(
      Function1<? super List<String>, Unit> imageClickListener);

  /**
   * A no-argument Kotlin callback; Java implementations also return Unit.INSTANCE.
   */
  DHSCActivity_ItemModelBuilder dhClickListener(Function0<Unit> dhClickListener);

  /**
   * Bind, unbind and visibility listeners are typed to the concrete model and its ItemViewHolder,
   * so callbacks get both without casts.
   */
  DHSCActivity_ItemModelBuilder onBind(
      OnModelBoundListener<DHSCActivity$ItemModel_, DHSCActivity.ItemModel.ItemViewHolder> listener);

  DHSCActivity_ItemModelBuilder onUnbind(
      OnModelUnboundListener<DHSCActivity$ItemModel_, DHSCActivity.ItemModel.ItemViewHolder> listener);

  DHSCActivity_ItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DHSCActivity$ItemModel_, DHSCActivity.ItemModel.ItemViewHolder> listener);

  DHSCActivity_ItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DHSCActivity$ItemModel_, DHSCActivity.ItemModel.ItemViewHolder> listener);

  /**
   * Lets the row take a custom number of spans in a grid layout.
   */
  DHSCActivity_ItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
