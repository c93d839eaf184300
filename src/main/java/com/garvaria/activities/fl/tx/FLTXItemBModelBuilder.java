/*
 * Declares the chainable setters for an FLTXItemBModel_ list item: the identity overloads, the
 * layout, four lifecycle listeners, a styled text value, a Kotlin no-argument callback named
 * cliclListener and a span-size callback. Each method returns the builder type so that calls
 * chain, and FLTXItemBModel_ implements each one by storing or forwarding the value and returning
 * itself.
 */
package com.garvaria.activities.fl.tx;

import android.text.SpannedString;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link com.garvaria.activities.fl.tx.FLTXItemBModel_}.
 *
 * @see FLTXItemBModel
 */
public interface FLTXItemBModelBuilder {

    FLTXItemBModelBuilder id(long id);

    /**
     * The varargs form folds any count of numbers into one model id, for items that one long
     * cannot identify.
     */
    FLTXItemBModelBuilder id(Number... ids);

    FLTXItemBModelBuilder id(long key1, long key2);

    FLTXItemBModelBuilder id(CharSequence key);

    FLTXItemBModelBuilder id(CharSequence key1, long key2);

    FLTXItemBModelBuilder id(CharSequence key1, CharSequence... keys);

    FLTXItemBModelBuilder layout(int layoutRes);

    /**
     * The listener is typed with the concrete FLTXItemBModel_, so the callback can read the text
     * and cliclListener values of the model that was bound.
     */
    FLTXItemBModelBuilder onBind(OnModelBoundListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener);

    FLTXItemBModelBuilder onUnbind(OnModelUnboundListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener);

    FLTXItemBModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener);

    FLTXItemBModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FLTXItemBModel_, FLTXItemBModel.FLTXItemBViewHolder> listener);

    FLTXItemBModelBuilder text(SpannedString text);

    /**
     * The callback is a Kotlin Function0 returning Unit, so it takes no arguments and Java callers
     * must return Unit.INSTANCE.
     */
    FLTXItemBModelBuilder cliclListener(Function0<Unit> cliclListener);

    FLTXItemBModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
