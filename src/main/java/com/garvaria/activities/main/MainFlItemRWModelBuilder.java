/*
 * Declares the fluent setters for the RW list item: four lifecycle listeners, the task bean, the
 * click action, id variants, layout and span override. Each setter returns the builder, so calls
 * can be chained, and MainFlItemRWModel_ narrows every return type to itself.
 */
package com.garvaria.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.WealTaskInfosBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This interface is implemented by the generated class MainFlItemRWModel_
 */
public interface MainFlItemRWModelBuilder {
  /**
   * Each listener receives the concrete MainFlItemRWModel_ together with its view holder.
   */
  MainFlItemRWModelBuilder onBind(
      OnModelBoundListener<MainFlItemRWModel_, MainFlItemRWModel.MainFlItemRWViewHolder> listener);

  MainFlItemRWModelBuilder onUnbind(
      OnModelUnboundListener<MainFlItemRWModel_, MainFlItemRWModel.MainFlItemRWViewHolder> listener);

  MainFlItemRWModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainFlItemRWModel_, MainFlItemRWModel.MainFlItemRWViewHolder> listener);

  MainFlItemRWModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainFlItemRWModel_, MainFlItemRWModel.MainFlItemRWViewHolder> listener);

  MainFlItemRWModelBuilder task(WealTaskInfosBean task);

  MainFlItemRWModelBuilder doAction(Function0<Unit> doAction);

  /**
   * All six id overloads set the one Epoxy id that is used for diffing.
   */
  MainFlItemRWModelBuilder id(long id);

  MainFlItemRWModelBuilder id(long id1, long id2);

  MainFlItemRWModelBuilder id(CharSequence key);

  MainFlItemRWModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainFlItemRWModelBuilder id(CharSequence key, long id);

  MainFlItemRWModelBuilder id(Number... _epoxyIdHashes);

  MainFlItemRWModelBuilder layout(int layoutRes);

  MainFlItemRWModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
