/*
 * A tab item view that inflates its icon, title and message badge views and swaps the icon and
 * title color between a default and a checked pair. initialize loads both drawables and the title,
 * but no icon shows until setChecked or a drawable setter runs. The drawable setters store the new
 * image and repaint only when it matches the current mChecked state. The color setters just store
 * values that take effect on the next setChecked call.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainTabBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class MainTab : BaseTabItem {
    /**
     * 默认状态图片
     */
    private var mDefaultDrawable: Drawable? = null

    /**
     * 选中状态图片
     */
    private var mCheckedDrawable: Drawable? = null

    /**
     * 默认字体颜色
     */
    private var mDefaultTextColor = 0x56000000

    /**
     * 选中字体颜色
     */
    private var mCheckedTextColor = 0xDE000001.toInt()

    /**
     * 是否选中
     */
    private var mChecked = false
    private val mBind : MainTabBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToRoot true, the inflated views become children of this tab, which is how
        // setOnClickListener below reaches one through getChildAt(0).
        mBind = MainTabBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * 初始化界面
     */
    fun initialize(
        @DrawableRes drawableRes: Int,
        @DrawableRes checkedDrawableRes: Int,
        title: String
    ) {
        mDefaultDrawable = ContextCompat.getDrawable(context, drawableRes)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedDrawableRes)
        mBind.title.text = title
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Puts the listener on the first child instead of on this view, and drops it if no child
        // exists.
        getChildAt(0)?.setOnClickListener(l)
    }

    override fun setChecked(checked: Boolean) {
        if (checked) {
            mBind.icon.setImageDrawable(mCheckedDrawable)
            mBind.title.setTextColor(mCheckedTextColor)
        } else {
            mBind.icon.setImageDrawable(mDefaultDrawable)
            mBind.title.setTextColor(mDefaultTextColor)
        }
        mChecked = checked
    }


    override fun setMessageNumber(number: Int) {
        mBind.messages.setMessageNumber(number)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        mBind.messages.setHasMessage(hasMessage)
    }

    override fun setTitle(title: String?) {
        mBind.title.text = title
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        mDefaultDrawable = drawable
        if (!mChecked) mBind.icon.setImageDrawable(drawable)
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        mCheckedDrawable = drawable
        if (mChecked) mBind.icon.setImageDrawable(drawable)
    }

    override fun getTitle() = mBind.title.text.toString()

    /**
     * 设置默认字体颜色
     *
     * @param color 颜色值
     */
    fun setTextDefaultColor(@ColorInt color: Int) {
        mDefaultTextColor = color
    }

    /**
     * 设置选中字体颜色
     *
     * @param color 颜色值
     */
    fun setTextCheckedColor(@ColorInt color: Int) {
        mCheckedTextColor = color
    }
}
