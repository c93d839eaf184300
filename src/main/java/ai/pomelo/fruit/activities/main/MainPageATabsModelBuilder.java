/*
 * Declares the chained setters used to configure a tab-strip model: the id overloads, layout, the
 * four bind, unbind and visibility listeners, span size, titles, selected index and tab click
 * action. Every method returns the builder, so calls can be chained in any order.
 */
package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.bean.CodeName;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MainPageATabsModelBuilder {
  MainPageATabsModelBuilder id(long id);

  MainPageATabsModelBuilder id(long id1, long id2);

  MainPageATabsModelBuilder id(CharSequence key);

  MainPageATabsModelBuilder id(CharSequence key1, CharSequence... key2s);

  MainPageATabsModelBuilder id(CharSequence key, long id);

  MainPageATabsModelBuilder id(Number... ids);

  MainPageATabsModelBuilder layout(int layoutRes);

  MainPageATabsModelBuilder onBind(
      OnModelBoundListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> listener);

  MainPageATabsModelBuilder onUnbind(
      OnModelUnboundListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> listener);

  MainPageATabsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> listener);

  MainPageATabsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageATabsModel_, MainPageATabsModel.MainPageATabsViewHolder> listener);

  MainPageATabsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The list of CodeName entries that the tabs are built from.
   */
  MainPageATabsModelBuilder titles(List<CodeName> titles);

  MainPageATabsModelBuilder selectIndex(int selectIndex);

  /**
   * The click action receives an Integer argument and returns nothing useful.
   */
  MainPageATabsModelBuilder tabClickListener(
      Function1<? super Integer, Unit> tabClickListener);
}
