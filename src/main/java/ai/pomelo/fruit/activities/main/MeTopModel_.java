/*
 * Extends MeTopModel with chainable setters for a user entity, five click-style callbacks and four
 * lifecycle listeners, each returning this so calls can be chained. Every setter for these fields
 * calls onMutation before storing the value. The bind, unbind and visibility hooks forward each
 * event to its listener only when one is set. equals and hashCode compare the user entity by value
 * but the callbacks and listeners only by whether they are set, and reset clears all of them
 * before clearing the base state.
 */
package ai.pomelo.fruit.activities.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.db.entities.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for {@link MeTopModel}.
 */
public class MeTopModel_ extends MeTopModel
        implements GeneratedModel<MeTopModel.MeTopViewHolder>, MeTopModelBuilder {

    /**
     * Null means no bound callback. Set by onBind, cleared by reset, and counted only as set or
     * unset by equals and hashCode.
     */
    private OnModelBoundListener<MeTopModel_, MeTopModel.MeTopViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<MeTopModel_, MeTopModel.MeTopViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<MeTopModel_, MeTopModel.MeTopViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<MeTopModel_, MeTopModel.MeTopViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Runs after the holder has been bound. It passes this model, the holder and the adapter
     * position to the bound listener, and does nothing when none is set.
     */
    @Override
    public void handlePostBind(final MeTopViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public MeTopModel_ onBind(
            OnModelBoundListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener) {
        // onMutation runs before the field changes, so Epoxy can flag a model that is modified
        // after it was handed to an adapter.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MeTopViewHolder object) {
        // The base unbind runs first, so the listener is told only after MeTopModel has finished
        // its own unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MeTopModel_ onUnbind(
            OnModelUnboundListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int newState, MeTopViewHolder object) {
        // Here the listener is notified before the base class handles the new state, the reverse
        // of the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this,
                    object, newState);
        }
        super.onVisibilityStateChanged(newState, object);
    }

    @Override
    public MeTopModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth, MeTopViewHolder object) {
        // Forwards the visible fractions and pixel sizes unchanged, then lets the base class react
        // to the same values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MeTopModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MeTopModel_, MeTopModel.MeTopViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MeTopModel_ userEntity(UserEntity userEntity) {
        onMutation();
        // The entity is stored through MeTopModel's setter, while the callbacks below write their
        // inherited fields directly.
        super.setUserEntity(userEntity);
        return this;
    }

    /**
     * This no-argument overload is the getter that pairs with the setter of the same name.
     */
    public UserEntity userEntity() {
        return super.getUserEntity();
    }

    @Override
    public MeTopModel_ loginEvent(
            Function0<Unit> loginEvent) {
        onMutation();
        // Any value, including null, is stored as given. A null callback counts as unset in equals
        // and hashCode.
        this.loginEvent = loginEvent;
        return this;
    }

    public Function0<Unit> loginEvent() {
        return this.loginEvent;
    }

    @Override
    public MeTopModel_ flzx(
            Function0<Unit> flzx) {
        onMutation();
        this.flzx = flzx;
        return this;
    }

    public Function0<Unit> flzx() {
        return this.flzx;
    }

    @Override
    public MeTopModel_ shareAPP(
            Function0<Unit> shareAPP) {
        onMutation();
        this.shareAPP = shareAPP;
        return this;
    }

    public Function0<Unit> shareAPP() {
        return this.shareAPP;
    }

    @Override
    public MeTopModel_ editUser(
            Function0<Unit> editUser) {
        onMutation();
        this.editUser = editUser;
        return this;
    }

    public Function0<Unit> editUser() {
        return this.editUser;
    }

    @Override
    public MeTopModel_ goToVipInfo(
            Function0<Unit> goToVipInfo) {
        onMutation();
        this.goToVipInfo = goToVipInfo;
        return this;
    }

    public Function0<Unit> goToVipInfo() {
        return this.goToVipInfo;
    }


    @Override
    public MeTopModel_ id(long id) {
        // Each id, layout and span overload delegates to the base method and returns this as
        // MeTopModel_, so a chain keeps the builder type.
        super.id(id);
        return this;
    }

    @Override
    public MeTopModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MeTopModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MeTopModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MeTopModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MeTopModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public MeTopModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MeTopModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MeTopModel_ show() {
        // show and hide also delegate and return this, so visibility can sit in the same chain as
        // the setters.
        super.show();
        return this;
    }

    @Override
    public MeTopModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MeTopModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MeTopViewHolder createNewHolder(ViewParent parent) {
        // The holder is created without views; Epoxy attaches the inflated view to it later.
        return new MeTopViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, MeTopViewHolder holder, int position) {
        // No pre-bind events for this model
    }

    @Override
    public MeTopModel_ reset() {
        // Every listener, the entity and every callback are cleared before the base reset, so a
        // reused model keeps nothing from its last use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setUserEntity(null);
        this.loginEvent = null;
        this.flzx = null;
        this.shareAPP = null;
        this.editUser = null;
        this.goToVipInfo = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MeTopModel_)) return false;
        // Base model fields are checked first, and a mismatch there ends the comparison before any
        // field of this class is read.
        if (!super.equals(o)) return false;
        MeTopModel_ that = (MeTopModel_) o;
        // Listeners are compared only by null-ness, so two models holding different non-null
        // listeners count as equal, and replacing one listener alone does not make the model
        // differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The entity uses its own equals; two null entities are equal, and a null entity never
        // equals a non-null one.
        if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
            return false;
        }
        // Each callback follows the same presence-only rule as the listeners.
        if ((loginEvent == null) != (that.loginEvent == null)) {
            return false;
        }
        if ((flzx == null) != (that.flzx == null)) {
            return false;
        }
        if ((shareAPP == null) != (that.shareAPP == null)) {
            return false;
        }
        if ((editUser == null) != (that.editUser == null)) {
            return false;
        }
        if ((goToVipInfo == null) != (that.goToVipInfo == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds fields in the same order equals checks them, multiplying by 31 each step.
        // For example, with base hash h and only the bound listener set, the value after the next
        // line is 31 * h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Only the entity adds a value-based hash, which keeps hashCode consistent with the value
        // comparison in equals.
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        // Each callback adds 1 if set and 0 if not, matching the presence check in equals.
        result = 31 * result + (loginEvent != null ? 1 : 0);
        result = 31 * result + (flzx != null ? 1 : 0);
        result = 31 * result + (shareAPP != null ? 1 : 0);
        result = 31 * result + (editUser != null ? 1 : 0);
        result = 31 * result + (goToVipInfo != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the user entity is printed, followed by the base model's own string; callbacks and
        // listeners are left out.
        return "MeTopModel_{" +
                "userEntity=" + getUserEntity() +
                "}" + super.toString();
    }
}
