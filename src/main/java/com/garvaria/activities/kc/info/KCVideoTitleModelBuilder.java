/*
 * Builder interface that KCVideoTitleModel_ implements. It lists the chainable setters for the
 * title model: the Epoxy id overloads, layout, the four lifecycle listeners and span size. Every
 * method returns the builder so calls chain, and unlike the video item model it declares no data
 * properties.
 */
package com.garvaria.activities.kc.info;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface KCVideoTitleModelBuilder {
  /**
   * Each id overload sets the model's identity from numbers or strings. Keep one stable per item
   * across builds so the diff can match it.
   */
  KCVideoTitleModelBuilder id(long id);

  KCVideoTitleModelBuilder id(long id1, long id2);

  KCVideoTitleModelBuilder id(CharSequence key);

  KCVideoTitleModelBuilder id(CharSequence key1, CharSequence... key2);

  KCVideoTitleModelBuilder id(CharSequence key, long id);

  KCVideoTitleModelBuilder id(Number... others);

  KCVideoTitleModelBuilder layout(int layoutRes);

  /**
   * The listener types are bound to KCVideoTitleModel_ and its view holder, so callbacks receive
   * the concrete model and holder.
   */
  KCVideoTitleModelBuilder onBind(
      OnModelBoundListener<KCVideoTitleModel_, KCVideoTitleModel.KCVideoTitleViewHolder> listener);

  KCVideoTitleModelBuilder onUnbind(
      OnModelUnboundListener<KCVideoTitleModel_, KCVideoTitleModel.KCVideoTitleViewHolder> listener);

  KCVideoTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoTitleModel_, KCVideoTitleModel.KCVideoTitleViewHolder> listener);

  KCVideoTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoTitleModel_, KCVideoTitleModel.KCVideoTitleViewHolder> listener);

  KCVideoTitleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
