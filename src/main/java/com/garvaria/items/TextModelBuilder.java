/*
 * Declares a chainable builder contract for a text item model, where each method returns the
 * builder so settings can be strung together in one expression. Listener methods are typed to
 * TextModel_ and its TextViewHolder, so callbacks receive those concrete types.
 */
package com.garvaria.items;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A manual builder to quickly set properties on your model and add it to Epoxy.
 */
public interface TextModelBuilder {
  TextModelBuilder layout(@LayoutRes int layoutRes);

  TextModelBuilder onBind(OnModelBoundListener<TextModel_, TextModel.TextViewHolder> listener);

  TextModelBuilder onUnbind(OnModelUnboundListener<TextModel_, TextModel.TextViewHolder> listener);

  TextModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, TextModel.TextViewHolder> listener);

  TextModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, TextModel.TextViewHolder> listener);

  TextModelBuilder text(String text);

  /**
   * Gravity and text color are boxed Integer rather than int, so callers can pass null here.
   */
  TextModelBuilder gravity(Integer gravity);

  TextModelBuilder textColor(Integer textColor);

  /**
   * The click callback is a Kotlin no-argument function returning Unit, so Kotlin lambdas can be
   * passed straight in.
   */
  TextModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * The id overloads accept text keys, numbers or mixes of both.
   */
  TextModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TextModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  TextModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TextModelBuilder id(long id);

  TextModelBuilder id(Number... ids);

  TextModelBuilder id(long id1, long id2);

  TextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
