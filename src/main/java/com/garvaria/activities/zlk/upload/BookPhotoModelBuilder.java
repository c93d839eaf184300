/*
 * Declares the chained setters used to configure an Epoxy model for one uploaded photo: the
 * ImageUploadBean it shows, click and remove callbacks, bind and visibility listeners, id, layout
 * and span size. Every method returns the builder, so a caller can set the bean and callbacks in
 * one expression before adding the model to a controller.
 */
package com.garvaria.activities.zlk.upload;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.activities.zlk.upload.BookPhotoModel.BookPhotoViewHolder;
import com.garvaria.data.bean.ImageUploadBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link BookPhotoModel_} instances.
 */
public interface BookPhotoModelBuilder {
    /**
     * The callback receives an ImageUploadBean, so the caller can tell which photo was tapped.
     */
    BookPhotoModelBuilder clickPhoto(Function1<? super ImageUploadBean, Unit> clickListener);

    /**
     * Also receives an ImageUploadBean, so the caller can drop that entry from its list.
     */
    BookPhotoModelBuilder remove(Function1<? super ImageUploadBean, Unit> removeListener);

    /**
     * Supplies the upload data this model displays.
     */
    BookPhotoModelBuilder bean(ImageUploadBean bean);

    BookPhotoModelBuilder onBind(OnModelBoundListener<BookPhotoModel_, BookPhotoViewHolder> onModelBoundListener);

    BookPhotoModelBuilder onUnbind(OnModelUnboundListener<BookPhotoModel_, BookPhotoViewHolder> onModelUnboundListener);

    BookPhotoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookPhotoModel_, BookPhotoViewHolder> onModelVisibilityStateChangedListener);

    BookPhotoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookPhotoModel_, BookPhotoViewHolder> onModelVisibilityChangedListener);

    /**
     * Each id overload is reduced by Epoxy to one long, which must be unique among the
     * controller's models so diffing can match items.
     */
    BookPhotoModelBuilder id(long id);

    BookPhotoModelBuilder id(long id, long id2);

    BookPhotoModelBuilder id(CharSequence id);

    BookPhotoModelBuilder id(CharSequence id, long id2);

    BookPhotoModelBuilder id(CharSequence id, CharSequence... ids);

    BookPhotoModelBuilder id(Number... ids);

    /**
     * @param layoutRes The layout resource ID of the layout for this model.
     */
    BookPhotoModelBuilder layout(int layoutRes);

    BookPhotoModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
