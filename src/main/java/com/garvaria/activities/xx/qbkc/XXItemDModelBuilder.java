/*
 * Declares the chainable setters for an XXItemDModel_: four lifecycle listeners, the item's text,
 * canOpenOnNoVip, last and a click callback, plus Epoxy's id, layout and span options. Every
 * method returns the builder, so a caller can set all values in one expression.
 */
package com.garvaria.activities.xx.qbkc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface XXItemDModelBuilder {
  XXItemDModelBuilder onBind(
      OnModelBoundListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener);

  XXItemDModelBuilder onUnbind(
      OnModelUnboundListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener);

  XXItemDModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener);

  XXItemDModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XXItemDModel_, XXItemDModel.XXItemDViewHolder> listener);

  XXItemDModelBuilder text(String text);

  XXItemDModelBuilder canOpenOnNoVip(boolean canOpenOnNoVip);

  XXItemDModelBuilder last(boolean last);

  /**
   * Unlike the no-argument callback of the C item, this callback receives a Boolean.
   */
  XXItemDModelBuilder clickListener(Function1<? super Boolean, Unit> clickListener);

  /**
   * Any of the id overloads identifies the model; they differ only in the key types accepted.
   */
  XXItemDModelBuilder id(long id);

  XXItemDModelBuilder id(Number... ids);

  XXItemDModelBuilder id(long key1, long key2);

  XXItemDModelBuilder id(CharSequence key);

  XXItemDModelBuilder id(CharSequence key, CharSequence... otherKeys);

  XXItemDModelBuilder id(CharSequence key, long id);

  XXItemDModelBuilder layout(int layoutRes);

  XXItemDModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
