/*
 * Overlay that shows the state of a data load: a progress spinner, an error panel with a reload
 * button, or a no-data panel. Each public method sets the visibility of all three parts, so at
 * most one of them shows; done hides them all. The child views are looked up lazily, after the
 * constructor has inflated the layout. A click on reload switches back to loading and then calls
 * the callback given to setListener.
 */
package com.garvaria.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garvaria.R

open class LoadDataView : FrameLayout {
    /**
     * Lazy lookups run on first use, which comes after the layout is inflated in the constructor.
     */
    private val mTvHint: TextView by lazy {
        findViewById<TextView>(R.id.loadDataView_tv_hint)
    }
    private val mProgressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.loadDataView_progress)
    }
    private val mLayoutReload: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.loadDataView_reload)
    }
    private val mBtnReload: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.loadDataView_btn_reload)
    }
    private val mLayoutNodata: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.loadDataView_nodata)
    }
    private val mTvNodata: TextView by lazy {
        findViewById<TextView>(R.id.loadDataView_tv_nodata)
    }
    private val mImgNoData: ImageView by lazy {
        findViewById<ImageView>(R.id.img_nodata)
    }
    /**
     * Null until setListener is called. Before then, a reload click only switches back to loading.
     */
    private var mListener: LoadLayoutListener? = null

    interface LoadLayoutListener {
        fun onReloadData()//重新加载数据
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_loaddata, this, true)
        // The view starts in the loading state.
        mProgressBar.visibility = View.VISIBLE
        mLayoutReload.visibility = View.GONE
        mLayoutNodata.visibility = View.GONE
        mBtnReload.setOnClickListener {
            // The spinner is shown before the callback runs, so the caller must later call done,
            // loadError or nodata to leave the loading state.
            mProgressBar.visibility = View.VISIBLE
            mLayoutReload.visibility = View.GONE
            mListener?.onReloadData()
        }
    }

    fun setListener(listener: () -> Unit) {
        // Wraps the lambda in the interface and replaces any earlier listener.
        mListener = object : LoadLayoutListener {
            override fun onReloadData() {
                listener.invoke()
            }
        }
    }

    fun setNoDataImg(resid: Int) {
        mImgNoData.setImageResource(resid)
    }

    fun showLoad() {
        mProgressBar.visibility = View.VISIBLE
        mLayoutReload.visibility = View.GONE
        mLayoutNodata.visibility = View.GONE
    }

    fun done() {
        mProgressBar.visibility = View.GONE
        mLayoutReload.visibility = View.GONE
        mLayoutNodata.visibility = View.GONE
    }

    fun loadError(msg: String?) {
        mProgressBar.visibility = View.GONE
        mLayoutReload.visibility = View.VISIBLE
        mLayoutNodata.visibility = View.GONE
        // A null message shows a fixed fallback text instead.
        if (null == msg) {
            mTvHint.text = "未知错误"
        } else {
            mTvHint.text = msg
        }
    }

    fun nodata(text: String?) {
        // A null text shows a default message.
        mTvNodata.text = text ?: "无数据"
        mProgressBar.visibility = View.GONE
        mLayoutReload.visibility = View.GONE
        mLayoutNodata.visibility = View.VISIBLE
    }
}
