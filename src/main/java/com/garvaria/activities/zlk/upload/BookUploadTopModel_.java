/*
 * Extends BookUploadTopModel with chainable setters for an Epoxy list row that holds text data,
 * two ImageUploadBean slots (fmFile and bqyFile) and four no-argument callbacks, plus optional
 * bound, unbound and visibility listeners. Each setter calls onMutation before writing, which lets
 * Epoxy check that a model is not changed after it has been added to a controller. Epoxy drives
 * bind, unbind and visibility events into the overrides here, which call the stored listener, if
 * any, and delegate to the parent. equals and hashCode compare the two image beans by value and
 * every other field only by whether it is null, and that decides when Epoxy sees the row as
 * changed and rebinds it.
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
import com.garvaria.data.bean.EpoxyInputTextBean;
import com.garvaria.data.bean.ImageUploadBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"ConstantConditions", "deprecation", "PointlessBooleanExpression"})
public class BookUploadTopModel_ extends BookUploadTopModel implements GeneratedModel<BookUploadTopModel.BookUploadTopViewHolder>, BookUploadTopModelBuilder {
    // Optional callbacks set through onBind, onUnbind and the two onVisibility builders; null
    // means no callback, and reset sets all four back to null.
    private OnModelBoundListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    // Epoxy calls this before bind; this model adds no work at that point.
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BookUploadTopModel.BookUploadTopViewHolder object, final int position) {
    }

    // Runs after Epoxy has bound the holder, so a bound listener sees the views already filled in;
    // with no listener set it does nothing.
    @Override
    public void handlePostBind(BookUploadTopModel.BookUploadTopViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    // Stores the listener that handlePostBind calls; passing null removes it. Like every builder
    // here it returns this so calls can chain.
    @Override
    public BookUploadTopModel_ onBind(
            OnModelBoundListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BookUploadTopModel.BookUploadTopViewHolder object) {
        // The parent unbinds first and the listener is told afterwards, so the listener sees the
        // holder after the parent's own cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BookUploadTopModel_ onUnbind(
            OnModelUnboundListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BookUploadTopModel.BookUploadTopViewHolder object) {
        // The listener runs before the parent's handler here, the reverse of the order used in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BookUploadTopModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BookUploadTopModel.BookUploadTopViewHolder object) {
        // Same order as the state callback: listener first, then the parent, with all four
        // measurements passed through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BookUploadTopModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookUploadTopModel_, BookUploadTopModel.BookUploadTopViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BookUploadTopModel_ data(EpoxyInputTextBean data) {
        onMutation();
        this.data = data;
        return this;
    }

    public EpoxyInputTextBean data() {
        return data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BookUploadTopModel_ fmFile(ImageUploadBean fmFile) {
        onMutation();
        super.setFmFile(fmFile);
        return this;
    }

    public ImageUploadBean fmFile() {
        return super.getFmFile();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BookUploadTopModel_ bqyFile(ImageUploadBean bqyFile) {
        onMutation();
        super.setBqyFile(bqyFile);
        return this;
    }

    public ImageUploadBean bqyFile() {
        return super.getBqyFile();
    }

    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public BookUploadTopModel_ clearFMListener(Function0<Unit> clearFMListener) {
        onMutation();
        this.clearFMListener = clearFMListener;
        return this;
    }

    public Function0<Unit> clearFMListener() {
        return this.clearFMListener;
    }

    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public BookUploadTopModel_ clearBQYListener(Function0<Unit> clearBQYListener) {
        onMutation();
        this.clearBQYListener = clearBQYListener;
        return this;
    }

    public Function0<Unit> clearBQYListener() {
        return this.clearBQYListener;
    }

    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public BookUploadTopModel_ clickFMListener(Function0<Unit> clickFMListener) {
        onMutation();
        this.clickFMListener = clickFMListener;
        return this;
    }

    public Function0<Unit> clickFMListener() {
        return this.clickFMListener;
    }

    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public BookUploadTopModel_ clickBQYListener(Function0<Unit> clickBQYListener) {
        onMutation();
        this.clickBQYListener = clickBQYListener;
        return this;
    }

    public Function0<Unit> clickBQYListener() {
        return this.clickBQYListener;
    }

    @Override
    public BookUploadTopModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookUploadTopModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookUploadTopModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BookUploadTopModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookUploadTopModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public BookUploadTopModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BookUploadTopModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BookUploadTopModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BookUploadTopModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BookUploadTopModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookUploadTopModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BookUploadTopModel.BookUploadTopViewHolder createNewHolder(ViewParent parent) {
        return new BookUploadTopModel.BookUploadTopViewHolder();
    }

    @Override
    public BookUploadTopModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.data = null;
        super.setFmFile(null);
        super.setBqyFile(null);
        this.clearFMListener = null;
        this.clearBQYListener = null;
        this.clickFMListener = null;
        this.clickBQYListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BookUploadTopModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookUploadTopModel_ that = (BookUploadTopModel_) o;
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
        if ((data == null) != (that.data == null)) {
            return false;
        }
        // fmFile and bqyFile are the only fields compared with their own equals, so replacing an
        // image bean with an unequal one does count as a change.
        if (getFmFile() != null ? !getFmFile().equals(that.getFmFile()) : that.getFmFile() != null) {
            return false;
        }
        if (getBqyFile() != null ? !getBqyFile().equals(that.getBqyFile()) : that.getBqyFile() != null) {
            return false;
        }
        if ((clearFMListener == null) != (that.clearFMListener == null)) {
            return false;
        }
        if ((clearBQYListener == null) != (that.clearBQYListener == null)) {
            return false;
        }
        if ((clickFMListener == null) != (that.clickFMListener == null)) {
            return false;
        }
        return (clickBQYListener == null) == (that.clickBQYListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? 1 : 0);
        result = 31 * result + (getFmFile() != null ? getFmFile().hashCode() : 0);
        result = 31 * result + (getBqyFile() != null ? getBqyFile().hashCode() : 0);
        result = 31 * result + (clearFMListener != null ? 1 : 0);
        result = 31 * result + (clearBQYListener != null ? 1 : 0);
        result = 31 * result + (clickFMListener != null ? 1 : 0);
        result = 31 * result + (clickBQYListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookUploadTopModel_{" +
                "data=" + data +
                ", fmFile=" + getFmFile() +
                ", bqyFile=" + getBqyFile() +
                "}" + super.toString();
    }
}
