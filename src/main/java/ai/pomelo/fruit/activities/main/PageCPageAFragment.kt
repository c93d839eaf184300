/*
 * Shows a list of ChoicenesBean items from PageCViewModel, plus five buttons that open
 * ZLKListActivityStarter, each with its own ZLKTYPE. Loading goes through loadChoiceness: retry
 * from the load view passes false and pull-to-refresh passes true. zlLoadStatus drives the load
 * view and the refresh layout, and each emitted zlData list gets a new ZLAdapter. Tapping an item
 * opens ZLXQActivityStarter for a result, and an OK result's star, lib id and type id are passed
 * to changeItemStar.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageCPageAFragmentBinding
import ai.pomelo.fruit.databinding.MainPageCPageAItemBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.zlk.info.ZLXQActivityStarter
import com.garvaria.activities.zlk.list.ZLKListActivityStarter
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ChoicenesBean
import com.garvaria.extensions.setOnSingleClickListener

class PageCPageAFragment : CommonFragment<PageCViewModel, MainPageCPageAFragmentBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPageCPageAFragmentBinding {
        return MainPageCPageAFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Wiring happens here, after the view is created, so mBinding and viewLifecycleOwner are ready
     * for the listeners and observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.btnZw.setOnSingleClickListener { ZLKListActivityStarter.startActivity(this, ZLKTYPE.ZW) }
        mBinding.btnHbb.setOnSingleClickListener { ZLKListActivityStarter.startActivity(this, ZLKTYPE.HBB) }
        mBinding.btnScb.setOnSingleClickListener { ZLKListActivityStarter.startActivity(this, ZLKTYPE.SCB) }
        mBinding.btnZt.setOnSingleClickListener { ZLKListActivityStarter.startActivity(this, ZLKTYPE.ZT) }
        mBinding.btnJc.setOnSingleClickListener { ZLKListActivityStarter.startActivity(this, ZLKTYPE.JC) }

        mBinding.viewLoad.setListener { mViewModel.loadChoiceness(false) }
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadChoiceness(true) }

        // A null value or status is skipped by the safe calls, and a missing error message is
        // passed on as an empty string; smartRefresh is given both as the content view and as the
        // refresh layout.
        mViewModel.zlLoadStatus.observe(viewLifecycleOwner) {
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { s -> showToast(s) }
        }

        mViewModel.zlData.observe(viewLifecycleOwner) {
            // A new adapter is set for each emitted list instead of updating the old one, and a
            // null list shows as an empty list.
            mBinding.recycler.adapter = ZLAdapter(it ?: listOf())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks are needed: a cancelled result or another request code leaves the items
        // as they are, and data carries the values read below.
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null) {
            mViewModel.changeItemStar(
                ZLXQActivityStarter.getResultStar(data),
                ZLXQActivityStarter.getResultLibId(data),
                ZLXQActivityStarter.getResultTypeId(data)
            )
        }
    }

    class ZLViewHolder(val binding: MainPageCPageAItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner class so an item click can start the detail screen for a result on this fragment,
     * which then receives it in onActivityResult.
     */
    inner class ZLAdapter(val list: List<ChoicenesBean>) : RecyclerView.Adapter<ZLViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZLViewHolder {
            return ZLViewHolder(MainPageCPageAItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ZLViewHolder, position: Int) {
            val bean = list[position]
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tagA.text = bean.label1
            holder.binding.tagB.text = bean.label2
            // imgZw shows only for beans where isZW() is true, and tagStar shows only for
            // collected ones; GONE also removes their space from the row.
            holder.binding.imgZw.visibility = if (bean.isZW()) View.VISIBLE else View.GONE
            holder.binding.tagStar.visibility = if (bean.isCollect) View.VISIBLE else View.GONE
            holder.binding.tvTitle.text = bean.title
            // The listener is set again on each bind and captures this position's bean; the list
            // is fixed for the adapter's life, so bean and row stay in step.
            holder.itemView.setOnSingleClickListener {
                ZLXQActivityStarter.startActivityForResult(this@PageCPageAFragment, bean.title, bean.libType1Id, bean.libId)
            }
        }

        override fun getItemCount() = list.size
    }
}
