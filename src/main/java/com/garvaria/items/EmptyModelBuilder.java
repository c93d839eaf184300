package com.garvaria.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for an empty Epoxy model: six ID overloads, a layout resource, bind, unbind
 * and two visibility listeners typed to EmptyModel_ and its EmptyViewHolder, height, width and a
 * span size override. Every method returns the builder, so calls chain; EmptyModel_ implements it
 * with covariant returns.
 */
public interface EmptyModelBuilder {
  EmptyModelBuilder id(long id);

  EmptyModelBuilder id(long id1, long id2);

  EmptyModelBuilder id(CharSequence key);

  EmptyModelBuilder id(CharSequence key1, long id);

  EmptyModelBuilder id(CharSequence key, CharSequence... keys);

  EmptyModelBuilder id(Number... ids);

  EmptyModelBuilder layout(int layoutRes);

  EmptyModelBuilder onBind(OnModelBoundListener<EmptyModel_, EmptyModel.EmptyViewHolder> listener);

  EmptyModelBuilder onUnbind(OnModelUnboundListener<EmptyModel_, EmptyModel.EmptyViewHolder> listener);

  EmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyModel_, EmptyModel.EmptyViewHolder> listener);

  EmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyModel_, EmptyModel.EmptyViewHolder> listener);

  EmptyModelBuilder height(int height);

  EmptyModelBuilder width(int width);

  EmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
