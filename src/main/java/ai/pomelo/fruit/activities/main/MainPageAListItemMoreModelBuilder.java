/*
 * Declares the chained setter interface for MainPageAListItemMoreModel, whose only value of its
 * own is a click callback; the other methods are Epoxy's usual id, layout, span-size and lifecycle
 * listener options, each returning the builder so calls chain. The listener types name
 * MainPageAListItemMoreModel_ and its view holder as what they receive.
 */
package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainPageAListItemMoreModelBuilder {
  /**
   * The callback takes no argument and returns Unit, so a Java caller must return Unit.INSTANCE.
   */
  MainPageAListItemMoreModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * Models with the same id are treated as the same item when Epoxy diffs lists.
   */
  MainPageAListItemMoreModelBuilder id(long id);

  MainPageAListItemMoreModelBuilder id(long id1, long id2);

  MainPageAListItemMoreModelBuilder id(CharSequence key);

  MainPageAListItemMoreModelBuilder id(CharSequence key, long id);

  MainPageAListItemMoreModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainPageAListItemMoreModelBuilder id(Number... ids);

  MainPageAListItemMoreModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the row occupies.
   */
  MainPageAListItemMoreModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MainPageAListItemMoreModelBuilder onBind(
      OnModelBoundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> listener);

  MainPageAListItemMoreModelBuilder onUnbind(
      OnModelUnboundListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> listener);

  MainPageAListItemMoreModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> listener);

  MainPageAListItemMoreModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageAListItemMoreModel_, MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder> listener);
}
