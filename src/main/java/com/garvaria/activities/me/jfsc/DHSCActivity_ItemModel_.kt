/*
 * Extends DHSCActivity.ItemModel with chainable setters for its attributes and for Epoxy's base
 * options, plus optional bound, unbound and visibility callbacks. DHSCController builds one of
 * these per record, sets its id, info and two click lambdas, and then adds it. Every attribute and
 * callback setter calls onMutation before writing. equals and hashCode decide whether Epoxy's diff
 * treats a rebuilt row as changed: info is compared by value, while each callback and lambda
 * counts only by whether it is null. handlePostBind, unbind and the visibility overrides forward
 * their events to the stored callbacks when those are set.
 */
package com.garvaria.activities.me.jfsc

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.garvaria.data.remote.mode.DHSCItem

/**
 * Generated file. Do not modify! */
open class `DHSCActivity$ItemModel_` : DHSCActivity.ItemModel(), GeneratedModel<DHSCActivity.ItemModel.ItemViewHolder>,
        DHSCActivity_ItemModelBuilder {
  /**
   * Four optional callback slots. Each stays null until the matching setter fills it, and reset
   * clears it again.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>? = null
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>? = null
  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>? = null
  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>? = null

  /**
   * This model needs no work before bind, so the hook is empty.
   */
  override fun handlePreBind(
    holder: EpoxyViewHolder,
    viewHolder: DHSCActivity.ItemModel.ItemViewHolder,
    position: Int
  ) {
  }

  /**
   * Runs after the base bind has filled the views. If a bound callback is set, it receives this
   * model, the holder and the adapter position.
   */
  override fun handlePostBind(viewHolder: DHSCActivity.ItemModel.ItemViewHolder, position: Int)
      {
    val onModelBound = this.onModelBoundListener_epoxyGeneratedModel
    if (onModelBound != null) {
      onModelBound.onModelBound(this, viewHolder, position)
    }
  }

  /**
   * Stores the callback and returns this so the call can be chained. onMutation runs first so the
   * base model can check that the model may still be changed. Passing null removes the callback.
   */
  override fun onBind(onModelBoundListener: OnModelBoundListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>?):
      `DHSCActivity$ItemModel_` {
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
    return this
  }

  /**
   * The base unbind runs before the unbound callback is notified.
   */
  override fun unbind(holder: DHSCActivity.ItemModel.ItemViewHolder) {
    super.unbind(holder)
    val onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel

    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder)
    }
  }

  override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>?):
      `DHSCActivity$ItemModel_` {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
    return this
  }

  /**
   * Here the callback is notified before the base implementation runs, which is the reverse of the
   * order in unbind.
   */
  override fun onVisibilityStateChanged(
    visibilityState: Int,
    viewHolder: DHSCActivity.ItemModel.ItemViewHolder
  ) {
    val onModelVisibilityStateChanged = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel
    if (onModelVisibilityStateChanged != null) {
      onModelVisibilityStateChanged.onVisibilityStateChanged(this, viewHolder, visibilityState)
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder)
  }

  override fun onVisibilityStateChanged(onModelVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>?):
      `DHSCActivity$ItemModel_` {
    onMutation()
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener
    return this
  }

  /**
   * Passes the visible percentages and pixel sizes on unchanged, first to the callback and then to
   * the base class.
   */
  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    viewHolder: DHSCActivity.ItemModel.ItemViewHolder
  ) {
    val onModelVisibilityChanged = this.onModelVisibilityChangedListener_epoxyGeneratedModel
    if (onModelVisibilityChanged != null) {
      onModelVisibilityChanged.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder)
  }

  override fun onVisibilityChanged(onModelVisibilityChangedListener: OnModelVisibilityChangedListener<`DHSCActivity$ItemModel_`, DHSCActivity.ItemModel.ItemViewHolder>?):
      `DHSCActivity$ItemModel_` {
    onMutation()
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener
    return this
  }

  /**
   * The setter and a no-argument getter share one name. The getter reads the lateinit field and
   * throws if info was never set.
   */
  override fun info(info: DHSCItem) : `DHSCActivity$ItemModel_` {
    onMutation()
    this.info = info
    return this
  }

  fun info() = info

  /**
   * The lambda is stored as given. Because equals only checks it for null, a new lambda on the
   * next build does not by itself make the row differ.
   */
  override fun dhClickListener(dhClickListener: () -> Unit) : `DHSCActivity$ItemModel_` {
    onMutation()
    this.dhClickListener = dhClickListener
    return this
  }

  fun dhClickListener() = dhClickListener

  override fun imageClickListener(imageClickListener: (List<String>) -> Unit) : `DHSCActivity$ItemModel_` {
    onMutation()
    this.imageClickListener = imageClickListener
    return this
  }

  fun imageClickListener() = imageClickListener

  /**
   * Each id overload delegates to the base model and returns this, typed as the subclass, so the
   * chain keeps access to the subclass setters. DHSCController passes info.id here.
   */
  override fun id(id: Long) : `DHSCActivity$ItemModel_` {
    super.id(id)
    return this
  }

  override fun id(vararg ids: Number?) : `DHSCActivity$ItemModel_` {
    super.id(*ids)
    return this
  }

  override fun id(id1: Long, id2: Long) : `DHSCActivity$ItemModel_` {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence?) : `DHSCActivity$ItemModel_` {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence?, vararg otherKeys: CharSequence?) : `DHSCActivity$ItemModel_` {
    super.id(key, *otherKeys)
    return this
  }

  override fun id(key: CharSequence, id: Long) : `DHSCActivity$ItemModel_` {
    super.id(key, id)
    return this
  }

  /**
   * layout, spanSizeOverride, show and hide are likewise pass-throughs that only narrow the return
   * type.
   */
  override fun layout(layoutRes: Int) : `DHSCActivity$ItemModel_` {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?) :
      `DHSCActivity$ItemModel_` {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show() : `DHSCActivity$ItemModel_` {
    super.show()
    return this
  }

  override fun show(show: Boolean) : `DHSCActivity$ItemModel_` {
    super.show(show)
    return this
  }

  override fun hide() : `DHSCActivity$ItemModel_` {
    super.hide()
    return this
  }

  /**
   * Creates an empty holder. Its views are filled in later, when the holder's bindView receives
   * the inflated item view.
   */
  override fun createNewHolder(parent: ViewParent) = DHSCActivity.ItemModel.ItemViewHolder()

  /**
   * Clears only the four callback slots and then calls the base reset. info and the click lambdas
   * are not touched by this override.
   */
  override fun reset() : `DHSCActivity$ItemModel_` {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
    onModelVisibilityChangedListener_epoxyGeneratedModel = null
    super.reset()
    return this
  }

  /**
   * Checks identity, type and the base state first, then the nullness of each callback, then info
   * using its own equals. Two rows with equal info and non-null lambdas compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is `DHSCActivity$ItemModel_`) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityStateChangedListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityChangedListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    if (info != other.info) {
      return false
    }
    if ((dhClickListener == null) != (other.dhClickListener == null)) {
      return false
    }
    if ((imageClickListener == null) != (other.imageClickListener == null)) {
      return false
    }
    return true
  }

  /**
   * Mirrors equals so that equal models hash equally. Each nullable slot contributes 1 or 0 and
   * info contributes its own hash, all folded with 31. For example, base hash h with only a bound
   * callback becomes 31*h+1 after the first step.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
        1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else
        0)
    result = 31 * result + info.hashCode()
    result = 31 * result + (if (dhClickListener != null) 1 else 0)
    result = 31 * result + (if (imageClickListener != null) 1 else 0)
    return result
  }

  /**
   * Prints only info, followed by the base description; the lambdas are left out.
   */
  override fun toString(): String {
    return "DHSCActivity\$ItemModel_{" +
        "info=" + info +
        "}" + super.toString()
  }
}
