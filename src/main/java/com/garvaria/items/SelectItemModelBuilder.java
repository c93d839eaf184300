/*
 * Declares the chainable setters that SelectItemModel_ implements: Epoxy id, layout and span
 * settings, four lifecycle listeners typed to SelectItemModel_ and its SelectItemViewHolder, and
 * the item's name, checked flag and click callback. Each method returns the builder so calls can
 * be strung together.
 */
package com.garvaria.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SelectItemModelBuilder {

  /**
   * The six id overloads give different ways to build the model's Epoxy id, from a single long up
   * to a key joined with further keys or a number.
   */
  SelectItemModelBuilder id(long id);

  SelectItemModelBuilder id(long id1, long id2);

  SelectItemModelBuilder id(CharSequence key);

  SelectItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectItemModelBuilder id(CharSequence key, long id);

  SelectItemModelBuilder id(Number... ids);

  SelectItemModelBuilder layout(int layoutRes);

  SelectItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SelectItemModelBuilder onBind(OnModelBoundListener<SelectItemModel_, SelectItemModel.SelectItemViewHolder> onModelBoundListener);

  SelectItemModelBuilder onUnbind(OnModelUnboundListener<SelectItemModel_, SelectItemModel.SelectItemViewHolder> onModelUnboundListener);

  SelectItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectItemModel_, SelectItemModel.SelectItemViewHolder> onModelVisibilityStateChangedListener);

  SelectItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectItemModel_, SelectItemModel.SelectItemViewHolder> onModelVisibilityChangedListener);

  SelectItemModelBuilder name(String name);

  SelectItemModelBuilder checked(boolean checked);

  /**
   * The callback is a Kotlin function with no arguments; SelectItemModel_ compares it only by
   * whether it is null.
   */
  SelectItemModelBuilder clickListener(Function0<Unit> clickListener);
}
