/*
 * Declares the chainable setters for the Lxjl list row model LxjlModel_, bound to
 * LxjlModel.LxjlViewHolder. Every method returns the builder for chaining. A row takes a
 * RecordBean and an integer click callback, plus optional bind, unbind and visibility listeners.
 */
package com.garvaria.activities.me.lxjl;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.RecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LxjlModelBuilder {
  /**
   * The id overloads collapse their arguments into one long id, which must be stable across
   * rebuilds so diffing keeps rows matched.
   */
  LxjlModelBuilder id(CharSequence key);

  LxjlModelBuilder id(CharSequence key, long startingId);

  LxjlModelBuilder id(long id);

  LxjlModelBuilder id(long id1, long id2);

  LxjlModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LxjlModelBuilder id(Number... ids);

  LxjlModelBuilder layout(int layoutRes);

  /**
   * The RecordBean shown by this row.
   */
  LxjlModelBuilder info(RecordBean info);

  /**
   * The callback receives an Integer and returns Unit; because of the wildcard, a Function1 over
   * Number or Object is accepted too.
   */
  LxjlModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

  /**
   * Listener generics name LxjlModel_ and LxjlViewHolder, so callbacks need no casts.
   */
  LxjlModelBuilder onBind(
      OnModelBoundListener<LxjlModel_, LxjlModel.LxjlViewHolder> listener);

  LxjlModelBuilder onUnbind(
      OnModelUnboundListener<LxjlModel_, LxjlModel.LxjlViewHolder> listener);

  LxjlModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxjlModel_, LxjlModel.LxjlViewHolder> listener);

  LxjlModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxjlModel_, LxjlModel.LxjlViewHolder> listener);

  LxjlModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
