/*
 * Declares the chainable setters for the Lxjl header model LxjlTopModel_, bound to
 * LxjlTopModel.LxjlTopViewHolder. Every method returns the builder for chaining. The header takes
 * three int values (sum, time, rightNumber) and a list of RecentExerciseBean for its chart, along
 * with an id, layout and optional lifecycle and visibility listeners.
 */
package com.garvaria.activities.me.lxjl;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.RecentExerciseBean;

import java.util.List;

public interface LxjlTopModelBuilder {
  /**
   * The id overloads turn their arguments into one long id, which must not collide with the row
   * ids in the same controller.
   */
  LxjlTopModelBuilder id(CharSequence key);

  LxjlTopModelBuilder id(CharSequence key, long startingId);

  LxjlTopModelBuilder id(long id);

  LxjlTopModelBuilder id(long id1, long id2);

  LxjlTopModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LxjlTopModelBuilder id(Number... ids);

  LxjlTopModelBuilder layout(int layoutRes);

  /**
   * sum, time and rightNumber are plain ints with no range checks here.
   */
  LxjlTopModelBuilder sum(int sum);

  LxjlTopModelBuilder time(int time);

  LxjlTopModelBuilder rightNumber(int rightNumber);

  /**
   * The list of RecentExerciseBean used as the chart's data.
   */
  LxjlTopModelBuilder chartData(List<RecentExerciseBean> chartData);

  /**
   * Listener types carry the concrete model and LxjlTopViewHolder, so callbacks get both without
   * casts.
   */
  LxjlTopModelBuilder onBind(
      OnModelBoundListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener);

  LxjlTopModelBuilder onUnbind(
      OnModelUnboundListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener);

  LxjlTopModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener);

  LxjlTopModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxjlTopModel_, LxjlTopModel.LxjlTopViewHolder> listener);

  /**
   * Lets the header take a custom number of spans in a grid layout.
   */
  LxjlTopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
