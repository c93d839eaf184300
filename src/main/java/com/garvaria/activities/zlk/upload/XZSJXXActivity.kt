/*
 * Collects four selections (grade, subject, edition and part), then starts the book upload page
 * with them and the code passed in by the starter. Grade, subject and edition come back from
 * separate picker activities through onActivityResult and are written into the view model's
 * LiveData. Part is picked from a bottom list whose entries are fetched from the repository and
 * cached in the view model. Observers on the four LiveData values keep their text views in step,
 * showing an empty string for null. toNext reads those same values, so the views and the upload
 * always agree.
 */
package com.garvaria.activities.zlk.upload

import android.content.Intent
import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.UploadBookInfoBean
import com.garvaria.databinding.ZlkUploadXzsjxxActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.lxj.xpopup.XPopup

class XZSJXXActivity : CommonActivity<XZSJXXViewModel, ZlkUploadXzsjxxActivityBinding>() {
    private val mStarter by lazy { XZSJXXActivityStarter(this) }

    override fun createViewBinding() = ZlkUploadXzsjxxActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.tvCode.text = mStarter.code

        // Each picker is given the currently selected code, or null when nothing has been chosen
        // yet.
        mBinding.btnNj.setOnSingleClickListener { SelectGradeActivityStarter.startActivityForResult(this, mViewModel.grade.value?.code) }
        mBinding.btnXk.setOnSingleClickListener { SelectSubjectActivityStarter.startActivityForResult(this, mViewModel.subject.value?.code) }
        mBinding.btnTsbb.setOnSingleClickListener { SelectEditionActivityStarter.startActivityForResult(this, mViewModel.edition.value?.code) }
        mBinding.btnSxc.setOnSingleClickListener {
            // The first tap loads the list and later taps reuse the cached partList without
            // another request. A failed load leaves partList null, so the next tap tries again.
            mViewModel.partList?.let { showSelectPartDialog(it) } ?: loadPartList()
        }
        mBinding.btnDone.setOnSingleClickListener { toNext() }

        mViewModel.grade.observe(this) { mBinding.tvNj.text = it?.name ?: "" }
        mViewModel.subject.observe(this) { mBinding.tvXk.text = it?.name ?: "" }
        mViewModel.edition.observe(this) { mBinding.tvTsbb.text = it?.name ?: "" }
        mViewModel.part.observe(this) { mBinding.tvSxc.text = it?.name ?: "" }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves the current selection unchanged. The grade result goes through
        // toCodeName, while subject and edition results are stored as returned.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SelectGradeActivityStarter.REQUEST_CODE -> mViewModel.grade.value = SelectGradeActivityStarter.getResultGradeBean(data).toCodeName()
                SelectSubjectActivityStarter.REQUEST_CODE -> mViewModel.subject.value = SelectSubjectActivityStarter.getResultSubjectBean(data)
                SelectEditionActivityStarter.REQUEST_CODE -> mViewModel.edition.value = SelectEditionActivityStarter.getResultEditionBean(data)
                // returned from the book upload page
                BookUploadActivityStarter.REQUEST_CODE -> finish()
            }
        }
    }

    /**
     * Checks grade, subject, edition and part in that order and toasts only the first missing one,
     * so the user fixes one field per tap.
     */
    private fun toNext() {
        val grade = mViewModel.grade.value
        if (grade == null) {
            showToast("请选择年级")
            return
        }

        val subject = mViewModel.subject.value
        if (subject == null) {
            showToast("请选择学科")
            return
        }

        val edition = mViewModel.edition.value
        if (edition == null) {
            showToast("请选择版本")
            return
        }

        val part = mViewModel.part.value
        if (part == null) {
            showToast("请选择上下册")
            return
        }

        // Started for a result so that a successful upload also closes this page.
        BookUploadActivityStarter.startActivityForResult(this, UploadBookInfoBean(mStarter.code, grade, subject, edition, part))
    }

    private fun loadPartList() {
        showLoading("加载数据...")
        // Both callbacks hide the loading indicator first. Only success caches the list and opens
        // the dialog; an error shows its message and caches nothing.
        dataRepository.getDictPart(newSingleObserver("getDictPart", {
            hideLoading()
            mViewModel.partList = it
            showSelectPartDialog(it)
        }, {
            hideLoading()
            showToast(it.message)
        }))
    }

    /**
     * The labels are mapped from the same list in the same order, so list[position] is the entry
     * the user tapped.
     */
    private fun showSelectPartDialog(list: List<CodeName>) {
        XPopup.Builder(this)
            .asBottomList("选择上下册", list.map { it.name }.toTypedArray()) { position, _ ->
                mViewModel.part.value = list[position]
            }
            .show()
    }

}
