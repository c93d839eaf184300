/*
 * Provides a text-only tab for the custom navigation builder. setChecked switches the label's
 * background and text colour between a selected style and a default style, and the icon and
 * message hooks do nothing. createPZBBTab inflates one tab and sets its title; the activity uses
 * it to build each subject tab.
 */
package com.garvaria.activities.me.pzbb

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garvaria.R
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * 自定义的一个Tab
 */
class PZBBTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTabItem(context, attrs, defStyleAttr) {
    private val mTab: TextView

    private var mCheckedTextColor = Color.WHITE

    /**
     * Text colour for unselected tabs; setTextDefaultColor can replace it.
     */
    private var mDefaultTextColor = 0x99000001.toInt()
    private var mChecked = false

    init {
        LayoutInflater.from(context).inflate(R.layout.me_pzbb_tab, this)
        mTab = findViewById(R.id.tab)
    }

    fun initialize(title: String) {
        mTab.text = title
    }

    /**
     * The listener goes on the first child, the root of the inflated layout, rather than on this
     * container, so taps on the label trigger it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        getChildAt(0)?.setOnClickListener(l)
    }

    override fun setSelectedDrawable(drawable: Drawable) {

    }

    override fun setDefaultDrawable(drawable: Drawable) {

    }

    /**
     * The colours are read at call time, so new colours set with the two setters take effect on
     * the next setChecked call.
     */
    override fun setChecked(checked: Boolean) {
        if (checked) {
            mTab.setBackgroundResource(R.drawable.me_pzbb_tab_select_bg)
            mTab.setTextColor(mCheckedTextColor)
        } else {
            mTab.setBackgroundResource(R.drawable.me_pzbb_tab_bg)
            mTab.setTextColor(mDefaultTextColor)
        }

        mChecked = checked
    }

    override fun setTitle(title: String) {
        mTab.text = title
    }

    override fun getTitle(): String = mTab.text.toString()

    override fun setHasMessage(hasMessage: Boolean) {

    }

    override fun setMessageNumber(number: Int) {

    }

    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
    }
}

/**
 * Creates a tab from any Context and sets its label before returning it.
 */
fun Context.createPZBBTab(title: String): PZBBTab = PZBBTab(this).also { it.initialize(title) }
