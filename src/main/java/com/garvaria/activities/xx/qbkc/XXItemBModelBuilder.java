package com.garvaria.activities.xx.qbkc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link XXItemBModel} objects.
 */
public interface XXItemBModelBuilder {
    /**
     * Every setter returns this builder so calls can be chained; the id overloads all set the same
     * model id from different forms.
     */
    XXItemBModelBuilder id(long id);

    XXItemBModelBuilder id(CharSequence id);

    XXItemBModelBuilder id(long key, long id);

    XXItemBModelBuilder id(CharSequence key, long id);

    XXItemBModelBuilder id(CharSequence key, CharSequence... ids);

    XXItemBModelBuilder text(String text);

    /**
     * open, first and last are plain flags; the implementing model compares them by value, so
     * toggling one changes equality.
     */
    XXItemBModelBuilder open(boolean open);

    XXItemBModelBuilder first(boolean first);

    XXItemBModelBuilder last(boolean last);

    /**
     * Only whether a click listener is set counts toward equality, so swapping one non-null
     * listener for another is not seen as a change.
     */
    XXItemBModelBuilder clickListener(Function0<Unit> clickListener);

    XXItemBModelBuilder id(Number... ids);

    /**
     * Sets the layout resource for this model.
     * @param layoutRes the layout resource
     */
    XXItemBModelBuilder layout(int layoutRes);

    /**
     * Set an {@link OnModelBoundListener} that will be called when the model is bound to a view.
     */
    XXItemBModelBuilder onBind(
            OnModelBoundListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelBoundListener
    );

    /**
     * Set an {@link OnModelUnboundListener} that will be called when the model is unbound from a view.
     */
    XXItemBModelBuilder onUnbind(
            OnModelUnboundListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelUnboundListener
    );

    /**
     * Set an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility state of the model
     * changes.
     */
    XXItemBModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelVisibilityStateChangedListener
    );

    /**
     * Set an {@link OnModelVisibilityChangedListener} that will be called when the visibility of the model changes.
     */
    XXItemBModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelVisibilityChangedListener
    );

    /**
     * Set a span size override for this model.
     */
    XXItemBModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
