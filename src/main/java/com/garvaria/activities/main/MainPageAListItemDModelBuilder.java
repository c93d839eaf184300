/*
 * Declares the chainable setters for the D list item model: the id variants, layout, span size,
 * four lifecycle listeners typed to MainPageAListItemDModel_ and its view holder, the
 * HomeListItemInfoBean data and a click callback that receives that bean type. Each setter returns
 * the builder, so calls can be chained.
 */
package com.garvaria.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HomeListItemInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MainPageAListItemDModelBuilder {
  /**
   * The id overloads let a row be keyed by a number, a string or a combination of the two, and
   * Epoxy matches rows between updates by that id.
   */
  MainPageAListItemDModelBuilder id(long id);

  MainPageAListItemDModelBuilder id(long key1, long key2);

  MainPageAListItemDModelBuilder id(CharSequence key);

  MainPageAListItemDModelBuilder id(CharSequence key1, CharSequence... keys2);

  MainPageAListItemDModelBuilder id(CharSequence key, long key2);

  MainPageAListItemDModelBuilder id(Number... ids);

  MainPageAListItemDModelBuilder layout(int layoutRes);

  MainPageAListItemDModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bound and unbound listeners receive the concrete model and its holder type, so they can
   * read this model's data without a cast.
   */
  MainPageAListItemDModelBuilder onBind(
      OnModelBoundListener<MainPageAListItemDModel_, MainPageAListItemDModel.MainPageAListItemDViewHolder> listener);

  MainPageAListItemDModelBuilder onUnbind(
      OnModelUnboundListener<MainPageAListItemDModel_, MainPageAListItemDModel.MainPageAListItemDViewHolder> listener);

  MainPageAListItemDModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageAListItemDModel_, MainPageAListItemDModel.MainPageAListItemDViewHolder> listener);

  MainPageAListItemDModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageAListItemDModel_, MainPageAListItemDModel.MainPageAListItemDViewHolder> listener);

  MainPageAListItemDModelBuilder bean(HomeListItemInfoBean bean);

  /**
   * The callback receives a HomeListItemInfoBean and returns Unit, so it hands nothing back to the
   * model.
   */
  MainPageAListItemDModelBuilder clickListener(
      Function1<? super HomeListItemInfoBean, Unit> clickListener);
}
