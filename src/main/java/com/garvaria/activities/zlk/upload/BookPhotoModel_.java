/*
 * Extends BookPhotoModel with chainable setters and getters for the bean, remove and clickPhoto
 * values and four optional lifecycle listeners, so an Epoxy controller can build, compare and
 * recycle one photo cell. Each setter calls onMutation() before writing, which lets Epoxy flag
 * changes to a model already handed to a controller. Bind, unbind and visibility events are passed
 * to the matching listener when one is set, alongside the parent's own handling. equals and
 * hashCode decide whether Epoxy rebinds a cell when diffing: the bean is compared by value, while
 * callbacks and listeners count only as present or absent.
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
import com.garvaria.data.bean.ImageUploadBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BookPhotoModel_ extends BookPhotoModel
    implements GeneratedModel<BookPhotoModel.BookPhotoViewHolder>, BookPhotoModelBuilder {
  /**
   * These listener slots stay null until set through onBind, onUnbind or the two onVisibility
   * setters, and reset() clears all four again.
   */
  private OnModelBoundListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The bean is the only field whose contents take part in equals, hashCode and toString, so a
   * changed bean is what makes Epoxy see a different model.
   */
  @SuppressWarnings("NullableProblems")
  public BookPhotoModel_ bean(ImageUploadBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  public ImageUploadBean bean() {
    return this.bean;
  }

  /**
   * Callback that receives the bean for removal. Replacing one non-null callback with another
   * leaves equals unchanged, so Epoxy diffing does not see that swap as a change by itself.
   */
  @SuppressWarnings("NullableProblems")
  public BookPhotoModel_ remove(Function1<? super ImageUploadBean, Unit> remove) {
    onMutation();
    this.remove = remove;
    return this;
  }

  public Function1<? super ImageUploadBean, Unit> remove() {
    return this.remove;
  }

  /**
   * Callback that receives the bean on a photo click. As with remove, only whether it is null
   * counts for equality.
   */
  @SuppressWarnings("NullableProblems")
  public BookPhotoModel_ clickPhoto(Function1<? super ImageUploadBean, Unit> clickPhoto) {
    onMutation();
    this.clickPhoto = clickPhoto;
    return this;
  }

  public Function1<? super ImageUploadBean, Unit> clickPhoto() {
    return this.clickPhoto;
  }

  /**
   * No work is needed before binding, so the pre-bind hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final BookPhotoModel.BookPhotoViewHolder object, final int position) {
  }

  /**
   * Runs after binding and gives the listener this model, the holder and the adapter position.
   */
  @Override
  public void handlePostBind(final BookPhotoModel.BookPhotoViewHolder object, int position) {
    OnModelBoundListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public BookPhotoModel_ onBind(
      OnModelBoundListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the listener sees a holder that is already unbound.
   */
  @Override
  public void unbind(BookPhotoModel.BookPhotoViewHolder object) {
    super.unbind(object);
    OnModelUnboundListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public BookPhotoModel_ onUnbind(
      OnModelUnboundListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order here is the reverse of unbind: the listener is told before the parent handles the
   * new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BookPhotoModel.BookPhotoViewHolder object) {
    OnModelVisibilityStateChangedListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookPhotoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percentages and pixel sizes are passed through unchanged. The listener is called first, then
   * the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BookPhotoModel.BookPhotoViewHolder object) {
    OnModelVisibilityChangedListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookPhotoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookPhotoModel_, BookPhotoModel.BookPhotoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout and show/hide overloads only delegate to EpoxyModel and narrow the return type,
   * so chained calls keep access to this class's setters.
   */
  @Override
  public BookPhotoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookPhotoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookPhotoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookPhotoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookPhotoModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BookPhotoModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookPhotoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookPhotoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookPhotoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookPhotoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookPhotoModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used. Each call returns a fresh BookPhotoViewHolder.
   */
  @Override
  protected BookPhotoModel.BookPhotoViewHolder createNewHolder(ViewParent parent) {
    return new BookPhotoModel.BookPhotoViewHolder();
  }

  /**
   * Clears every listener and value field before the parent reset, so a reused instance carries no
   * earlier bean or callbacks.
   */
  @Override
  public BookPhotoModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bean = null;
    remove = null;
    clickPhoto = null;
    super.reset();
    return this;
  }

  /**
   * Fields checked by super.equals are compared first, then this class's own fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookPhotoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookPhotoModel_ that = (BookPhotoModel_) o;
    // Listeners and callbacks match when both are null or both are set. The objects themselves are
    // never compared.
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
    // Null-safe value comparison: two null beans match, and a null and a non-null bean do not.
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if ((remove == null) != (that.remove == null)) {
      return false;
    }
    if ((clickPhoto == null) != (that.clickPhoto == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 or 0, and the bean adds its own hash,
    // folded in with the 31 multiplier in int arithmetic that may wrap. For example, with parent
    // hash h, all listeners and the bean null and both callbacks set, the result is h·31^7 + 32.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (bean != null ? bean.hashCode() : 0);
    _result = 31 * _result + (remove != null ? 1 : 0);
    _result = 31 * _result + (clickPhoto != null ? 1 : 0);
    return _result;
  }

  /**
   * Only the bean is printed, followed by the parent's own text.
   */
  @Override
  public String toString() {
    return "BookPhotoModel_{"
        + "bean=" + bean
        + "}"
        + super.toString();
  }
}
