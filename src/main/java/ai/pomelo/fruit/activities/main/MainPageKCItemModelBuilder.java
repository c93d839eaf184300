/*
 * Declares the chainable setters for a course item model on the main page, each returning the
 * builder so calls can be strung together. It mirrors the banner builder, but it carries one
 * course record instead of a list, and its click callback takes no argument.
 */
package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.CurriculumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainPageKCItemModelBuilder {
    /**
     * Function0<Unit> is a callback with no arguments, so the handler learns nothing about the
     * tapped item except what it captured when it was created.
     */
    MainPageKCItemModelBuilder clickListener(Function0<Unit> listener);
    MainPageKCItemModelBuilder id(long id);
    MainPageKCItemModelBuilder id(long id1, long id2);
    MainPageKCItemModelBuilder id(CharSequence key);
    MainPageKCItemModelBuilder id(CharSequence key, long id);
    MainPageKCItemModelBuilder id(CharSequence key1, CharSequence... keys2);
    MainPageKCItemModelBuilder id(Number... ids);
    /**
     * Each item model takes a single CurriculumBean, unlike the banner builder, which takes a
     * list.
     */
    MainPageKCItemModelBuilder info(CurriculumBean listBean);
    MainPageKCItemModelBuilder layout(int layoutRes);
    /**
     * The listener types are parameterised with the concrete model class and its holder, so
     * callbacks receive those exact types without casting.
     */
    MainPageKCItemModelBuilder onBind(OnModelBoundListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener);
    MainPageKCItemModelBuilder onUnbind(OnModelUnboundListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener);
    MainPageKCItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener);
    MainPageKCItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageKCItemModel_, MainPageKCItemModel.MainPageKCItemViewHolder> listener);
    MainPageKCItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
