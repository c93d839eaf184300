/*
 * Lets the user pick a school from a search list tied to a city, saves the choice through the view
 * model, and returns RESULT_OK. The city comes from the location service once location permission
 * is granted, or from the city picker screen. Each non-null city re-runs the search with the
 * current keyword. Results arrive through schoolData and are shown by SchoolAdapter, whose rows
 * open a confirmation dialog that calls updateUserSchool. updateStatus then drives the loading
 * overlay and closes the screen on success.
 */
package com.garvaria.activities.me.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DictSchoolBean
import com.garvaria.databinding.MeSelectSchoolActivityBinding
import com.garvaria.extensions.setActionClickListener
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.services.LocationServiceHelper
import com.garvaria.utils.PermissionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

class SelectSchoolActivity : CommonActivity<XZXXViewModel, MeSelectSchoolActivityBinding>() {

    private val mStarter: SelectSchoolActivityStarter by lazy {
        SelectSchoolActivityStarter(this)
    }

    private val mRxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    override fun createViewBinding(): MeSelectSchoolActivityBinding {
        return MeSelectSchoolActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(this, mBinding.toolbar)
        // The skip button appears only when the starter allows it. Skipping opens the main
        // activity and closes this screen without a result.
        mBinding.btnIgnore.visibility = if (mStarter.isCanIgnore) View.VISIBLE else View.GONE
        mBinding.btnIgnore.setOnSingleClickListener {
            AppConfig.startMainActivity(this)
            finish()
        }
        // The grade is set before the observers below are registered.
        mViewModel.gradeBean = mStarter.grade
        // If the permission is already held, location is bound at once. Otherwise it is requested
        // with a rationale, and location is bound only if it is granted. When it is denied, the
        // city stays unset until the picker is used.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.LOCATION)) {
            bindLocation()
        } else {
            PermissionUtils.requestPermissions(
                this,
                PermissionUtils.LOCATION,
                mRxPermissions,
                "权限提醒",
                "需要定位权限来获取当前城市用于搜索学校",
                Consumer {
                    if (it) {
                        bindLocation()
                    }
                }
            )
        }
        mBinding.edtSearch.setActionClickListener(EditorInfo.IME_ACTION_SEARCH) {
            val keyword = mBinding.edtSearch.text?.toString()?.trim()
            // A null or blank keyword only shows a toast. The city observer and the retry listener
            // still search with whatever text is present, even empty text.
            if (keyword.isNullOrBlank()) {
                showToast("请输入搜索内容")
            } else {
                mViewModel.search(mBinding.edtSearch.text?.toString()?.trim())
            }
        }
        mBinding.btnLocation.setOnSingleClickListener {
            SelectCityActivityStarter.startActivityForResult(this)
        }
        mBinding.btnFeedback.setOnSingleClickListener {
            InputSchoolActivityStarter.startActivityForResult(this)
        }
        // Retry from the load view repeats the search with the current keyword.
        mBinding.viewLoad.setListener {
            mViewModel.search(mBinding.edtSearch.text?.toString()?.trim())
        }
        // A null city keeps the placeholder text on the location button. A non-null city starts a
        // new search, so picking or locating a city refreshes the list.
        mViewModel.city.observe(this) {
            mBinding.btnLocation.text = it?.name ?: "定位中"
            if (it != null) {
                mViewModel.search(mBinding.edtSearch.text?.toString()?.trim())
            }
        }
        mViewModel.schoolData.observe(this) {
            // Null data clears the load view and hides the list. Otherwise bindView chooses the
            // loading, error or content display and hands over the list for a fresh adapter.
            if (it == null) {
                mBinding.viewLoad.done()
                mBinding.recycler.visibility = View.GONE
            } else {
                it.bindView(mBinding.viewLoad, mBinding.recycler) { list ->
                    mBinding.recycler.adapter = SchoolAdapter(list)
                }
            }
        }
        mViewModel.updateStatus.observe(this) {
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("更新中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                SimpleLoadDataStatus.ERROR -> {
                    // Resetting to null stops LiveData from delivering the same error again to a
                    // later observer, for example after recreation. The null value falls into the
                    // empty else branch.
                    mViewModel.updateStatus.value = null
                    hideLoading()
                    showToast(it.error?.message)
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker or feedback screen changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // result of the city picker
                SelectCityActivityStarter.REQUEST_CODE -> {
                    val city = SelectCityActivityStarter.getResultCity(data)
                    mViewModel.selectCity(city)
                }
                // result of the school feedback screen
                InputSchoolActivityStarter.REQUEST_CODE -> {
                    // A submitted school feedback counts as finishing selection. When skipping is
                    // allowed, the main activity is also started before returning RESULT_OK.
                    if (mStarter.isCanIgnore) {
                        AppConfig.startMainActivity(this)
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun bindLocation() {
        // Location updates without a city are ignored. Each non-null city is passed to the view
        // model, which feeds the city observer above.
        LocationServiceHelper.bind(this).observe(this) {
            it?.city?.let { city -> mViewModel.setLocationCity(city) }
        }
    }

    /**
     * The adapter holds a fixed list. Each new search result replaces the whole adapter instead of
     * changing this one.
     */
    inner class SchoolAdapter(val list: List<DictSchoolBean>) :
        RecyclerView.Adapter<SchoolViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
            return SchoolViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
            val item = list[position]
            holder.name.text = item.schoolName
            holder.name.setOnSingleClickListener {
                // The row reads layoutPosition at click time, not the bound position, so the click
                // maps to the row's current place in the list.
                showHintDialog(list[holder.layoutPosition])
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }


    class SchoolViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once on first access and is then cached for this holder.
         */
        val name: TextView by lazy {
            itemView.findViewById(R.id.name)
        }

        companion object {
            fun newInstance(parent: ViewGroup): SchoolViewHolder {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.me_select_school_item, parent, false)
                return SchoolViewHolder(itemView)
            }
        }
    }


    /**
     * The school name is shown in bold in the confirmation, which warns that only one more change
     * is allowed this term. Only the positive button calls updateUserSchool; cancel just dismisses
     * the dialog.
     */
    internal fun showHintDialog(dictSchoolBean: DictSchoolBean) {
        MaterialAlertDialogBuilder(this)
            .setTitle("提示")
            .setMessage(buildSpannedString {
                append("确定要选择")
                bold {
                    append(dictSchoolBean.schoolName)
                }
                append("吗？确认后本学期内只能再修改1次")
            })
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                mViewModel.updateUserSchool(dictSchoolBean)
            }
            .show()
    }
}
