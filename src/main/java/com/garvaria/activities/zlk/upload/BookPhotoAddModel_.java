/*
 * Epoxy model for the add-photo item that stores a click callback plus optional bind, unbind and
 * visibility listeners and hands them to the list. Each setter calls onMutation before writing a
 * field, so Epoxy can detect a change made after the model was added to a controller, and returns
 * this for chaining. The bind, unbind and visibility callbacks from Epoxy run the stored listener,
 * if any, around the base class behaviour. equals and hashCode look only at whether each listener
 * is set, not at which one, and reset clears all of them before the base reset.
 */
package com.garvaria.activities.zlk.upload;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.activities.zlk.upload.BookPhotoAddModel.BookPhotoAddViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BookPhotoAddModel_ extends BookPhotoAddModel implements GeneratedModel<BookPhotoAddViewHolder>, BookPhotoAddModelBuilder {
    private OnModelBoundListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BookPhotoAddModel_, BookPhotoAddViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Empty because this model has no setup to do before the view holder is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, BookPhotoAddViewHolder holder,
            int position) {
        
    }

    @Override
    public void handlePostBind(BookPhotoAddViewHolder holder, int position) {
        // Runs after the base bind, so the listener sees the holder already filled.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public BookPhotoAddModel_ onBind(
            OnModelBoundListener<BookPhotoAddModel_, BookPhotoAddViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BookPhotoAddViewHolder holder) {
        // The base unbind runs first, so the listener receives a holder that has already been
        // released.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public BookPhotoAddModel_ onUnbind(
            OnModelUnboundListener<BookPhotoAddModel_, BookPhotoAddViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BookPhotoAddViewHolder holder) {
        // The listener runs before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BookPhotoAddModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookPhotoAddModel_, BookPhotoAddViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BookPhotoAddViewHolder holder) {
        // The listener gets the visible percentages and pixel sizes before the base class handles
        // them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public BookPhotoAddModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookPhotoAddModel_, BookPhotoAddViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BookPhotoAddModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Plain getter without onMutation, since reading does not change the model.
     */
    public Function0<Unit> clickListener() {
        return this.clickListener;
    }

    @Override
    public BookPhotoAddModel_ id(long id) {
        // The id overloads only forward to EpoxyModel and narrow the return type so chains keep
        // this class.
        super.id(id);
        return this;
    }

    @Override
    public BookPhotoAddModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookPhotoAddModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public BookPhotoAddModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BookPhotoAddModel_ id(CharSequence id, CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public BookPhotoAddModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public BookPhotoAddModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BookPhotoAddModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BookPhotoAddModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BookPhotoAddModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookPhotoAddModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BookPhotoAddViewHolder createNewHolder(ViewParent parent) {
        return new BookPhotoAddViewHolder();
    }

    @Override
    public BookPhotoAddModel_ reset() {
        // Listeners are cleared here because the base reset does not know these fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookPhotoAddModel_)) {
            return false;
        }
        // Base fields such as id and layout are compared first.
        if (!super.equals(o)) {
            return false;
        }
        BookPhotoAddModel_ that = (BookPhotoAddModel_) o;
        // Only the presence of each listener is compared, since function objects have no useful
        // equality; replacing one non-null click listener with another leaves the models equal, so
        // diffing does not rebind.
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
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by adding 1 or 0 per listener; with base hash h and only clickListener
        // set, the result is 31^5·h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Adds no fields of its own, since the listeners have no useful text form.
        return "BookPhotoAddModel_{}"
                + super.toString();
    }
}
