/*
 * Wraps MeActionModel as an Epoxy list model for an action row holding a name, an icon resource
 * id, a click callback and a message. Setters call onMutation before writing and return this, so
 * they can be chained. name and clickListener are written as fields directly, while iconRes and
 * message go through the base class's setter and getter. Epoxy calls the bind, unbind and
 * visibility hooks, each forwarding to an optional listener kept here; equals and hashCode compare
 * the four data values by value and the listeners only by whether they are set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MeActionModel_ extends MeActionModel implements GeneratedModel<MeActionModel.MeActionViewHolder>, MeActionModelBuilder {
    /**
     * Listener fields stay null until the matching setter is called and return to null on reset;
     * they are read only by the hook methods, equals and hashCode.
     */
    private OnModelBoundListener<MeActionModel_, MeActionModel.MeActionViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MeActionModel_, MeActionModel.MeActionViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MeActionModel_, MeActionModel.MeActionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MeActionModel_, MeActionModel.MeActionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Runs after each bind and passes the adapter position to the bound listener if one is set.
     */
    public void handlePostBind(MeActionViewHolder object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public MeActionModel_ onBind(OnModelBoundListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told only after the base class has unbound the holder.
     */
    public void unbind(MeActionViewHolder object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public MeActionModel_ onUnbind(OnModelUnboundListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told first, then the base class handles the new state.
     */
    public void onVisibilityStateChanged(int visibilityState, MeActionViewHolder object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public MeActionModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MeActionViewHolder object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public MeActionModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MeActionModel_, MeActionModel.MeActionViewHolder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stored directly on the field that the getter below reads, so a null name stays null.
     */
    public MeActionModel_ name(String name) {
        this.onMutation();
        this.name = name;
        return this;
    }

    public String name() {
        return this.name;
    }

    /**
     * Goes through the base setter rather than a field, and the getter below reads back through
     * the base getter.
     */
    public MeActionModel_ iconRes(int iconRes) {
        this.onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    public int iconRes() {
        return super.getIconRes();
    }

    public MeActionModel_ clickListener(Function0<Unit> clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public Function0<Unit> clickListener() {
        return this.clickListener;
    }

    /**
     * As with iconRes, the message is written and read through the base accessors.
     */
    public MeActionModel_ message(String message) {
        this.onMutation();
        super.setMessage(message);
        return this;
    }

    public String message() {
        return super.getMessage();
    }

    /**
     * These overloads call the base id, layout, span and show/hide methods and return this as
     * MeActionModel_ to keep chains typed.
     */
    public MeActionModel_ id(long id) {
        super.id(id);
        return this;
    }

    public MeActionModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public MeActionModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public MeActionModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public MeActionModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    public MeActionModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public MeActionModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MeActionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public MeActionModel_ show() {
        super.show();
        return this;
    }

    public MeActionModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public MeActionModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent view is unused; a new holder is made with no arguments.
     */
    protected MeActionViewHolder createNewHolder(ViewParent parent) {
        return new MeActionViewHolder();
    }

    /**
     * Nothing needs preparing before the base bind.
     */
    public void handlePreBind(EpoxyViewHolder sdk_view_holder, MeActionViewHolder typedObject, int position) {
    }

    /**
     * Returns every data value to its default: null for name, clickListener and message and 0 for
     * iconRes, so after reset an unset icon and an icon id of 0 compare the same in equals. The
     * base reset runs last.
     */
    public MeActionModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.name = null;
        super.setIconRes(0);
        this.clickListener = null;
        super.setMessage(null);
        super.reset();
        return this;
    }

    /**
     * Returns true only when base fields match, each listener is set on both or neither, names and
     * messages are equal or both null, icon ids are equal and clickListener is set on both or
     * neither.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MeActionModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MeActionModel_ that = (MeActionModel_)o;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // The labelled block is left by break when the names match, as equal strings or
                // both null; falling out of it returns false.
                nameMatches: {
                    if (this.name != null) {
                        if (this.name.equals(that.name)) {
                            break nameMatches;
                        }
                    } else if (that.name == null) {
                        break nameMatches;
                    }

                    return false;
                }

                if (this.getIconRes() != that.getIconRes()) {
                    return false;
                } else if ((this.clickListener == null) != (that.clickListener == null)) {
                    return false;
                } else {
                    // Message is the last check, so the true result comes only from here: equal
                    // strings, or null on both sides.
                    if (this.getMessage() != null) {
                        if (this.getMessage().equals(that.getMessage())) {
                            return true;
                        }
                    } else if (that.getMessage() == null) {
                        return true;
                    }

                    return false;
                }
            }
        }
    }

    /**
     * Same order as equals. iconRes is added as its raw int: with base hash h, no listeners, null
     * name, icon 5, no click callback and null message, the result is 31^8·h + 31^2·5.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + this.getIconRes();
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.getMessage() != null ? this.getMessage().hashCode() : 0);
        return result;
    }

    /**
     * Shows the three data values; listeners and clickListener are omitted, and the base text
     * follows.
     */
    public String toString() {
        return "MeActionModel_{name=" + this.name + ", iconRes=" + this.getIconRes() + ", message=" + this.getMessage() + "}" + super.toString();
    }
}
