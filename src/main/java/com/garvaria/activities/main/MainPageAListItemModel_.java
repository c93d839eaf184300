/*
 * Concrete Epoxy model for a main-page list item. It adds four optional lifecycle listeners to
 * MainPageAListItemModel, stores the bean and click callback through chainable setters, and relays
 * bind, unbind and visibility events to whichever listeners are set. Each setter calls
 * onMutation() before writing, so the Epoxy base class can check that the model may still be
 * changed. equals and hashCode feed Epoxy's diffing: the bean is compared by value, while each
 * listener and the click callback count only by whether they are set. reset clears all of this
 * state before the base class resets its own.
 */
package com.garvaria.activities.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.HomeListItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainPageAListItemModel_ extends MainPageAListItemModel implements GeneratedModel<MainPageAListItemModel.MainPageAListItemViewHolder>, MainPageAListItemModelBuilder {
    /**
     * Each listener stays null until its setter is called, and a null listener means that event is
     * simply not forwarded.
     */
    private OnModelBoundListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(final MainPageAListItemModel.MainPageAListItemViewHolder object, int index) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final MainPageAListItemModel.MainPageAListItemViewHolder object, final int position) {
        // no-op
    }

    @Override
    public MainPageAListItemModel_ onBind(
            OnModelBoundListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelBoundListener) {
        // onMutation() comes before the assignment, so a model that may no longer be changed is
        // rejected before any field is touched; the other setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(MainPageAListItemModel.MainPageAListItemViewHolder object) {
        // The base class's unbind runs first and the listener second, so the listener sees the
        // holder after the base class has finished its own unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MainPageAListItemModel_ onUnbind(
            OnModelUnboundListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MainPageAListItemModel.MainPageAListItemViewHolder object) {
        // Here the order is reversed from unbind: the listener is told first and the base class
        // second.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MainPageAListItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, MainPageAListItemModel.MainPageAListItemViewHolder object) {
        // The four visibility measurements are handed to the listener unchanged, then passed on to
        // the base class in the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MainPageAListItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MainPageAListItemModel_, MainPageAListItemModel.MainPageAListItemViewHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public MainPageAListItemModel_ bean(HomeListItemBean bean) {
        // bean and clickListener are fields inherited from MainPageAListItemModel; these setters
        // and getters are how the chained API reaches them.
        onMutation();
        this.bean = bean;
        return this;
    }

    /**
     * Reading does not count as a change, so the getters skip onMutation().
     */
    public HomeListItemBean bean() {
        return this.bean;
    }

    @Override
    public MainPageAListItemModel_ clickListener(
            Function1<? super HomeListItemBean, Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public Function1<? super HomeListItemBean, Unit> clickListener() {
        return this.clickListener;
    }

    @Override
    public MainPageAListItemModel_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overrides only forward to the base class
        // and narrow the return type to MainPageAListItemModel_, so a chain keeps access to bean()
        // and clickListener().
        super.id(id);
        return this;
    }

    @Override
    public MainPageAListItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MainPageAListItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MainPageAListItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MainPageAListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MainPageAListItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MainPageAListItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MainPageAListItemModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MainPageAListItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MainPageAListItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MainPageAListItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MainPageAListItemModel.MainPageAListItemViewHolder createNewHolder(ViewParent parent) {
        // The parent is not needed to build the holder; each call returns a fresh
        // MainPageAListItemViewHolder.
        return new MainPageAListItemModel.MainPageAListItemViewHolder();
    }

    @Override
    public MainPageAListItemModel_ reset() {
        // Listeners and item data are cleared first, then super.reset() clears the base class's
        // state, leaving the model as if newly created.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.bean = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainPageAListItemModel_)) return false;
        if (!super.equals(o)) return false;
        MainPageAListItemModel_ that = (MainPageAListItemModel_) o;
        // Listeners are compared only by whether they are set, not by identity. A model rebuilt
        // with a new lambda in place of an old one still equals its previous copy, so Epoxy's diff
        // sees no change from that alone and does not rebind.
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
        // The bean is compared with its own equals, so a changed HomeListItemBean makes the two
        // models differ.
        if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener contributes 1 if set and 0 if not, and the bean
        // contributes its own hash. For example, with base hash h, no listeners, a null bean and
        // clickListener set, the result is h·31^6 + 1, computed in int arithmetic that wraps on
        // overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (bean != null ? bean.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the bean is printed, and the listeners are left out; the base class's own
        // description is appended after the closing brace.
        return "MainPageAListItemModel_{" +
                "bean=" + bean +
                "}" + super.toString();
    }
}
