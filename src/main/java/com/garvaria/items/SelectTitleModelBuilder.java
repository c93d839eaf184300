/*
 * Declares the chainable setters for SelectTitleModel_: Epoxy id, layout and span settings, four
 * lifecycle listeners typed to SelectTitleModel_ and its SelectTitleViewHolder, and a title string
 * with a close callback. Each method returns SelectTitleModelBuilder so calls can be chained.
 */
package com.garvaria.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SelectTitleModelBuilder {

  /**
   * The id overloads offer several ways to give the model its Epoxy id, from one long to a key
   * combined with further keys or a number.
   */
  SelectTitleModelBuilder id(long id);

  SelectTitleModelBuilder id(long id1, long id2);

  SelectTitleModelBuilder id(CharSequence key);

  SelectTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectTitleModelBuilder id(CharSequence key, long id);

  SelectTitleModelBuilder id(Number... ids);

  SelectTitleModelBuilder layout(int layoutRes);

  SelectTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener receives the concrete SelectTitleModel_ and its SelectTitleViewHolder, so no
   * cast is needed.
   */
  SelectTitleModelBuilder onBind(OnModelBoundListener<SelectTitleModel_, SelectTitleModel.SelectTitleViewHolder> onModelBoundListener);

  SelectTitleModelBuilder onUnbind(OnModelUnboundListener<SelectTitleModel_, SelectTitleModel.SelectTitleViewHolder> onModelUnboundListener);

  SelectTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectTitleModel_, SelectTitleModel.SelectTitleViewHolder> onModelVisibilityStateChangedListener);

  SelectTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectTitleModel_, SelectTitleModel.SelectTitleViewHolder> onModelVisibilityChangedListener);

  SelectTitleModelBuilder title(String title);

  /**
   * The close callback is a Kotlin function that takes no arguments and returns Unit.
   */
  SelectTitleModelBuilder closeEvent(Function0<Unit> closeEvent);
}
