package com.garvaria.activities.xx.qbkc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link XXItemCModel} objects.
 */
public interface XXItemCModelBuilder {
    /**
     * Every setter returns this builder for chaining; the id overloads set one model id from a
     * long, a char sequence, a key pair or varargs.
     */
    XXItemCModelBuilder id(long id);

    XXItemCModelBuilder id(CharSequence id);

    XXItemCModelBuilder id(long key, long id);

    XXItemCModelBuilder id(CharSequence key, long id);

    XXItemCModelBuilder id(CharSequence key, CharSequence... ids);

    XXItemCModelBuilder text(String text);

    /**
     * Unlike the B builder there is no first flag, only open and last.
     */
    XXItemCModelBuilder open(boolean open);

    XXItemCModelBuilder last(boolean last);

    /**
     * The listener is a no-argument Kotlin function returning Unit, so a Java lambda passed here
     * must return Unit.INSTANCE.
     */
    XXItemCModelBuilder clickListener(Function0<Unit> clickListener);

    XXItemCModelBuilder id(Number... ids);

    /**
     * Sets the layout resource for this model.
     * @param layoutRes the layout resource
     */
    XXItemCModelBuilder layout(int layoutRes);

    /**
     * Set an {@link OnModelBoundListener} that will be called when the model is bound to a view.
     */
    XXItemCModelBuilder onBind(
            OnModelBoundListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelBoundListener
    );

    /**
     * Set an {@link OnModelUnboundListener} that will be called when the model is unbound from a view.
     */
    XXItemCModelBuilder onUnbind(
            OnModelUnboundListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelUnboundListener
    );

    /**
     * Set an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility state of the model
     * changes.
     */
    XXItemCModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelVisibilityStateChangedListener
    );

    /**
     * Set an {@link OnModelVisibilityChangedListener} that will be called when the visibility of the model changes.
     */
    XXItemCModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<XXItemCModel_, XXItemCModel.XXItemCViewHolder> onModelVisibilityChangedListener
    );

    /**
     * Set a span size override for this model.
     */
    XXItemCModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
