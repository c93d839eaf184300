/*
 * Fluent setter contract for the item model KCVideoItemAModel_. Besides ids, layout, span-size
 * callback and four lifecycle listeners typed to that model and its view holder, it sets a chapter
 * id string, a name string, a boolean open value and a click callback. Every method returns the
 * builder so calls chain.
 */
package com.garvaria.activities.kc.info;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface KCVideoItemAModelBuilder {
  KCVideoItemAModelBuilder id(long id);

  KCVideoItemAModelBuilder id(long id1, long id2);

  KCVideoItemAModelBuilder id(CharSequence key);

  KCVideoItemAModelBuilder id(CharSequence key1, long id1);

  KCVideoItemAModelBuilder id(CharSequence key1, CharSequence... keys);

  KCVideoItemAModelBuilder id(Number... key);

  KCVideoItemAModelBuilder layout(int layoutRes);

  KCVideoItemAModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  KCVideoItemAModelBuilder curriculumChapterId(String value);

  KCVideoItemAModelBuilder name(String value);

  KCVideoItemAModelBuilder open(boolean value);

  /**
   * The callback is a Kotlin no-argument function returning Unit, so it can be passed straight
   * from Kotlin code as a lambda.
   */
  KCVideoItemAModelBuilder clickListener(Function0<Unit> value);

  KCVideoItemAModelBuilder onBind(
      OnModelBoundListener<KCVideoItemAModel_, KCVideoItemAModel.KCVideoItemAViewHolder> listener);

  KCVideoItemAModelBuilder onUnbind(
      OnModelUnboundListener<KCVideoItemAModel_, KCVideoItemAModel.KCVideoItemAViewHolder> listener);

  KCVideoItemAModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KCVideoItemAModel_, KCVideoItemAModel.KCVideoItemAViewHolder> listener);

  KCVideoItemAModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KCVideoItemAModel_, KCVideoItemAModel.KCVideoItemAViewHolder> listener);
}
