/*
 * Serves as the concrete list-item model for XXItemBModel: each fluent setter records the change
 * through onMutation and returns this, so calls can be chained while keeping the XXItemBModel_
 * type. Four optional lifecycle listeners are stored in private fields and called from the bind,
 * unbind and visibility callbacks. Around those calls run the fixed steps of the base class.
 * equals and hashCode compare text and the three flags by value but compare listeners only by
 * whether they are set, which decides when a changed model counts as different.
 */
package com.garvaria.activities.xx.qbkc;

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

public class XXItemBModel_ extends XXItemBModel implements GeneratedModel<XXItemBModel.XXItemBViewHolder>, XXItemBModelBuilder {
    /**
     * Stays null until onBind sets it; handlePostBind checks for null, so no listener means the
     * callback is skipped.
     */
    private OnModelBoundListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public XXItemBModel_() {
        super();
    }

    /**
     * Runs after the holder is bound and passes the adapter position through, so a bound listener
     * sees the final bound state.
     */
    @Override
    public void handlePostBind(final XXItemBModel.XXItemBViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public XXItemBModel_ onBind(
            OnModelBoundListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> listener) {
        // onMutation comes before the write so the base model can refuse or record the change
        // before any field is modified.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Left empty because this model needs no work before binding; binding itself is done by the
     * base class.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final XXItemBModel.XXItemBViewHolder object, final int position) {
    }

    @Override
    public void unbind(XXItemBModel.XXItemBViewHolder object) {
        // The base unbind runs first, so the unbound listener receives a holder that XXItemBModel
        // has already released.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public XXItemBModel_ onUnbind(
            OnModelUnboundListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final XXItemBModel.XXItemBViewHolder object) {
        // The user listener is called before the base handler here, which is the reverse of the
        // order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public XXItemBModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final XXItemBModel.XXItemBViewHolder object) {
        // All four measures are forwarded unchanged; a model with no listener still reaches the
        // base handler on the next line.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public XXItemBModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<XXItemBModel_, XXItemBModel.XXItemBViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public XXItemBModel_ text(String text) {
        onMutation();
        // Writes the inherited field directly, unlike open, first and last, which go through the
        // base setters.
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    public XXItemBModel_ open(boolean open) {
        onMutation();
        // Goes through setOpen rather than a field so that any logic in the base setter still
        // applies.
        super.setOpen(open);
        return this;
    }

    public boolean open() {
        return super.getOpen();
    }

    @Override
    public XXItemBModel_ first(boolean first) {
        onMutation();
        super.setFirst(first);
        return this;
    }

    public boolean first() {
        return super.getFirst();
    }

    @Override
    public XXItemBModel_ last(boolean last) {
        onMutation();
        super.setLast(last);
        return this;
    }

    public boolean last() {
        return super.getLast();
    }

    @Override
    public XXItemBModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Returns the stored callback as it is, and the result may be null after reset or when none
     * was set.
     */
    public Function0<Unit> clickListener() {
        return clickListener;
    }

    @Override
    public XXItemBModel_ id(long id) {
        // Each id overload only forwards to the base class and narrows the return type; none of
        // them calls onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public XXItemBModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public XXItemBModel_ id(long key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public XXItemBModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public XXItemBModel_ id(CharSequence key, CharSequence... ids) {
        super.id(key, ids);
        return this;
    }

    @Override
    public XXItemBModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public XXItemBModel_ layout(int layoutRes) {
        // The layout resource decides which view gets inflated; the holder itself is always
        // created by createNewHolder.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public XXItemBModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public XXItemBModel_ show() {
        // show, show(boolean) and hide only delegate and narrow the return type so chained calls
        // stay on XXItemBModel_.
        super.show();
        return this;
    }

    @Override
    public XXItemBModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public XXItemBModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected XXItemBModel.XXItemBViewHolder createNewHolder(ViewParent parent) {
        return new XXItemBModel.XXItemBViewHolder();
    }

    @Override
    public XXItemBModel_ reset() {
        // Returns every property to its default value, listeners included, before the base reset
        // clears id, layout and visibility, so the model can be rebuilt from scratch.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.text = null;
        super.setOpen(false);
        super.setFirst(false);
        super.setLast(false);
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also admits subclasses of XXItemBModel_, and super.equals then
        // checks the inherited state.
        if (!(o instanceof XXItemBModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        XXItemBModel_ that = (XXItemBModel_) o;
        // Listener fields are compared only by whether they are set. Two models with different
        // lambdas, both non-null, count as equal here, so swapping one listener for another is not
        // seen as a change.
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
        // This is a null-safe comparison: two null texts are equal, while null and "a" are not.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (getOpen() != that.getOpen()) {
            return false;
        }
        if (getFirst() != that.getFirst()) {
            return false;
        }
        if (getLast() != that.getLast()) {
            return false;
        }
        // clickListener is compared by presence only, in the same way as the listeners above.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with 31 as the multiplier. For example, two models that
        // differ only in which non-null clickListener they hold both add 1 at the last step and
        // end with the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (getOpen() ? 1 : 0);
        result = 31 * result + (getFirst() ? 1 : 0);
        result = 31 * result + (getLast() ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the text and the three flags and then the base description; listeners and the
        // click callback are left out.
        return "XXItemBModel_{"
                + "text=" + text
                + ", open=" + getOpen()
                + ", first=" + getFirst()
                + ", last=" + getLast()
                + "}"
                + super.toString();
    }
}
