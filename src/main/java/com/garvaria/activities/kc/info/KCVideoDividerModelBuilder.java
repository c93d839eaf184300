/*
 * Fluent setter contract for the divider row model, implemented by KCVideoDividerModel_. Every
 * method returns the builder, so calls can be chained to set an id, a layout, a span-size callback
 * and up to four lifecycle listeners. The listener types name KCVideoDividerModel_ and its view
 * holder, so callbacks receive the concrete model.
 */
package com.garvaria.activities.kc.info;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface KCVideoDividerModelBuilder {
  KCVideoDividerModelBuilder id(long id);

  KCVideoDividerModelBuilder id(long id1, long id2);

  KCVideoDividerModelBuilder id(CharSequence key);

  KCVideoDividerModelBuilder id(CharSequence key1, long id1);

  /**
   * Builds the id from one required key plus any number of further keys.
   */
  KCVideoDividerModelBuilder id(CharSequence key1, CharSequence... keys);

  KCVideoDividerModelBuilder id(Number... key);

  KCVideoDividerModelBuilder layout(int layoutRes);

  KCVideoDividerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  KCVideoDividerModelBuilder onBind(
      OnModelBoundListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder>
          listener);

  KCVideoDividerModelBuilder onUnbind(
      OnModelUnboundListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder>
          listener);

  KCVideoDividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder>
          listener);

  KCVideoDividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoDividerModel_, KCVideoDividerModel.KCVideoDividerViewHolder>
          listener);
}
