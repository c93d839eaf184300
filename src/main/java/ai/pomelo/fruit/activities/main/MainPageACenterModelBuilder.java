/*
 * Declares the chained setter interface for MainPageACenterModel; each method returns the builder
 * so calls can be strung together. It covers the model's own data (the showRMSS flag and two
 * HotBookBean lists), five click callbacks, and Epoxy's usual id, layout, span-size and lifecycle
 * listener options. MainPageACenterModel_ implements it.
 */
package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HotBookBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MainPageACenterModelBuilder {
  MainPageACenterModelBuilder showRMSS(boolean showRMSS);

  MainPageACenterModelBuilder rmssList(List<HotBookBean> rmssList);

  MainPageACenterModelBuilder wdsjList(List<HotBookBean> wdsjList);

  /**
   * This is the only callback that receives an argument, a String; the other four take none and
   * return Unit.
   */
  MainPageACenterModelBuilder bookClickListener(
      Function1<? super String, Unit> bookClickListener);

  MainPageACenterModelBuilder addBookClickListener(Function0<Unit> addBookClickListener);

  MainPageACenterModelBuilder rmssClickListener(Function0<Unit> rmssClickListener);

  MainPageACenterModelBuilder wdsjClickListener(Function0<Unit> wdsjClickListener);

  MainPageACenterModelBuilder ckgdClickListener(Function0<Unit> ckgdClickListener);

  /**
   * The id overloads give the model its Epoxy identity; models with the same id are treated as the
   * same item when Epoxy diffs lists.
   */
  MainPageACenterModelBuilder id(long id);

  MainPageACenterModelBuilder id(long id1, long id2);

  MainPageACenterModelBuilder id(CharSequence key);

  MainPageACenterModelBuilder id(CharSequence key, long id);

  MainPageACenterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainPageACenterModelBuilder id(Number... ids);

  MainPageACenterModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the row occupies.
   */
  MainPageACenterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle listeners are typed to MainPageACenterModel_ and its view holder, so they
   * receive the concrete model.
   */
  MainPageACenterModelBuilder onBind(
      OnModelBoundListener<MainPageACenterModel_, MainPageACenterModel.MainPageACenterViewHolder> listener);

  MainPageACenterModelBuilder onUnbind(
      OnModelUnboundListener<MainPageACenterModel_, MainPageACenterModel.MainPageACenterViewHolder> listener);

  MainPageACenterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageACenterModel_, MainPageACenterModel.MainPageACenterViewHolder> listener);

  MainPageACenterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageACenterModel_, MainPageACenterModel.MainPageACenterViewHolder> listener);
}
