/*
 * Declares the chainable setters for an FLTXItemAModel_ list item: the identity overloads, the
 * layout, four lifecycle listeners, the name and icon values and a span-size callback. Each method
 * returns the builder type, so calls can be chained in one expression, and FLTXItemAModel_
 * implements every one by storing or forwarding the value and returning itself.
 */
package com.garvaria.activities.fl.tx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link com.garvaria.activities.fl.tx.FLTXItemAModel_}.
 *
 * @see FLTXItemAModel
 */
public interface FLTXItemAModelBuilder {

    FLTXItemAModelBuilder id(long id);

    /**
     * The varargs form folds any count of numbers into one model id, so it serves when a single
     * long is not enough to identify the item.
     */
    FLTXItemAModelBuilder id(Number... ids);

    FLTXItemAModelBuilder id(long key1, long key2);

    FLTXItemAModelBuilder id(CharSequence key);

    FLTXItemAModelBuilder id(CharSequence key1, long key2);

    FLTXItemAModelBuilder id(CharSequence key1, CharSequence... keys);

    FLTXItemAModelBuilder layout(int layoutRes);

    /**
     * The listener is typed with the concrete FLTXItemAModel_, so the callback receives the model
     * with its name and icon getters rather than a bare EpoxyModel.
     */
    FLTXItemAModelBuilder onBind(OnModelBoundListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener);

    FLTXItemAModelBuilder onUnbind(OnModelUnboundListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener);

    FLTXItemAModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener);

    FLTXItemAModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FLTXItemAModel_, FLTXItemAModel.FLTXItemAViewHolder> listener);

    FLTXItemAModelBuilder name(String name);

    FLTXItemAModelBuilder icon(int icon);

    /**
     * The callback is passed on to EpoxyModel and lets a grid layout give this item a span other
     * than the default.
     */
    FLTXItemAModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
