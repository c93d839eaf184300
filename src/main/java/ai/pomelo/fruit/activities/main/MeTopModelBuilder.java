package ai.pomelo.fruit.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.db.entities.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model builder interface for {@link MeTopModel}.
 */
public interface MeTopModelBuilder
{

    /**
     * Sets the id of the model.
     */
    MeTopModelBuilder id(long id);

    /**
     * Sets the id of the model from two numbers.
     */
    MeTopModelBuilder id(long id1, long id2);

    /**
     * Sets the id of the model from a key.
     */
    MeTopModelBuilder id(CharSequence key);

    /**
     * Sets the id of the model from a key and a number.
     */
    MeTopModelBuilder id(CharSequence key1, long id2);

    /**
     * Sets the id of the model from several keys.
     */
    MeTopModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Sets the id of the model from several numbers.
     */
    MeTopModelBuilder id(Number... ids);

    /**
     * Sets the layout resource the model inflates. Like every setter here, it returns the builder
     * so calls can be chained.
     */
    MeTopModelBuilder layout(int layoutRes);

    /**
     * Sets the callback that decides how many grid spans this model takes.
     */
    MeTopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the listener to be called when the view is bound.
     */
    MeTopModelBuilder onBind(
            OnModelBoundListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener
    );

    /**
     * Sets the listener to be called when the view is unbound.
     */
    MeTopModelBuilder onUnbind(
            OnModelUnboundListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener
    );

    /**
     * Sets the listener to be called when the view visibility state changes.
     */
    MeTopModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener
    );

    /**
     * Sets the listener to be called when the view visibility changes.
     */
    MeTopModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener
    );

    /**
     * The user is compared with equals, so giving a different user makes the model count as
     * changed.
     */
    MeTopModelBuilder userEntity(UserEntity userEntity);

    /**
     * The callbacks from here down are compared only by whether they are set. Swapping one
     * non-null callback for another does not count as a change.
     */
    MeTopModelBuilder loginEvent(Function0<Unit> loginEvent);

    MeTopModelBuilder flzx(Function0<Unit> flzx);

    MeTopModelBuilder shareAPP(Function0<Unit> shareAPP);

    MeTopModelBuilder editUser(Function0<Unit> editUser);

    MeTopModelBuilder goToVipInfo(Function0<Unit> goToVipInfo);
}
