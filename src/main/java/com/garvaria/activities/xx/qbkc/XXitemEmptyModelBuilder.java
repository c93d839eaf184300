/*
 * Declares the chained setters for the empty-item Epoxy model. Each method sets one piece of model
 * configuration (layout resource, bind, unbind and visibility listeners, span size or id) and
 * returns the builder, so calls can be strung together. XXitemEmptyModel_ implements every method.
 * The listener types are parameterized on XXitemEmptyModel_ and
 * XXitemEmptyModel.XXitemEmptyViewHolder, so callbacks receive the concrete model and holder.
 */
package com.garvaria.activities.xx.qbkc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * 模型构造器
 * @see com.garvaria.activities.xx.qbkc.XXitemEmptyModel
 */
public interface XXitemEmptyModelBuilder {

    XXitemEmptyModelBuilder layout(int layoutRes);

    XXitemEmptyModelBuilder onBind(
            OnModelBoundListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener);

    XXitemEmptyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener);

    /**
     * @see com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
     */
    XXitemEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    XXitemEmptyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener);

    XXitemEmptyModelBuilder onUnbind(
            OnModelUnboundListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener);

    /**
     * Each id overload is passed by XXitemEmptyModel_ to the matching EpoxyModel id overload,
     * which turns numbers or strings into the model id.
     */
    XXitemEmptyModelBuilder id(long id, long id2);

    XXitemEmptyModelBuilder id(CharSequence charSequence);

    XXitemEmptyModelBuilder id(long id);

    XXitemEmptyModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    XXitemEmptyModelBuilder id(Number... numbers);

    XXitemEmptyModelBuilder id(CharSequence charSequence, long id);
}
