/*
 * Declares the chainable setters for the upload top cell, whose listeners receive
 * BookUploadTopModel_. It covers Epoxy id and layout options, the text data, and two image slots,
 * FM and BQY, each with its own click and clear callback. It also covers the four bind and
 * visibility listeners. Every setter returns the builder, so a cell can be configured in one
 * chained expression.
 */
package com.garvaria.activities.zlk.upload;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.bean.EpoxyInputTextBean;
import com.garvaria.data.bean.ImageUploadBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BookUploadTopModelBuilder {
  /**
   * The id overloads build one id from numbers, strings or a mix. Models meant as the same cell
   * across updates need equal ids.
   */
  BookUploadTopModelBuilder id(long id);

  BookUploadTopModelBuilder id(long id1, long id2);

  BookUploadTopModelBuilder id(CharSequence key);

  BookUploadTopModelBuilder id(CharSequence key1, CharSequence... key2);

  BookUploadTopModelBuilder id(CharSequence key, long id);

  BookUploadTopModelBuilder id(Number... ids);

  BookUploadTopModelBuilder layout(int layoutRes);

  BookUploadTopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BookUploadTopModelBuilder data(EpoxyInputTextBean data);

  /**
   * FM image slot. Its click and clear callbacks are Function0, so the handler receives no
   * argument.
   */
  BookUploadTopModelBuilder fmFile(ImageUploadBean fmFile);

  BookUploadTopModelBuilder clickFMListener(
      Function0<Unit> clickFMLister);

  BookUploadTopModelBuilder clearFMListener(
      Function0<Unit> clearFMListener);

  /**
   * The same image and two callbacks, for the BQY slot.
   */
  BookUploadTopModelBuilder bqyFile(ImageUploadBean bqyFile);

  BookUploadTopModelBuilder clickBQYListener(
      Function0<Unit> clickBQYLister);

  BookUploadTopModelBuilder clearBQYListener(
      Function0<Unit> clearBQYListener);

  /**
   * Each listener receives the concrete model and its BookUploadTopViewHolder.
   */
  BookUploadTopModelBuilder onBind(
      OnModelBoundListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener);

  BookUploadTopModelBuilder onUnbind(
      OnModelUnboundListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener);

  BookUploadTopModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener);

  BookUploadTopModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener);
}
