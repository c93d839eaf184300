/*
 * Shows one book's detail page: cover, details, numbered page thumbnails in recyclerA and a list
 * of other books in recyclerB. The screen is driven by LiveData from ZLXQViewModel. onCreate binds
 * the ad, reading-time and parent-password fragments, registers observers, then calls loadData;
 * the observers refresh the content, the menu and the adapters as values arrive. A page tap goes
 * through checkHaveControl, which starts login, offers a reward video, asks for the parent
 * password or opens ZYXQActivity for a result. That result carries star state back, and
 * onBackPressed hands it to the caller only if it changed.
 */
package com.garvaria.activities.wk.zlxq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.wk.zyxq.ZYXQActivityStarter
import com.garvaria.ad.ADHelper
import com.garvaria.ad.IRewardVideoAd
import com.garvaria.ad.RewardVideoTask
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.BookInfoBean
import com.garvaria.data.remote.mode.HotBookBean
import com.garvaria.databinding.WkZlxqActivityBinding
import com.garvaria.extensions.getPx
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.Dialogs
import com.garvaria.helper.IVerifyParentPassword
import com.garvaria.helper.ReadBookTimeFragment
import com.garvaria.helper.VerifyParentPasswordHelper

class ZLXQActivity : CommonActivity<ZLXQViewModel, WkZlxqActivityBinding>() {
    /**
     * Lazy, so it is built on first use after the activity exists; it supplies bookId and the
     * setResult used on back.
     */
    private val mStarter by lazy { ZLXQActivityStarter(this@ZLXQActivity) }
    override fun createViewBinding() = WkZlxqActivityBinding.inflate(layoutInflater)
    /**
     * Both lateinit fields are assigned in onCreate before any click handler can use them; reading
     * them earlier throws.
     */
    private lateinit var mRewardVideoAd: IRewardVideoAd
    private lateinit var mVerifyParentPasswordHelper: IVerifyParentPassword


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Each helper is bound to supportFragmentManager, so it shares the activity's lifecycle.
        mRewardVideoAd = ADHelper.bindRewardVideoAdFragment(supportFragmentManager)
        ReadBookTimeFragment.bind(supportFragmentManager)
        mVerifyParentPasswordHelper = VerifyParentPasswordHelper.bindVerifyParentPasswordFragment(supportFragmentManager)

        // 初始化
        mViewModel.initData(mStarter.bookId)

        mBinding.btnHyp.setOnSingleClickListener {
            mViewModel.loadOtherBook()
        }

        // Each new list replaces recyclerB's adapter instead of updating the old one.
        mViewModel.otherBookInfo.observe(this) {
            it ?: return@observe
            mBinding.recyclerB.adapter = TXZYAdapter(it)
        }

        mViewModel.bookInfo.observe(this) {
            it ?: return@observe
            // bindView gets both the loading view and the content layout, and calls refreshUI with
            // the book as its last step.
            it.bindView(mBinding.viewLoad, mBinding.layoutContent) {
                refreshUI(it)
            }
        }

        mViewModel.starInfo.observe(this) {
            // Menu visibility is computed in onPrepareOptionsMenu, so invalidating reruns it with
            // the new star state.
            invalidateOptionsMenu()
        }

        mViewModel.userInfo.observe(this) {
            // The login overlay in ZYAdapter depends on userInfo, so every bound row is redrawn.
            mBinding.recyclerA.adapter?.notifyDataSetChanged()
        }

        mViewModel.showMessage.observe(this) {
            // The null check skips the reset below; clearing the value stops LiveData from showing
            // the same toast again when it redelivers its last value.
            it ?: return@observe
            showToast(it)
            mViewModel.showMessage.value = null
        }

        // Retry from the loading view repeats the same load as the initial call.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        mViewModel.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the answer pages carries star state back. Setting starInfo
        // triggers the menu refresh through its observer.
        if (resultCode == Activity.RESULT_OK && requestCode == ZYXQActivityStarter.REQUEST_CODE) {
            mViewModel.starInfo.value = ZYXQActivityStarter.getResultStar(data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.wk_zlxq, menu)
        return true
    }

    /**
     * There are three states. With no book data, both items are hidden. When starInfo is true,
     * only unstar shows. When starInfo is false or null, only star shows.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (mViewModel.bookInfo.value?.data == null) {
            menu?.findItem(R.id.action_star)?.isVisible = false
            menu?.findItem(R.id.action_unstar)?.isVisible = false
        } else if (mViewModel.starInfo.value == true) {
            menu?.findItem(R.id.action_star)?.isVisible = false
            menu?.findItem(R.id.action_unstar)?.isVisible = true
        } else {
            menu?.findItem(R.id.action_star)?.isVisible = true
            menu?.findItem(R.id.action_unstar)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_unstar -> {
                mViewModel.star(false)
            }
            R.id.action_star -> {
                mViewModel.star(true)
            }
        }
        // Always defers to super, so items not matched above, such as home, keep their default
        // handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A result is set only when the star state changed; a null starInfo is sent as false. super is
     * not called, and finish closes the page directly.
     */
    override fun onBackPressed() {
        if (mViewModel.isStarChange()) {
            mStarter.setResult(mViewModel.starInfo.value ?: false, mStarter.bookId)
        }
        finish()
    }

    fun refreshUI(info: BookInfoBean) {
        mBinding.imgBook.setImageURI(info.iconA)
        mBinding.tvName.text = info.title
        // Null parts become empty, so yearName null and editionName "A" show "/A".
        mBinding.tvInfo.text = "${info.yearName ?: ""}/${info.editionName ?: ""}"
        mBinding.tvInfoB.text = "${info.gradeName ?: ""}/${info.partName ?: ""}"
        mBinding.tvXk.text = info.subjectName
        mBinding.tvPageNumber.text = "共${info.contentList.size}页"
        // Takes a copy of contentList, so the adapter's list is separate from the bean's.
        mBinding.recyclerA.adapter = ZYAdapter(ArrayList(info.contentList))
    }

    /**
     * Positions 0–2 are free and later ones are gated. Position 3 with no user starts login.
     * Position 3 with a user while isOpen is false shows the video dialog. Otherwise, a
     * parent-controlled user must pass the password check. A user who is not logged in only
     * reaches the else branch for positions 0–2, so only the first three URLs are passed on.
     */
    fun checkHaveControl(list: ArrayList<String>, position: Int) {
        if (position > 2 && mViewModel.userInfo.value == null) {
            AppConfig.startLoginActivity(this@ZLXQActivity, false, false)
        } else if (position > 2 && !mViewModel.isOpen) {
            showLookVideoDialog()
        } else {
            if (mViewModel.userInfo.value?.haveControl == true) {
                mVerifyParentPasswordHelper.verifyParentPassword {
                    goToZYXQ(list, position)
                }
            } else {
                goToZYXQ(
                    if (mViewModel.userInfo.value == null) {
                        ArrayList(list.take(3))
                    } else {
                        list
                    },
                    position
                )
            }
        }
    }

    private fun showLookVideoDialog() {
        // The confirm button starts the DOC reward video for this book; no reaction to its outcome
        // is handled here.
        Dialogs.showHintB(
            this@ZLXQActivity,
            "看视频解锁整本答案", null, "暂不解锁", "立即观看",
            doneAction = {
                mRewardVideoAd.loadRewardVideoAd(
                    RewardVideoTask.DOC, mStarter.bookId
                )
            }
        )
    }

    /**
     * starInfo must be non-null when a page is opened, or the !! throws. position must index list,
     * which the take(3) case keeps by allowing only positions 0–2.
     */
    private fun goToZYXQ(list: ArrayList<String>, position: Int) {
        ZYXQActivityStarter.startActivityForResult(
            this,
            mStarter.bookId,
            mViewModel.isOpen,
            mViewModel.starInfo.value!!,
            ArrayList(list),
            list[position],
            true
        )
    }

    /**
     * It is an inner class, so it can read mViewModel and call checkHaveControl.
     */
    inner class ZYAdapter(val list: ArrayList<String>) : RecyclerView.Adapter<ZYViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZYViewHolder {
            return ZYViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: ZYViewHolder, position: Int) {
            holder.image.setImageURI(list[position])
            holder.tvNumber.text = "${position + 1}"
            holder.itemView.setOnSingleClickListener {
                // layoutPosition is read at click time, not at bind time, so the index stays right
                // if rows move.
                checkHaveControl(list, holder.layoutPosition)
            }
            // Pages after the third show the no-login layout while userInfo is null; the userInfo
            // observer rebinds rows when that changes.
            if (position > 2 && mViewModel.userInfo.value == null) {
                holder.layoutNologin.visibility = View.VISIBLE
                holder.layoutLogin.visibility = View.GONE
            } else {
                holder.layoutNologin.visibility = View.GONE
                holder.layoutLogin.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    class ZYViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * image and tvNumber are looked up lazily; both layouts are looked up when the holder is
         * built.
         */
        val image: SimpleDraweeView by lazy { itemView.findViewById<SimpleDraweeView>(R.id.image) }
        val tvNumber: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_number) }
        val layoutLogin: ConstraintLayout = itemView.findViewById(R.id.layout_login)
        val layoutNologin: ConstraintLayout = itemView.findViewById(R.id.layout_nologin)

        companion object {
            fun newInstance(parent: ViewGroup): ZYViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wk_zlxq_item, parent, false)
                // Takes five 12-unit gaps from the parent width, splits the rest into four columns
                // and keeps 7/8 of one. If 12f.getPx() is 36 and the width is 1080: (1080−180)/4 =
                // 225, then 225/8×7 = 196.875, which is truncated to 196.
                view.layoutParams.width =
                    ((parent.measuredWidth - 12f.getPx() * 5) / 4f / 8 * 7).toInt()
                view.requestLayout()
                return ZYViewHolder(view)
            }
        }
    }


    inner class TXZYAdapter(val list: List<HotBookBean>) :
        RecyclerView.Adapter<BookViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
            return BookViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            val itemBean = list[position]
            holder.image.setImageURI(itemBean.iconA)
            holder.tvName.text = itemBean.title
            holder.itemView.setOnSingleClickListener {
                // Opens another instance of this screen for the tapped book. Its result code is
                // not ZYXQ's, so onActivityResult here ignores it.
                ZLXQActivityStarter.startActivityForResult(
                    this@ZLXQActivity,
                    list[position].id.toString()
                )
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }


    class BookViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: SimpleDraweeView by lazy { itemView.findViewById<SimpleDraweeView>(R.id.image) }
        val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }

        companion object {
            fun newInstance(parent: ViewGroup): BookViewHolder {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.wk_zlxq_item_book, parent, false)
                view.layoutParams.width =
                    ((parent.measuredWidth - 12f.getPx() * 5) / 4f).toInt()
                view.requestLayout()
                return BookViewHolder(view)
            }
        }
    }
}
