/*
 * Declares chained setters that configure a ZXListItemAModel_ Epoxy list item, from the data bean
 * and a Kotlin click callback to its id, layout and lifecycle listeners. Each returns the builder
 * so calls chain.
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

public interface ZXListItemAModelBuilder {
    /**
     * @param bean HomeListItemInfoBean
     */
    ZXListItemAModelBuilder bean(HomeListItemInfoBean bean);

    /**
     * @param ck ItemClickListener
     */
    ZXListItemAModelBuilder clickListener(Function1<? super HomeListItemInfoBean, Unit> ck);

    /**
     * The id overloads give Epoxy a stable id for diffing; overloads taking several values or keys
     * combine them into one id.
     */
    ZXListItemAModelBuilder id(long id);

    ZXListItemAModelBuilder id(long id1, long id2);

    ZXListItemAModelBuilder id(CharSequence key);

    ZXListItemAModelBuilder id(CharSequence key, long id);

    ZXListItemAModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ZXListItemAModelBuilder id(Number... ids);

    /**
     * Layout resource used to inflate the item view.
     */
    ZXListItemAModelBuilder layout(int layoutRes);

    /**
     * Listeners receive the model and its MainPageAListItemDViewHolder.
     */
    ZXListItemAModelBuilder onBind(OnModelBoundListener<ZXListItemAModel_, ZXListItemAModel.MainPageAListItemDViewHolder> listener);

    ZXListItemAModelBuilder onUnbind(OnModelUnboundListener<ZXListItemAModel_, ZXListItemAModel.MainPageAListItemDViewHolder> listener);

    ZXListItemAModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZXListItemAModel_, ZXListItemAModel.MainPageAListItemDViewHolder> listener);

    ZXListItemAModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZXListItemAModel_, ZXListItemAModel.MainPageAListItemDViewHolder> listener);

    /**
     * Lets the model report its own span count in a grid layout.
     */
    ZXListItemAModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
