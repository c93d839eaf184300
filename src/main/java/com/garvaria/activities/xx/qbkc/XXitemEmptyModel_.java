/*
 * Extends XXitemEmptyModel with four optional listeners (bound, unbound, visibility state and
 * visibility) and overrides the inherited setters so they return XXitemEmptyModel_ for chaining.
 * Each listener setter calls onMutation before storing the listener. The bind, unbind and
 * visibility callbacks forward to a stored listener only when it is non-null. reset clears all
 * four listeners before resetting the parent. equals and hashCode add to the parent's result only
 * whether each listener is set, not which instance it is.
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

/**
 * @see com.garvaria.activities.xx.qbkc.XXitemEmptyModel
 */
public class XXitemEmptyModel_ extends XXitemEmptyModel
        implements GeneratedModel<XXitemEmptyModel.XXitemEmptyViewHolder>, XXitemEmptyModelBuilder {
    /**
     * Each of the four listener fields stays null until its setter runs and is set back to null by
     * reset; while it is null, the matching callback is skipped.
     */
    private OnModelBoundListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, XXitemEmptyModel.XXitemEmptyViewHolder viewHolder,
            final int position) {}

    /**
     * Runs after the holder is bound. If a bound listener is set, it receives this model, the
     * holder and the adapter position.
     */
    @Override
    public void handlePostBind(final XXitemEmptyModel.XXitemEmptyViewHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public XXitemEmptyModel_ onBind(OnModelBoundListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener) {
        // onMutation runs before the field is written, as in every listener setter here, so
        // EpoxyModel's change handling sees the change before it happens.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final XXitemEmptyModel.XXitemEmptyViewHolder holder) {
        // The parent unbind runs first, so the listener is called only after the parent has
        // finished with the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public XXitemEmptyModel_ onUnbind(OnModelUnboundListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final XXitemEmptyModel.XXitemEmptyViewHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told first and the parent second, which is the reverse of the order
            // in unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public XXitemEmptyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final XXitemEmptyModel.XXitemEmptyViewHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The four measurements are passed to the listener unchanged, in the same order as
            // they arrive here.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public XXitemEmptyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<XXitemEmptyModel_, XXitemEmptyModel.XXitemEmptyViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * These id, layout, spanSizeOverride and show/hide overrides only delegate to the parent and
     * narrow the return type to XXitemEmptyModel_ so chained calls keep the concrete type.
     */
    @Override
    public XXitemEmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public XXitemEmptyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public XXitemEmptyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public XXitemEmptyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public XXitemEmptyModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public XXitemEmptyModel_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public XXitemEmptyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public XXitemEmptyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public XXitemEmptyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public XXitemEmptyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public XXitemEmptyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected XXitemEmptyModel.XXitemEmptyViewHolder createNewHolder(ViewParent parent) {
        // The holder is built with its no-argument constructor, and the parent view is not used.
        return new XXitemEmptyModel.XXitemEmptyViewHolder();
    }

    @Override
    public XXitemEmptyModel_ reset() {
        // These private fields are cleared here because the parent reset cannot reach them;
        // super.reset then clears the parent's own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof rejects any object that is not an XXitemEmptyModel_, including a plain
        // XXitemEmptyModel.
        if (!(o instanceof XXitemEmptyModel_)) return false;
        if (!super.equals(o)) return false;
        XXitemEmptyModel_ that = (XXitemEmptyModel_) o;
        // Listeners are compared only by presence, so two models holding different non-null bound
        // listeners still pass this check.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 before the next multiply. With parent hash h and only the bound
        // listener set, the result is 31·(31·(31·(31h+1))) = 923521h + 29791, and int overflow
        // wraps.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The braces stay empty because no properties of this class are printed, so the output is
        // "XXitemEmptyModel_{}" followed by the parent's string.
        builder.append("XXitemEmptyModel_{");
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
