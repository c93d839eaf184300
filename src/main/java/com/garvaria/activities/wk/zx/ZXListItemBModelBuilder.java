/*
 * Defines how callers configure a ZXListItemBModel_ by chaining calls. The click callback is a
 * Kotlin Function1 returning Unit, so a Java caller must return Unit.INSTANCE. The listener types
 * name ZXListItemBModel_ and its MainPageAListItemEViewHolder, so callbacks receive the concrete
 * model and holder rather than a bare EpoxyModel.
 */
package com.garvaria.activities.wk.zx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HomeListItemInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for a ZXListItemBModel_; each call returns the builder so settings can be
 * combined.
 */
public interface ZXListItemBModelBuilder {
    /**
     * @param bean HomeListItemInfoBean
     */
    ZXListItemBModelBuilder bean(HomeListItemInfoBean bean);

    /**
     * @param ck ItemClickListener
     */
    ZXListItemBModelBuilder clickListener(Function1<? super HomeListItemInfoBean, Unit> ck);

    /**
     * Epoxy diffs a controller's models by id, so each row built here needs an id that no sibling
     * model shares. The overloads below take that id as longs, keys or numbers.
     */
    ZXListItemBModelBuilder id(long id);

    ZXListItemBModelBuilder id(long id1, long id2);

    ZXListItemBModelBuilder id(CharSequence key);

    ZXListItemBModelBuilder id(CharSequence key, long id);

    ZXListItemBModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ZXListItemBModelBuilder id(Number... ids);

    ZXListItemBModelBuilder layout(int layoutRes);

    ZXListItemBModelBuilder onBind(OnModelBoundListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener);

    ZXListItemBModelBuilder onUnbind(OnModelUnboundListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener);

    ZXListItemBModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener);

    ZXListItemBModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZXListItemBModel_, ZXListItemBModel.MainPageAListItemEViewHolder> listener);

    /**
     * This only has an effect when the list is laid out as a grid; the callback then chooses how
     * many spans this row takes.
     */
    ZXListItemBModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
