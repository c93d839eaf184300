/*
 * Fluent Epoxy builder interface for MainFlItemKSModel_, declaring the same setters as
 * MainFLItemSPModelBuilder but bound to MainFlItemKSModel_ and its MainFlItemKSViewHolder. Each
 * method returns the builder for chaining. The id overloads, layout and spanSizeOverride map onto
 * EpoxyModel. The listener setters take typed bind, unbind and visibility callbacks, and task and
 * doAction set the item's data and callback.
 */
package com.garvaria.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.garvaria.data.remote.mode.WealTaskInfosBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainFlItemKSModelBuilder {

    MainFlItemKSModelBuilder id(long id);

    MainFlItemKSModelBuilder id(long id, long id2);

    MainFlItemKSModelBuilder id(CharSequence id);

    MainFlItemKSModelBuilder id(CharSequence id, long id2);

    /**
     * Combines a leading key with a variable number of further keys into one id.
     */
    MainFlItemKSModelBuilder id(CharSequence id, CharSequence... ids);

    /**
     * Varargs id built from several numbers.
     */
    MainFlItemKSModelBuilder id(Number... ids);

    MainFlItemKSModelBuilder layout(int layoutRes);

    MainFlItemKSModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MainFlItemKSModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener);

    MainFlItemKSModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener);

    MainFlItemKSModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener);

    MainFlItemKSModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<MainFlItemKSModel_, MainFlItemKSModel.MainFlItemKSViewHolder> listener);

    /**
     * The WealTaskInfosBean shown by this item.
     */
    MainFlItemKSModelBuilder task(WealTaskInfosBean task);

    /**
     * A Kotlin Function0 returning Unit, invoked by the model's own code rather than by this
     * interface.
     */
    MainFlItemKSModelBuilder doAction(Function0<Unit> doAction);
}
