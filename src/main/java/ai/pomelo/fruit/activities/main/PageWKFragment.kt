/*
 * Shows a search button, a scan button and a list of hot books. Search opens the search screen
 * with no argument. Scan starts the scanner for a result; when it returns RESULT_OK with the
 * scanner's request code, the search screen opens with the scanned value. The hot book list is
 * requested when the view is set up and again each time the fragment is shown after being hidden.
 * Each non-null list it emits gets a new adapter. Card widths are chosen so that four cards and
 * five gaps span the width.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageWkFragmentBinding

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.wk.search.SearchActivityStarter
import com.garvaria.activities.wk.zlxq.ZLXQActivityStarter
import com.garvaria.data.remote.mode.HotBookBean
import com.garvaria.extensions.getPx
import com.garvaria.extensions.setOnSingleClickListener

class PageWKFragment : CommonFragment<PageWKViewModel, MainPageWkFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageWkFragmentBinding {
        return MainPageWkFragmentBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.btnSearch.setOnSingleClickListener {
            SearchActivityStarter.startActivity(this, null)
        }

        mBinding.btnScan.setOnSingleClickListener {
            ScanActivityStarter.startActivityForResult(this)
        }

        mViewModel.hotBookList.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped, and the previous adapter stays in place.
            it ?: return@Observer
            mBinding.recyclerRmss.apply {
                // Each emission gets a new adapter, so the whole list is rebound instead of
                // diffed.
                adapter = RMSSAdapter(it)
            }
        })

        mViewModel.loadhotBookList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hiding and showing the fragment does not run onActivityCreated again, so the list is
        // reloaded here whenever the fragment becomes visible.
        if (!hidden) {
            mViewModel.loadhotBookList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must match. Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ScanActivityStarter.REQUEST_CODE) {
            SearchActivityStarter.startActivity(this, ScanActivityStarter.getResultCode(data))
        }
    }

    inner class RMSSAdapter(val list: List<HotBookBean>?) : RecyclerView.Adapter<BookViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
            return BookViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            // list cannot be null here, because a null list makes getItemCount return 0 and no
            // items are bound.
            val bean = list!![position]
            holder.image.setImageURI(bean.iconA)
            holder.tvName.text = bean.title

            holder.itemView.setOnSingleClickListener {
                // position is the value captured when the item was bound, and the clicked book's
                // id is passed as a string.
                ZLXQActivityStarter.startActivityForResult(this@PageWKFragment, list!![position].id.toString())
            }


            holder.itemView.layoutParams.apply {
                // Example: a 1080 px screen at density 3 gives a margin of 36 px, so the width is
                // (1080 − 180) / 4 = 225 px.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
                val margin = 12f * Resources.getSystem().displayMetrics.density
                width = ((screenWidth - margin * 5) / 4f).toInt()
            }
            holder.itemView.invalidate()
        }

        override fun getItemCount() = list?.size ?: 0
    }

    class BookViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image by lazy { itemView.findViewById<SimpleDraweeView>(R.id.image) }
        val tvName by lazy { itemView.findViewById<TextView>(R.id.tv_name) }

        companion object {
            fun newInstance(parent: ViewGroup): BookViewHolder {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.main_page_a_item_book, parent, false)
                itemView.layoutParams.apply {
                    // The first width comes from the parent's measured width minus five
                    // 12f.getPx() gaps, divided by four. onBindViewHolder later sets it again from
                    // the screen width.
                    width = ((parent.measuredWidth - 12f.getPx() * 5) / 4f).toInt()
                }
                // Asks for a layout pass so the new width takes effect.
                itemView.requestLayout()
                return BookViewHolder(itemView)
            }
        }
    }
}
