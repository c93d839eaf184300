/*
 * Bottom popup that finds the province and city tabs and the list in its layout, then adds
 * vertical item decoration to the list; it sets no adapter and no click handling.
 */
package com.garvaria.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.extensions.addVerticalItemDecoration
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SelectCityPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_city_popup
    }

    /**
     * Assigned in onCreate; reading these lateinit fields earlier throws.
     */
    private lateinit var mBtnProvince : TextView
    private lateinit var mBtnCity : TextView
    private lateinit var mRecycler : RecyclerView

    override fun onCreate() {
        super.onCreate()
        mBtnProvince = findViewById(R.id.btn_province)
        mBtnCity = findViewById(R.id.btn_city)
        mRecycler = findViewById(R.id.recycler)
        mRecycler.addVerticalItemDecoration(context)
    }
}
