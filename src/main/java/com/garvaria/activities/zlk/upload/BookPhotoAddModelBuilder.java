/*
 * Declares the chained setters used to configure an Epoxy model for the add-photo item: its click
 * callback, bind and visibility listeners, id, layout and span size. Every method returns the
 * builder, so a caller can set several properties in one expression before adding the model to a
 * controller.
 */
package com.garvaria.activities.zlk.upload;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.activities.zlk.upload.BookPhotoAddModel.BookPhotoAddViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link BookPhotoAddModel_} instances.
 */
public interface BookPhotoAddModelBuilder {
    /**
     * The callback takes no arguments and returns Unit, so it can be written as a Kotlin lambda.
     */
    BookPhotoAddModelBuilder clickListener(Function0<Unit> clickListener);

    BookPhotoAddModelBuilder onBind(OnModelBoundListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelBoundListener);

    BookPhotoAddModelBuilder onUnbind(OnModelUnboundListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelUnboundListener);

    BookPhotoAddModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelVisibilityStateChangedListener);

    BookPhotoAddModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelVisibilityChangedListener);

    /**
     * Each id overload is reduced by Epoxy to one long, which must be unique among the
     * controller's models so diffing can match items.
     */
    BookPhotoAddModelBuilder id(long id);

    BookPhotoAddModelBuilder id(long id, long id2);

    BookPhotoAddModelBuilder id(CharSequence id);

    BookPhotoAddModelBuilder id(CharSequence id, long id2);

    BookPhotoAddModelBuilder id(CharSequence id, CharSequence... ids);

    BookPhotoAddModelBuilder id(Number... ids);

    /**
     * @param layoutRes The layout resource ID of the layout for this model.
     */
    BookPhotoAddModelBuilder layout(int layoutRes);

    /**
     * Lets this model fill a different number of grid columns than the default.
     */
    BookPhotoAddModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
