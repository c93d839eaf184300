/*
 * Declares the chainable setters for the main page's top banner model: each method returns the
 * builder so calls can be strung together, and the concrete model class implements every one by
 * storing the value and returning itself. The banner data arrives as a list of DictBannerBean, and
 * taps are reported through a single callback.
 */
package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.DictBannerBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MainPageATopModelBuilder {
    /**
     * The callback takes an Integer and returns Unit, so a Kotlin lambda of type (Int) -> Unit
     * fits here; which integer is passed is decided by the model's own code, not by this
     * interface.
     */
    MainPageATopModelBuilder bannerClickListener(Function1<? super Integer, Unit> listener);

    MainPageATopModelBuilder id(long id);

    MainPageATopModelBuilder id(long id1, long id2);

    MainPageATopModelBuilder id(CharSequence key);

    MainPageATopModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads let a caller key the model by numbers, strings or a mix of both; the
     * implementing model hands each one to the matching EpoxyModel id method.
     */
    MainPageATopModelBuilder id(CharSequence key1, CharSequence... keys2);

    MainPageATopModelBuilder id(Number... ids);

    MainPageATopModelBuilder layout(int layoutRes);

    MainPageATopModelBuilder list(List<DictBannerBean> List);

    MainPageATopModelBuilder onBind(OnModelBoundListener<MainPageATopModel_, MainPageATopModel.MainPageATopViewHolder> listener);

    MainPageATopModelBuilder onUnbind(OnModelUnboundListener<MainPageATopModel_, MainPageATopModel.MainPageATopViewHolder> listener);

    MainPageATopModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageATopModel_, MainPageATopModel.MainPageATopViewHolder> listener);

    MainPageATopModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageATopModel_, MainPageATopModel.MainPageATopViewHolder> listener);

    MainPageATopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
