/*
 * Shows one unit of a course as an expandable tree (chapters, then sections, then knowledge items)
 * in an Epoxy-driven RecyclerView, and opens the video page for a tapped knowledge item. The view
 * model's LiveData supplies the response. The unit at the starter's index is passed to
 * XXController.setData, which runs buildModels. Which chapters and sections are expanded lives in
 * the controller's two id lists. Each header click toggles an id and calls refreshUI, so the whole
 * tree is rebuilt from the current LiveData value. Tapping a knowledge item goes through
 * goToVideo, which checks login and VIP status, records the study unit and then starts
 * KnowledgeInfoActivity.
 */
package com.garvaria.activities.xx.qbkc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.AppConfig
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.xx.info.KnowledgeInfoActivityStarter
import com.garvaria.data.remote.mode.ChapterInfoVOBean
import com.garvaria.data.remote.mode.ClickVideoRecordRequestBodyBean
import com.garvaria.data.remote.mode.KnowledgeInfoVOBean
import com.garvaria.data.remote.mode.SectionInfoVOBean
import com.garvaria.data.remote.mode.UnitInfoVOBean
import com.garvaria.databinding.XxQbkcPageFragmentBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.px
import com.garvaria.items.EmptyModel_

class QBKCPageFragment : CommonFragment<QBKCViewModel, XxQbkcPageFragmentBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): XxQbkcPageFragmentBinding {
        return XxQbkcPageFragmentBinding.inflate(inflater, container, false)
    }

    private val mStarter by lazy { QBKCPageFragmentStarter(this) }
    private val mXXController = XXController()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.recycler.setController(mXXController)
        mViewModel.data.observe(viewLifecycleOwner) {
            // If the index is out of range or the response has no units, setData is skipped and
            // the previous models stay on screen.
            val data = it.data?.unitInfoVOList?.getOrNull(mStarter.index)
            if (data != null) {
                mXXController.setData(data)
            }
        }
    }

    private fun refreshUI() {
        // Passing null here makes buildModels return at once, so the list is left with no models;
        // otherwise the rebuild reflects the updated open lists.
        val data = mViewModel.data.value?.data?.unitInfoVOList?.getOrNull(mStarter.index)
        mXXController.setData(data)
    }

    inner class XXController : TypedEpoxyController<UnitInfoVOBean>() {
        /**
         * Holds the unitId of the last build, so the open state is reset only when a different
         * unit arrives and survives the rebuilds caused by clicks.
         */
        private var oldKey: String? = null
        /**
         * Each match is a single digit, dot, backslash or whitespace character, because the lazy
         * tail matches nothing; for example, "1.2 Fractions" becomes "Fractions".
         */
        private val titleRegex = "[\\d\\\\.\\s].*?".toRegex()
        /**
         * Holds the chapterIds whose sections are expanded, while cOpenList holds the expanded
         * sectionIds.
         */
        val bOpenList = arrayListOf<Int>()
        val cOpenList = arrayListOf<Int>()
        override fun buildModels(data: UnitInfoVOBean?) {
            data ?: return
            if (oldKey != data.unitId) {
                oldKey = data.unitId
                bOpenList.clear()
                cOpenList.clear()
                // A new unit starts with its first chapter and that chapter's first section
                // expanded.
                data.chapterInfoVOList?.firstOrNull()?.let { chapter ->
                    bOpenList.add(chapter.chapterId)
                    chapter.sectionInfoVOList?.firstOrNull()?.let { section ->
                        cOpenList.add(section.sectionId)
                    }
                }
            }
            xXItemA {
                id("title${data.unitId}")
                text(data.unitName)
                hasNext(false)
                hasPrevious(false)
                clickPreviousListener {  }
                clickNextListener {  }
            }
            data.chapterInfoVOList?.forEachIndexed { index, bBean ->
                val isOpen = bOpenList.contains(bBean.chapterId)
                xXItemB {
                    id("b${bBean.chapterId}_$index")
                    text(bBean.chapterName)
                    open(isOpen)
                    first(index == 0)
                    // An open chapter is never marked last, because the last flag moves down to
                    // its deepest visible child.
                    last(!isOpen && index == (data.chapterInfoVOList?.size ?: 1) - 1)
                    clickListener {
                        if (isOpen) {
                            bOpenList.remove(bBean.chapterId)
                        } else {
                            bOpenList.add(bBean.chapterId)
                        }
                        refreshUI()
                    }
                }
                if (isOpen) {
                    val lastBOpen = index == (data.chapterInfoVOList?.size ?: 1) - 1
                    val sectionCount = bBean.sectionInfoVOList?.size ?: 0
                    // A chapter whose only section carries the same title shows the knowledge items directly
                    val isCList = sectionCount != 1
                        || (bBean.chapterName.replace(titleRegex, "") != (bBean.sectionInfoVOList?.first()?.sectionName?: "").replace(titleRegex, ""))
                    // For example, chapter "1 Fractions" with the single section "1.1 Fractions"
                    // strips both to "Fractions", so the section row is skipped and its knowledge
                    // items are shown directly.
                    if (isCList) {
                        buildCList(bBean, lastBOpen)
                    } else {
                        // This branch runs only when sectionCount is 1, so the list is non-null
                        // and holds one element.
                        val sectionBean = bBean.sectionInfoVOList?.first()!!
                        buildDList(sectionBean, lastBOpen)
                    }
                }
            }
            // Adds a fixed 16px spacer after the whole tree.
            add(EmptyModel_().apply {
                id("last_empty")
                height(16.px)
            })
        }

        private fun buildCList(bBean: ChapterInfoVOBean, lastBOpen: Boolean) {
            bBean.sectionInfoVOList?.forEachIndexed { index, cBean ->
                val isOpen = cOpenList.contains(cBean.sectionId)
                xXItemC {
                    id("c_${bBean.chapterId}_${cBean.sectionId}_$index")
                    text(cBean.sectionName)
                    open(isOpen)
                    // A section is marked last only if its chapter is the final one, the section
                    // is collapsed, and it is the final section.
                    last(lastBOpen && !isOpen && index == (bBean.sectionInfoVOList?.size ?: 1) - 1)
                    clickListener {
                        if (isOpen) {
                            cOpenList.remove(cBean.sectionId)
                        } else {
                            cOpenList.add(cBean.sectionId)
                        }
                        refreshUI()
                    }
                }
                if (isOpen) {
                    val lastCOpen = index == (bBean.sectionInfoVOList?.size ?: 1) - 1
                    // Its knowledge items end the list only when both the chapter and the section
                    // are the final ones.
                    buildDList(cBean, lastBOpen && lastCOpen)
                }
            }
        }

        private fun buildDList(cBean: SectionInfoVOBean, lastCOpen: Boolean) {
            cBean.knowledgeInfoVOList?.forEachIndexed { d_index, dBean ->
                xXItemD {
                    id("d_${cBean.sectionId}_${dBean.knowledgeId}_$d_index")
                    text(dBean.knowledgeName)
                    // Only the final knowledge item under a final open branch is flagged as last.
                    last(lastCOpen && d_index == (cBean.knowledgeInfoVOList?.size ?: 1) - 1)
                    canOpenOnNoVip(dBean.free)
                    // The item reports its own free flag back, and that flag drives the VIP check
                    // in goToVideo.
                    clickListener { canOpenOnNoVip -> goToVideo(dBean, canOpenOnNoVip) }
                }
            }
        }
    }

    private fun goToVideo(dBean: KnowledgeInfoVOBean, canOpenOnNoVip: Boolean) {
        // The checks run in order: users who are not logged in go to login first, then non-VIP
        // users are blocked from non-free items.
        if (!mViewModel.hasUser) {
            AppConfig.startLoginActivity(requireContext(), false, true)
            return
        }
        if (!canOpenOnNoVip && !mViewModel.isVip) {
            showToast("只有会员才可以观看视频课程！")
            return
        }
        // Missing ids are sent as empty strings. If there is no repository, nothing is recorded,
        // but the activity still starts.
        getDataRepository()?.apply {
            recordStudyUnit(
                ClickVideoRecordRequestBodyBean(
                    editionId = mViewModel.data.value?.data?.editionId ?: "",
                    gradeId = mViewModel.data.value?.data?.gradeId ?: "",
                    subjectId = mViewModel.subjectId ?: "",
                    unitId = mViewModel.data.value?.data?.unitInfoVOList?.getOrNull(mStarter.index)?.unitId ?: ""
                )
            )
        }
        KnowledgeInfoActivityStarter.startActivity(this, dBean)
    }
}
