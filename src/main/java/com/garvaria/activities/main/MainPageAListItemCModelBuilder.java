/*
 * Declares the chainable setters for the Epoxy model behind MainPageAListItemCModel_, a list row
 * holding a HomeListItemBean, a click callback and image width and height. Each method returns the
 * builder, so a row can be configured in one call chain. The listener setters take callbacks for
 * bind, unbind and visibility events, typed to that model and its view holder.
 */
package com.garvaria.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HomeListItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link MainPageAListItemCModel} instances.
 */
public interface MainPageAListItemCModelBuilder {
  MainPageAListItemCModelBuilder onBind(
      OnModelBoundListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelBoundListener);

  MainPageAListItemCModelBuilder onUnbind(
      OnModelUnboundListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelUnboundListener);

  MainPageAListItemCModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelVisibilityStateChangedListener);

  MainPageAListItemCModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageAListItemCModel_, MainPageAListItemCModel.MainPageAListItemCViewHolder> onModelVisibilityChangedListener);

  /**
   * The width and height are taken as doubles, not int pixel counts.
   */
  MainPageAListItemCModelBuilder imgWidth(double imgWidth);

  MainPageAListItemCModelBuilder imgHeight(double imgHeight);

  /**
   * Receives the row's HomeListItemBean when it is called.
   */
  MainPageAListItemCModelBuilder clickListener(
      Function1<? super HomeListItemBean, Unit> clickListener);

  MainPageAListItemCModelBuilder bean(HomeListItemBean bean);

  /**
   * These id overloads give the row a stable identity from numbers, strings or a mix of both;
   * Epoxy uses it to match rows between list updates.
   */
  MainPageAListItemCModelBuilder id(long id);

  MainPageAListItemCModelBuilder id(long id1, long id2);

  MainPageAListItemCModelBuilder id(CharSequence key);

  MainPageAListItemCModelBuilder id(CharSequence key1, CharSequence... keys);

  MainPageAListItemCModelBuilder id(Number... ids);

  MainPageAListItemCModelBuilder id(CharSequence key, long id);

  /**
   * Chooses the layout resource to inflate for this row.
   */
  MainPageAListItemCModelBuilder layout(int layoutRes);

  MainPageAListItemCModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
