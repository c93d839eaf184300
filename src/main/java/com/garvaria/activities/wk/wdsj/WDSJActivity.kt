/*
 * Shows the books from WDSJViewModel.data in a three-column grid, with paging, refresh and an edit
 * mode for deleting. The adapter reads data.value directly, so a data change only notifies it.
 * editModeOpen rebuilds the options menu and redraws every row, showing delete marks while true.
 * In edit mode a tap toggles the book's selection, the menu offers delete and cancel, and Back
 * leaves the mode. Otherwise a tap opens the book's details for a result, and an OK result with
 * star false reloads the list.
 */
package com.garvaria.activities.wk.wdsj

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.wk.zlxq.ZLXQActivityStarter
import com.garvaria.data.bean.bindActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.MyBookBean
import com.garvaria.databinding.WkWdsjActivityBinding
import com.garvaria.databinding.WkWdsjItemBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

/**
 * 我的书架
 */
class WDSJActivity : CommonActivity<WDSJViewModel, WkWdsjActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WDSJActivity::class.java))
        }
    }

    private val mAdapter = BookAdapter()

    override fun createViewBinding() = WkWdsjActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Three columns: positions 0 to 2 fill the first row and 3 to 5 the second.
        mBinding.recycler.layoutManager = GridLayoutManager(this, 3)
        mBinding.recycler.adapter = mAdapter
        mBinding.viewLoad.setListener { mViewModel.loadData() }
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadData(true) }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore() }

        // A missing error message becomes an empty string, and the shelf text is passed alongside
        // it.
        mViewModel.loadStatus.observe(this) {
            it?.status?.bindView(
                mBinding.viewLoad, mBinding.recycler, mBinding.smartRefresh,
                it.error?.message ?: "", "书架还没有书哦~"
            ) { msg -> showToast(msg) }
        }
        mViewModel.data.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.editModeOpen.observe(this) {
            // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the menu always
            // matches the current mode.
            invalidateOptionsMenu()
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.deleteStatus.observe(this) {
            // Delete progress goes through bindActivity with a progress text and the error; the
            // last argument is an empty lambda.
            it?.status?.bindActivity(this, "删除中...", it.error, {})
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 编辑模式下显示删除和取消
        if (mViewModel.editModeOpen.value == true) {
            // Item ids 1 to 3 are matched in onOptionsItemSelected, so any change to an id here
            // must be made there too.
            menu.add(0, 1, 0, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(0, 2, 0, "取消").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        } else {
            menu.add(0, 3, 0, "编辑").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> mViewModel.doDelete()
            2 -> mViewModel.closeEditMode()
            // Edit mode is entered by setting the LiveData directly; its observer then rebuilds
            // the menu and redraws the rows.
            3 -> mViewModel.editModeOpen.value = true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back first leaves edit mode; only a Back outside edit mode closes the screen.
        if (mViewModel.editModeOpen.value == true) {
            mViewModel.closeEditMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 在详情页取消收藏后刷新书架
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null
            && !ZLXQActivityStarter.getResultStar(data)
        ) {
            mViewModel.loadData(true)
        }
    }

    class BookViewHolder(val binding: WkWdsjItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BookAdapter : RecyclerView.Adapter<BookViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
            return BookViewHolder(WkWdsjItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * A null list gives zero items, so binds never read a missing list.
         */
        override fun getItemCount() = mViewModel.data.value?.size ?: 0

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            val bean = mViewModel.data.value!![position]
            // The mode is read once per bind, and every visible row is redrawn whenever it
            // changes.
            val editMode = mViewModel.editModeOpen.value == true
            holder.binding.image.setImageURI(bean.iconA)
            holder.binding.tvName.text = bean.title
            holder.binding.layoutDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            holder.binding.tagDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            // The selection mark comes from the view model, not the view, so a recycled row shows
            // the state of the book it now holds.
            holder.binding.tagDelete.isSelected = mViewModel.isSelectToDelete(bean)
            holder.itemView.setOnSingleClickListener {
                // The bean and the mode are read at click time, not at bind, so a tap acts on the
                // current row and mode; clickBookToDelete's returned value becomes the new mark.
                val item = mViewModel.data.value!![holder.layoutPosition]
                if (mViewModel.editModeOpen.value == true) {
                    holder.binding.tagDelete.isSelected = mViewModel.clickBookToDelete(item)
                } else {
                    ZLXQActivityStarter.startActivityForResult(this@WDSJActivity, item.docId)
                }
            }
        }
    }
}
