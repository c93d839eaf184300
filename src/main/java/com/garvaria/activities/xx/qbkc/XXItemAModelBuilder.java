/*
 * Declares the chainable setters for an XXItemAModel list item, implemented by XXItemAModel_. The
 * id overloads set the model's id from a long, a pair of longs, a key, or a key with extra parts.
 * layout picks the view. The four on* methods attach bind, unbind and visibility callbacks. The
 * remaining setters set the label text, whether previous and next controls exist, their click
 * handlers, and the grid span.
 */
package com.garvaria.activities.xx.qbkc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @see XXItemAModel_
 */
public interface XXItemAModelBuilder {

    XXItemAModelBuilder id(long id);

    XXItemAModelBuilder id(long id1, long id2);

    XXItemAModelBuilder id(CharSequence key);

    XXItemAModelBuilder id(CharSequence key1, long id2);

    /**
     * The variable-length overload takes a first key followed by any number of extra keys.
     */
    XXItemAModelBuilder id(CharSequence key1, CharSequence... key2);

    XXItemAModelBuilder id(Number... ids);

    XXItemAModelBuilder layout(int layoutRes);

    XXItemAModelBuilder onBind(OnModelBoundListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener);

    XXItemAModelBuilder onUnbind(OnModelUnboundListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener);

    XXItemAModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener);

    XXItemAModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XXItemAModel_, XXItemAModel.XXItemAViewHolder> listener);

    XXItemAModelBuilder text(String text);

    XXItemAModelBuilder hasPrevious(boolean hasPrevious);

    XXItemAModelBuilder hasNext(boolean hasNext);

    /**
     * Handlers are Kotlin Function0 values taking no argument and returning Unit.
     */
    XXItemAModelBuilder clickPreviousListener(Function0<Unit> clickPreviousListener);

    XXItemAModelBuilder clickNextListener(Function0<Unit> clickNextListener);

    XXItemAModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
