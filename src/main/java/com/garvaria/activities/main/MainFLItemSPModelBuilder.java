/*
 * Fluent Epoxy builder interface for MainFLItemSPModel_, where every setter returns the builder so
 * calls can chain. The id overloads, layout and spanSizeOverride mirror EpoxyModel's own setters.
 * The four listener setters are typed to MainFLItemSPModel_ and its MainFLItemSPViewHolder. task
 * and doAction set the item's own data.
 */
package com.garvaria.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.garvaria.data.remote.mode.WealTaskInfosBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainFLItemSPModelBuilder {

    MainFLItemSPModelBuilder id(long id);

    MainFLItemSPModelBuilder id(long id, long id2);

    MainFLItemSPModelBuilder id(CharSequence id);

    MainFLItemSPModelBuilder id(CharSequence id, long id2);

    /**
     * Builds one id from a first key plus any number of further keys.
     */
    MainFLItemSPModelBuilder id(CharSequence id, CharSequence... ids);

    MainFLItemSPModelBuilder id(Number... ids);

    MainFLItemSPModelBuilder layout(int layoutRes);

    MainFLItemSPModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MainFLItemSPModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener);

    MainFLItemSPModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener);

    MainFLItemSPModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener);

    MainFLItemSPModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener);

    /**
     * Takes the bean that MainFLItemSPModel_ compares by value in equals.
     */
    MainFLItemSPModelBuilder task(WealTaskInfosBean task);

    /**
     * A no-argument Kotlin callback returning Unit; only its presence, not its identity, affects
     * model equality.
     */
    MainFLItemSPModelBuilder doAction(Function0<Unit> doAction);
}
