/*
 * Declares the chainable setters for an Epoxy model of an action entry with a name, an icon
 * resource, a click callback and a message, plus the id, layout, span and lifecycle-listener
 * setters. Each method returns the builder so calls can be chained; MeActionModel_ implements it
 * with methods that return MeActionModel_ itself.
 */
package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MeActionModelBuilder {
  /**
   * The id overloads accept longs, text keys or a mix, so callers can form an id from whatever
   * keys the item has.
   */
  MeActionModelBuilder id(long id);

  MeActionModelBuilder id(long id1, long id2);

  MeActionModelBuilder id(CharSequence key);

  MeActionModelBuilder id(CharSequence key, long id);

  MeActionModelBuilder id(CharSequence key1, CharSequence... key2s);

  MeActionModelBuilder id(Number... ids);

  MeActionModelBuilder layout(int layoutRes);

  MeActionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  MeActionModelBuilder onBind(
      OnModelBoundListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener);

  MeActionModelBuilder onUnbind(
      OnModelUnboundListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener);

  MeActionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener);

  MeActionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener);

  MeActionModelBuilder name(String name);

  MeActionModelBuilder iconRes(int iconRes);

  MeActionModelBuilder clickListener(Function0<Unit> clickListener);

  MeActionModelBuilder message(String message);
}
