/*
 * Shows one page of a knowledge outline: a unit title with previous and next buttons, then
 * chapters and sections that expand and collapse, then knowledge items that open a video screen.
 * The starter's index picks which page status and page data this fragment observes in the view
 * model. Each non-null data value is handed to the inner Epoxy controller, and a null value starts
 * a load instead. The controller keeps its own lists of open chapters and sections and rebuilds
 * its rows through refreshUI when a header is tapped. Tapping the title opens an edition and grade
 * popup, whose options are fetched once and then cached per index.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageBListFragmentBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.xx.info.KnowledgeInfoActivityStarter
import com.garvaria.activities.xx.qbkc.XXItemAModel_
import com.garvaria.activities.xx.qbkc.XXItemBModel_
import com.garvaria.activities.xx.qbkc.XXItemCModel_
import com.garvaria.activities.xx.qbkc.XXItemDModel_
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ChapterInfoVOBean
import com.garvaria.data.remote.mode.EditionAndGradeBean
import com.garvaria.data.remote.mode.KnowledgeInfoVOBean
import com.garvaria.data.remote.mode.KnowledgesResultBBean
import com.garvaria.data.remote.mode.SectionInfoVOBean
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.px
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.items.EmptyModel_
import com.lxj.xpopup.XPopup

class PageBListFragment :
    CommonFragment<PageBViewModel, MainPageBListFragmentBinding>() {
    /**
     * Lazy, so the starter is built only on first use; its index is the key for every view-model
     * call in this fragment.
     */
    private val mStarter by lazy {
        PageBListFragmentStarter(this)
    }
    /**
     * One controller per fragment instance, so expansion state survives new data values for the
     * same unit.
     */
    private val mXXController = XXController()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MainPageBListFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.recycler.setController(mXXController)
        // A null status is ignored; a missing error message is passed on as an empty string.
        mViewModel.getPageStatus(mStarter.index).observe(viewLifecycleOwner) {
            it?.let { status ->
                status.status.bindView(
                    mBinding.viewLoad, mBinding.smartRefresh, mBinding.smartRefresh,
                    errorMessage = status.error?.message ?: "",
                    showMessage = { showToast(it) }
                )
            }
        }
        // The title text and its click listener are set again on every non-null value.
        mViewModel.getPageData(mStarter.index).observe(viewLifecycleOwner) {
            if (it != null) {
                mXXController.setData(it)
                mBinding.tvTitle.apply {
                    text = "当前版本: ${it.editionName} ${it.gradeName}"
                    setOnSingleClickListener { _ ->
                        showSelectEditionAndGradePopup(mBinding.layoutFilter)
                    }
                }
            } else {
                mViewModel.loadPageData(mStarter.index)
            }
        }
        // Retry from the load view loads without the refresh flag, while pull-to-refresh passes
        // true.
        mBinding.viewLoad.setListener {
            mViewModel.loadPageData(mStarter.index)
        }
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.loadPageData(mStarter.index, true)
        }
    }

    /**
     * Sends the current value again so buildModels runs with the changed open lists; the data key
     * is unchanged, so those lists are not reset.
     */
    private fun refreshUI() {
        mXXController.setData(
            mViewModel.getPageData(mStarter.index).value
        )
    }

    /**
     * On a cache miss this shows a loading state, fetches options for the subject code at the same
     * index (or an empty string if none), caches them, then calls the list overload, so the next
     * tap skips the request.
     */
    private fun showSelectEditionAndGradePopup(v: View) {
        val editionAndGradeData = mViewModel.getEditionAndGradeData(mStarter.index)
        if (editionAndGradeData == null) {
            showLoading("加载数据...")
            val subjectCode = mViewModel.subjectList.value?.get(mStarter.index)?.code?:""
            dataRepository!!.getEditionAndGrade(
                subjectCode,
                newSingleObserver(
                    "getEditionAndGrade",
                    {
                        hideLoading()
                        mViewModel.putEditionAndGradeData(mStarter.index, it)
                        showSelectEditionAndGradePopup(v, it)
                    },
                    {
                        hideLoading()
                        showToast(it.message)
                    }
                )
            )
        } else {
            showSelectEditionAndGradePopup(v, editionAndGradeData)
        }
    }

    /**
     * The preselected edition and grade are the user's earlier choice for this page, else the ids
     * in the loaded data, else an empty string. The popup height is the recycler height minus the
     * same 72.px used by the trailing spacer. A confirmed choice goes only to the view model.
     */
    private fun showSelectEditionAndGradePopup(v: View, list: List<EditionAndGradeBean>) {
        val selectEditionAndGradePopup = SelectEditionAndGradePopup(mContext!!)
        val edition = mViewModel.getPageEdition(mStarter.index)?.code
            ?: mViewModel.getPageData(mStarter.index).value?.editionId ?: ""
        val grade = mViewModel.getPageGrade(mStarter.index)?.code
            ?: mViewModel.getPageData(mStarter.index).value?.gradeId ?: ""
        selectEditionAndGradePopup.initData(
            list, edition, grade, mBinding.recycler.height - 72.px
        ) { newEditionId, newGradeId ->
            mViewModel.setEditionIdAndGradeId(mStarter.index, newEditionId, newGradeId)
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .atView(v)
            .asCustom(selectEditionAndGradePopup)
            .show()
    }

    /**
     * A user who is not logged in is sent to login whatever the item's free flag is. A free item,
     * or a VIP user, opens the knowledge screen; any other case shows a toast.
     */
    private fun goToVideo(
        bean: KnowledgeInfoVOBean, canOpenOnNoVip: Boolean
    ) {
        if (!mViewModel.hasUser) {
            LoginActivityStarter.startActivity(this, false, true)
        } else if (canOpenOnNoVip || mViewModel.isVip) {
            KnowledgeInfoActivityStarter.startActivity(this, bean)
        } else {
            showToast("只有会员才可以观看视频课程！")
        }
    }

    /**
     * Flattens unit, chapters, sections and knowledge items into one list of rows. A row's
     * children are added right after it only while its id is in the matching open list.
     */
    inner class XXController : TypedEpoxyController<KnowledgesResultBBean>() {
        /**
         * Edition, grade and unit ids joined as one string; for example 3, 7 and 12 give "3712".
         */
        private var oldKey: String? = null
        private val titleRegex = "[\\d\\\\.\\s].*?".toRegex()
        private val bOpenList = arrayListOf<Int>()
        private val cOpenList = arrayListOf<Int>()
        override fun buildModels(data: KnowledgesResultBBean?) {
            if (data == null) return
            // A new key resets expansion to the first chapter and its first section. Rebuilding
            // the same unit keeps the user's choices.
            if (oldKey != "${data.editionId}${data.gradeId}${data.unitId}") {
                oldKey = "${data.editionId}${data.gradeId}${data.unitId}"
                bOpenList.clear()
                cOpenList.clear()
                data.chapterInfoVOList?.firstOrNull()?.let {
                    bOpenList.add(it.chapterId)
                    it.sectionInfoVOList?.firstOrNull()?.let { c ->
                        cOpenList.add(c.sectionId)
                    }
                }
            }
            XXItemAModel_().id("title")
                .text(data.unitName)
                .hasNext(data.isHaveNext)
                .hasPrevious(data.isHavePrevious)
                .clickPreviousListener {
                    mViewModel.loadPageData(
                        mStarter.index,
                        refresh = false,
                        next = false,
                        unitId = data.unitId
                    )
                }.clickNextListener {
                    mViewModel.loadPageData(
                        mStarter.index,
                        refresh = false,
                        next = true,
                        unitId = data.unitId
                    )
                }
                .addTo(this)
            data.chapterInfoVOList?.filterNotNull()?.forEachIndexed { position, bean ->
                val open = bOpenList.contains(bean.chapterId)
                // A chapter row gets the last flag only if it is the final chapter and is
                // collapsed, so the flag goes to whichever row ends the list.
                XXItemBModel_().id("b${bean.chapterId}$position")
                    .text(bean.chapterName)
                    .first(position == 0)
                    .last(!open && position == data.chapterInfoVOList!!.size - 1)
                    .open(open)
                    .clickListener {
                        // open was captured when the row was built, so each tap flips the state
                        // that is shown.
                        if (open) bOpenList.remove(bean.chapterId)
                        else bOpenList.add(bean.chapterId)
                        refreshUI()
                    }
                    .addTo(this)
                if (open) {
                    val last = position == data.chapterInfoVOList!!.size - 1
                    // A chapter whose only section carries the same title lists its knowledge items directly
                    if (bean.sectionInfoVOList?.size == 1) {
                        // The regex removes each digit, backslash, dot and whitespace character.
                        // "1 Fractions" and "1.1 Fractions" both become "Fractions", so they count
                        // as the same title.
                        val chapterName = bean.chapterName.replace(titleRegex, "")
                        val sectionName = bean.sectionInfoVOList!!.first().sectionName.replace(
                            titleRegex, ""
                        )
                        if (chapterName == sectionName) {
                            buildDList(bean.sectionInfoVOList!!.first(), last)
                        } else {
                            buildCList(bean, last)
                        }
                    } else {
                        buildCList(bean, last)
                    }
                }
            }
            EmptyModel_().id("last_empty")
                .height(72.px)
                .addTo(this)
        }

        /**
         * A section row is marked last only when its chapter is last, the section is collapsed,
         * and it is the final section; the same rule decides whether its knowledge items end the
         * list.
         */
        private fun buildCList(bBean: ChapterInfoVOBean, isLast: Boolean) {
            val cList = bBean.sectionInfoVOList
            cList?.forEachIndexed { position, bean ->
                val open = cOpenList.contains(bean.sectionId)
                XXItemCModel_().id("c${bean.sectionId}$position")
                    .text(bean.sectionName)
                    .open(open)
                    .last(isLast && !open && position == cList.size - 1)
                    .clickListener {
                        if (open) cOpenList.remove(bean.sectionId)
                        else cOpenList.add(bean.sectionId)
                        refreshUI()
                    }
                    .addTo(this)
                if (open) {
                    val last = isLast && position == cList.size - 1
                    buildDList(bean, last)
                }
            }
        }

        /**
         * Knowledge rows have no expand state. The click callback's argument is passed to
         * goToVideo as its canOpenOnNoVip flag.
         */
        private fun buildDList(cBean: SectionInfoVOBean, isLast: Boolean) {
            cBean.knowledgeInfoVOList?.forEachIndexed { position, bean ->
                XXItemDModel_().id("d${bean.knowledgeId}$position")
                    .text(bean.knowledgeName)
                    .last(isLast && position == cBean.knowledgeInfoVOList!!.size - 1)
                    .canOpenOnNoVip(bean.free)
                    .clickListener {
                        goToVideo(bean, it)
                    }
                    .addTo(this)
            }
        }
    }
}
