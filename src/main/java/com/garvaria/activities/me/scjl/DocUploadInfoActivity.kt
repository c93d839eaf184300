/*
 * Shows the details of one uploaded document and its pages as a grid of images. The id and type
 * come from the starter and go to the view model, which loads the data. Each non-null state from
 * the view model's LiveData is passed to bindView along with the load view and the content layout,
 * with refreshUI as the callback. refreshUI fills the header views and builds the page adapter.
 * Tapping a page opens ZYXQActivity with every page URL and the tapped one.
 */
package com.garvaria.activities.me.scjl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.wk.zyxq.ZYXQActivityStarter
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.UploadDocInfoBean
import com.garvaria.databinding.MeScjlDocActivityBinding
import com.garvaria.extensions.getPx
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.utils.ImageLoader

class DocUploadInfoActivity : CommonActivity<DocUploadViewModel, MeScjlDocActivityBinding>() {
    /**
     * Built lazily because it takes the activity itself; it is first read in onCreate to supply
     * the id and type.
     */
    private val mStarter by lazy { DocUploadInfoActivityStarter(this) }

    override fun createViewBinding(): MeScjlDocActivityBinding {
        return MeScjlDocActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // init stores the id and type and starts the first load before the observer below is
        // added; LiveData still hands the latest state to that observer once the activity is
        // active.
        mViewModel.init(id = mStarter.id, type = mStarter.type)

        // Retry from the load view reruns loadData with the id and type already saved by init.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        mViewModel.data.observe(this) { bean ->
            if (bean != null) {
                bean.bindView(
                    mBinding.viewLoad,
                    mBinding.layoutContent
                ) { refreshUI(it) }
            }
        }
    }

    fun refreshUI(info: UploadDocInfoBean) {
        mBinding.apply {
            imgBook.setImageURI(info.icon)
            tvName.text = info.title
            tvInfo.text = "${info.yearName}/${info.editionName}"
            tvInfoB.text = "${info.yearName}/${info.editionName}"
            tvXk.text = info.subjectName
            // The page count is the number of URLs, so three URLs give "共3页".
            tvPageNumber.text = "共${info.urls.size}页"
            // A new adapter is set on each refresh, over a copy of the URL list.
            recycler.adapter = ImgAdapter(list = ArrayList(info.urls))
        }
    }

    inner class ImgAdapter(val list: ArrayList<String>) :
        RecyclerView.Adapter<ImgViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgViewHolder {
            return ImgViewHolder.newInstance(parent)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ImgViewHolder, position: Int) {
            ImageLoader.loadCenterCrop(holder.image, list[position])
            holder.tvNumber.text = (position + 1).toString()
            holder.itemView.setOnSingleClickListener {
                // Reads layoutPosition when the click happens rather than capturing position at
                // bind time, so the index follows the holder's current place.
                goToZYXQ(list, holder.layoutPosition)
            }
        }
    }

    /**
     * The private constructor means holders can only be made through newInstance, which sets the
     * item width.
     */
    class ImgViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image by lazy { itemView.findViewById<ImageView>(R.id.image) }
        val tvNumber by lazy { itemView.findViewById<TextView>(R.id.tv_number) }

        companion object {
            fun newInstance(parent: ViewGroup): ImgViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.me_scjl_doc_item, parent, false)
                // Four items per row, leaving five 12-unit gaps
                view.layoutParams.width =
                    ((parent.measuredWidth - 12f.getPx() * 5) / 4f).toInt()
                view.requestLayout()
                return ImgViewHolder(view)
            }
        }
    }

    /**
     * Passes the document id, a copy of all page URLs and the tapped URL; the boolean flags are
     * fixed values.
     */
    fun goToZYXQ(list: ArrayList<String>, position: Int) {
        ZYXQActivityStarter.startActivityForResult(
            this,
            mStarter.id,
            true,
            false,
            ArrayList(list),
            list[position],
            false
        )
    }
}
