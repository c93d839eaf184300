/*
 * Declares the chainable setters for an Epoxy list row that holds a CoinInfoResVOBean and a
 * MoneyInfoResVOBean. FLSJItemModel_ implements it. Each method returns the builder, so a
 * controller can set data, listeners, id and layout in one expression.
 */
package com.garvaria.activities.fl.jl;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.CoinInfoResVOBean;
import com.garvaria.data.remote.mode.MoneyInfoResVOBean;

public interface FLSJItemModelBuilder {
  /**
   * Set the layout for this model
   */
  FLSJItemModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed with FLSJItemModel_ and its view holder, so each callback receives the
   * concrete model and holder rather than base Epoxy types.
   */
  FLSJItemModelBuilder onBind(
      OnModelBoundListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> listener);

  FLSJItemModelBuilder onUnbind(
      OnModelUnboundListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> listener);

  FLSJItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> listener);

  FLSJItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> listener);

  /**
   * The two data setters supply the beans the row displays; both values also take part in the
   * model's equality.
   */
  FLSJItemModelBuilder infoA(CoinInfoResVOBean infoA);

  FLSJItemModelBuilder infoB(MoneyInfoResVOBean infoB);

  /**
   * The id overloads let a row be identified by one number, several numbers, a key, or a key mixed
   * with numbers; all of them end up setting the single id Epoxy uses to match rows across
   * rebuilds.
   */
  FLSJItemModelBuilder id(long id);

  FLSJItemModelBuilder id(long id1, long id2);

  FLSJItemModelBuilder id(CharSequence key);

  FLSJItemModelBuilder id(Number... ids);

  FLSJItemModelBuilder id(CharSequence key1, long id1);

  FLSJItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Override the default span size for this model
   */
  FLSJItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
