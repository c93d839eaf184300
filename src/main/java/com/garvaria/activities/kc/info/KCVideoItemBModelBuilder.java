/*
 * Declares the chainable setters for a second video item model: ids, layout, first and last
 * position flags, a playing flag, the video info bean, a click callback, lifecycle listeners and
 * span size. Each setter returns the builder, so calls can be chained.
 */
package com.garvaria.activities.kc.info;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.CurriculumVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface KCVideoItemBModelBuilder {
  KCVideoItemBModelBuilder id(long id);

  KCVideoItemBModelBuilder id(long id1, long id2);

  KCVideoItemBModelBuilder id(CharSequence key);

  KCVideoItemBModelBuilder id(CharSequence key1, CharSequence... keys);

  KCVideoItemBModelBuilder id(CharSequence key, long id);

  KCVideoItemBModelBuilder id(Number... ids);

  KCVideoItemBModelBuilder layout(int layoutRes);

  /**
   * first and last are separate booleans, so a single item that is alone in a list can be marked
   * as both.
   */
  KCVideoItemBModelBuilder first(boolean isFirst);

  KCVideoItemBModelBuilder last(boolean isLast);

  KCVideoItemBModelBuilder playing(boolean playing);

  KCVideoItemBModelBuilder info(CurriculumVideoBean info);

  KCVideoItemBModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * The listener types name KCVideoItemBModel_ and its holder, so each callback receives that
   * concrete model and holder.
   */
  KCVideoItemBModelBuilder onBind(
      OnModelBoundListener<KCVideoItemBModel_, KCVideoItemBModel.KCVideoItemBViewHolder> onModelBoundListener);

  KCVideoItemBModelBuilder onUnbind(
      OnModelUnboundListener<KCVideoItemBModel_, KCVideoItemBModel.KCVideoItemBViewHolder> onModelUnboundListener);

  KCVideoItemBModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoItemBModel_, KCVideoItemBModel.KCVideoItemBViewHolder> onModelVisibilityStateChangedListener);

  KCVideoItemBModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoItemBModel_, KCVideoItemBModel.KCVideoItemBViewHolder> onModelVisibilityChangedListener);

  KCVideoItemBModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
