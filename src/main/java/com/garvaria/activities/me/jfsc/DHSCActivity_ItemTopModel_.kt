/*
 * Extends DHSCActivity.ItemTopModel with chainable setters for its three text attributes, Epoxy's
 * id, layout and visibility options, and four optional lifecycle callbacks. DHSCController creates
 * one per build with the id "top" and sets all three strings, so the lateinit fields are filled
 * before bind. Each attribute and callback setter calls onMutation first and returns this. equals
 * and hashCode compare the three strings by value and the callbacks only by nullness. As a result,
 * among this class's own fields, only a changed string makes the header count as different.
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

/**
 * Generated file. Do not modify! */
open class `DHSCActivity$ItemTopModel_` : DHSCActivity.ItemTopModel(), GeneratedModel<DHSCActivity.ItemTopModel.ItemTopViewHolder>,
        DHSCActivity_ItemTopModelBuilder {
  /**
   * Optional callbacks that stay null until their setters run; reset sets all four back to null.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>? = null
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>? = null
  private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>? = null
  private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>? = null

  /**
   * Empty, because the header needs nothing done before bind.
   */
  override fun handlePreBind(
    holder: EpoxyViewHolder,
    viewHolder: DHSCActivity.ItemTopModel.ItemTopViewHolder,
    position: Int
  ) {
  }

  /**
   * Runs after ItemTopModel.bind has set the texts and the card background. The bound callback
   * then receives this model, the holder and the position.
   */
  override fun handlePostBind(viewHolder: DHSCActivity.ItemTopModel.ItemTopViewHolder,
      position: Int) {
    val onModelBound = this.onModelBoundListener_epoxyGeneratedModel
    if (onModelBound != null) {
      onModelBound.onModelBound(this, viewHolder, position)
    }
  }

  /**
   * Passing null clears the callback, and onMutation runs before the write.
   */
  override fun onBind(onModelBoundListener: OnModelBoundListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>?):
      `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
    return this
  }

  /**
   * The base unbind runs first and the unbound callback second.
   */
  override fun unbind(holder: DHSCActivity.ItemTopModel.ItemTopViewHolder) {
    super.unbind(holder)
    val onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel

    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder)
    }
  }

  override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<`DHSCActivity$ItemTopModel_`,
      DHSCActivity.ItemTopModel.ItemTopViewHolder>?) : `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
    return this
  }

  /**
   * The callback is notified first and the base implementation second, with the state integer
   * passed through unchanged.
   */
  override fun onVisibilityStateChanged(visibilityState: Int,
      viewHolder: DHSCActivity.ItemTopModel.ItemTopViewHolder) {
    val onModelVisibilityStateChanged = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel
    if (onModelVisibilityStateChanged != null) {
      onModelVisibilityStateChanged.onVisibilityStateChanged(this, viewHolder, visibilityState)
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder)
  }

  override fun onVisibilityStateChanged(onModelVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>?):
      `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener
    return this
  }

  /**
   * The percentages and pixel sizes reach the callback as received, before the base implementation
   * gets them.
   */
  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float,
      visibleHeight: Int, visibleWidth: Int, viewHolder: DHSCActivity.ItemTopModel.ItemTopViewHolder)
      {
    val onModelVisibilityChanged = this.onModelVisibilityChangedListener_epoxyGeneratedModel
    if (onModelVisibilityChanged != null) {
      onModelVisibilityChanged.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder)
  }

  override fun onVisibilityChanged(onModelVisibilityChangedListener: OnModelVisibilityChangedListener<`DHSCActivity$ItemTopModel_`, DHSCActivity.ItemTopModel.ItemTopViewHolder>?):
      `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener
    return this
  }

  /**
   * Each text attribute has a setter that marks the mutation and a getter with the same name.
   * Calling a getter before its setter throws, because the field is lateinit.
   */
  override fun textKYJB(textKYJB: String) : `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.textKYJB = textKYJB
    return this
  }

  fun textKYJB() = textKYJB

  override fun textBYXZ(textBYXZ: String) : `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.textBYXZ = textBYXZ
    return this
  }

  fun textBYXZ() = textBYXZ

  override fun textBYSY(textBYSY: String) : `DHSCActivity$ItemTopModel_` {
    onMutation()
    this.textBYSY = textBYSY
    return this
  }

  fun textBYSY() = textBYSY

  /**
   * These overloads route to the base id and return the header type so that later setters in the
   * chain stay available. The controller uses the single CharSequence overload with "top".
   */
  override fun id(id: Long) : `DHSCActivity$ItemTopModel_` {
    super.id(id)
    return this
  }

  override fun id(vararg ids: Number?) : `DHSCActivity$ItemTopModel_` {
    super.id(*ids)
    return this
  }

  override fun id(id1: Long, id2: Long) : `DHSCActivity$ItemTopModel_` {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence?) : `DHSCActivity$ItemTopModel_` {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence?, vararg otherKeys: CharSequence?) : `DHSCActivity$ItemTopModel_` {
    super.id(key, *otherKeys)
    return this
  }

  override fun id(key: CharSequence, id: Long) : `DHSCActivity$ItemTopModel_` {
    super.id(key, id)
    return this
  }

  /**
   * Like the id overloads, these only forward to the base and narrow the return type.
   */
  override fun layout(layoutRes: Int) : `DHSCActivity$ItemTopModel_` {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?) :
      `DHSCActivity$ItemTopModel_` {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show() : `DHSCActivity$ItemTopModel_` {
    super.show()
    return this
  }

  override fun show(show: Boolean) : `DHSCActivity$ItemTopModel_` {
    super.show(show)
    return this
  }

  override fun hide() : `DHSCActivity$ItemTopModel_` {
    super.hide()
    return this
  }

  /**
   * The holder starts empty, and its binding is created when bindView receives the inflated view.
   */
  override fun createNewHolder(parent: ViewParent) = DHSCActivity.ItemTopModel.ItemTopViewHolder()

  /**
   * Clears only the callback slots before calling the base reset; this override leaves the three
   * strings as they are.
   */
  override fun reset() : `DHSCActivity$ItemTopModel_` {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
    onModelVisibilityChangedListener_epoxyGeneratedModel = null
    super.reset()
    return this
  }

  /**
   * A header rebuilt with the same three strings and the same callback nullness compares equal, so
   * the diff can skip rebinding it. Because "" and "0" differ, switching a coin field from null,
   * shown as "", to a real "0" causes a rebind.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is `DHSCActivity$ItemTopModel_`) {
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
    if (textKYJB != other.textKYJB) {
      return false
    }
    if (textBYXZ != other.textBYXZ) {
      return false
    }
    if (textBYSY != other.textBYSY) {
      return false
    }
    return true
  }

  /**
   * Uses the same fields as equals, combined with 31. Each callback adds 1 if set and 0 if not,
   * then each string adds its hash. For example, with base hash h and no callbacks, the first four
   * steps give 923521*h before the strings are added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
        1 else 0)
    result = 31 * result + (if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) 1 else
        0)
    result = 31 * result + textKYJB.hashCode()
    result = 31 * result + textBYXZ.hashCode()
    result = 31 * result + textBYSY.hashCode()
    return result
  }

  /**
   * Prints the three strings in field order, followed by the base description.
   */
  override fun toString(): String {
    return "DHSCActivity\$ItemTopModel_{" +
        "textKYJB=" + textKYJB +
        ", textBYXZ=" + textBYXZ +
        ", textBYSY=" + textBYSY +
        "}" + super.toString()
  }
}
