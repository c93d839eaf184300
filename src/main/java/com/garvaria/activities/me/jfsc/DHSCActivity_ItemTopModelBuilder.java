/*
 * Declares the chainable setters for the DHSCActivity header model, implemented by
 * DHSCActivity$ItemTopModel_ with ItemTopModel.ItemTopViewHolder. Every method returns the builder
 * for chaining. Besides an id and layout, callers supply three display strings (textKYJB,
 * textBYXZ, textBYSY) and may attach optional lifecycle and visibility listeners.
 */
package com.garvaria.activities.me.jfsc;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DHSCActivity_ItemTopModelBuilder {
  /**
   * Any id overload gives the header a stable id, and that id must differ from the ids of item
   * rows in the same controller.
   */
  DHSCActivity_ItemTopModelBuilder id(CharSequence key);

  DHSCActivity_ItemTopModelBuilder id(CharSequence key, long startingId);

  DHSCActivity_ItemTopModelBuilder id(long id);

  DHSCActivity_ItemTopModelBuilder id(long id1, long id2);

  DHSCActivity_ItemTopModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DHSCActivity_ItemTopModelBuilder id(Number... ids);

  DHSCActivity_ItemTopModelBuilder layout(int layoutRes);

  /**
   * textKYJB, textBYXZ and textBYSY are plain Strings passed through to the model; nothing here
   * checks them for null.
   */
  DHSCActivity_ItemTopModelBuilder textKYJB(String textKYJB);

  DHSCActivity_ItemTopModelBuilder textBYXZ(String textBYXZ);

  DHSCActivity_ItemTopModelBuilder textBYSY(String textBYSY);

  /**
   * Listener types name the concrete model and ItemTopViewHolder, so callbacks receive both
   * without casting.
   */
  DHSCActivity_ItemTopModelBuilder onBind(
      OnModelBoundListener<DHSCActivity$ItemTopModel_, DHSCActivity.ItemTopModel.ItemTopViewHolder> listener);

  DHSCActivity_ItemTopModelBuilder onUnbind(
      OnModelUnboundListener<DHSCActivity$ItemTopModel_, DHSCActivity.ItemTopModel.ItemTopViewHolder> listener);

  DHSCActivity_ItemTopModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DHSCActivity$ItemTopModel_, DHSCActivity.ItemTopModel.ItemTopViewHolder> listener);

  DHSCActivity_ItemTopModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DHSCActivity$ItemTopModel_, DHSCActivity.ItemTopModel.ItemTopViewHolder> listener);

  /**
   * Overrides how many grid spans the header occupies.
   */
  DHSCActivity_ItemTopModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
