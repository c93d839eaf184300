/*
 * Declares the chainable setters for a main-page list item that carries a HomeListItemBean and a
 * click callback. MainPageAListItemModel_ implements it and returns itself from every call, so a
 * caller can set the id, bean and listener in one expression.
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

public interface MainPageAListItemModelBuilder {
    /**
     * The id overloads let a caller key the item by a number, two numbers, a string, a string plus
     * a number, several strings or several numbers; Epoxy uses this id to match the item across
     * list updates.
     */
    MainPageAListItemModelBuilder id(long id);

    MainPageAListItemModelBuilder id(long id1, long id2);

    MainPageAListItemModelBuilder id(CharSequence key);

    MainPageAListItemModelBuilder id(CharSequence key, long id);

    MainPageAListItemModelBuilder id(CharSequence key, CharSequence... keys);

    MainPageAListItemModelBuilder id(Number... ids);

    MainPageAListItemModelBuilder layout(int layoutRes);

    MainPageAListItemModelBuilder onBind(OnModelBoundListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelBoundListener);

    MainPageAListItemModelBuilder onUnbind(OnModelUnboundListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelUnboundListener);

    MainPageAListItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelVisibilityStateChangedListener);

    MainPageAListItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelVisibilityChangedListener);

    MainPageAListItemModelBuilder bean(HomeListItemBean bean);

    /**
     * The callback receives the item's HomeListItemBean and returns Kotlin's Unit, so a Java
     * lambda passed here must return Unit.INSTANCE.
     */
    MainPageAListItemModelBuilder clickListener(Function1<? super HomeListItemBean, Unit> clickListener);

    /**
     * Lets a grid layout give this item a span size other than the default.
     */
    MainPageAListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
