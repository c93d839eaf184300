/*
 * Chainable setters for a letter Epoxy model: the same six ID overloads, layout and listener
 * setters as the empty model's builder, plus a text value; listeners are typed to LetterModel_ and
 * its LetterViewHolder.
 */
package com.garvaria.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every method returns the builder, so calls can be chained in one expression.
 */
public interface LetterModelBuilder {
  LetterModelBuilder id(long id);

  LetterModelBuilder id(long id1, long id2);

  LetterModelBuilder id(CharSequence key);

  LetterModelBuilder id(CharSequence key1, long id);

  LetterModelBuilder id(CharSequence key, CharSequence... keys);

  LetterModelBuilder id(Number... ids);

  LetterModelBuilder layout(int layoutRes);

  LetterModelBuilder onBind(OnModelBoundListener<LetterModel_, LetterModel.LetterViewHolder> listener);

  LetterModelBuilder onUnbind(
      OnModelUnboundListener<LetterModel_, LetterModel.LetterViewHolder> listener);

  LetterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LetterModel_, LetterModel.LetterViewHolder> listener);

  LetterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LetterModel_, LetterModel.LetterViewHolder> listener);

  /**
   * Sets the text value; it is the only content setter in this builder.
   */
  LetterModelBuilder text(String text);

  LetterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
