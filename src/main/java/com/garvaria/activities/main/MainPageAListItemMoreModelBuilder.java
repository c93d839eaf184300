/*
 * Declares the chainable setters for a main-page "more" list item. Its listener types are tied to
 * MainPageAListItemMoreModel_ and its MainPageAListItemMoreViewHolder. Unlike the regular item
 * builder, it takes no bean, and its click callback gets no argument.
 */
package com.garvaria.activities.main;

import ai.pomelo.fruit.activities.main.MainPageAListItemMoreModel;
import ai.pomelo.fruit.activities.main.MainPageAListItemMoreModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainPageAListItemMoreModelBuilder {
    /**
     * The id overloads take numbers, a string, or a string with a number or further strings; the
     * resulting id identifies the item when the list is diffed.
     */
    MainPageAListItemMoreModelBuilder id(long id);

    MainPageAListItemMoreModelBuilder id(long id1, long id2);

    MainPageAListItemMoreModelBuilder id(CharSequence key);

    MainPageAListItemMoreModelBuilder id(CharSequence key, long id);

    MainPageAListItemMoreModelBuilder id(CharSequence key, CharSequence... keys);

    MainPageAListItemMoreModelBuilder id(Number... ids);

    MainPageAListItemMoreModelBuilder layout(int layoutRes);

    /**
     * Each lifecycle listener receives the concrete MainPageAListItemMoreModel_ and its holder, so
     * a handler can read the model without casting.
     */
    MainPageAListItemMoreModelBuilder onBind(OnModelBoundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelBoundListener);

    MainPageAListItemMoreModelBuilder onUnbind(OnModelUnboundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelUnboundListener);

    MainPageAListItemMoreModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelVisibilityStateChangedListener);

    MainPageAListItemMoreModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> onModelVisibilityChangedListener);

    /**
     * Function0<Unit> takes nothing and returns Kotlin's Unit, so a Java lambda must return
     * Unit.INSTANCE, and the tap carries no item data to the handler.
     */
    MainPageAListItemMoreModelBuilder clickListener(Function0<Unit> clickListener);

    MainPageAListItemMoreModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
