/*
 * Renders one Epoxy item with two horizontal book rows, rmss and wdsj, and a pair of toggle
 * buttons that decide which row shows. The parent supplies both lists, the showRMSS flag and the
 * callbacks as Epoxy attributes. On each bind, bind wires the buttons and builds a fresh adapter
 * for each row. The inner adapters call the model's bookClickListener with a book's id, and the
 * wdsj row ends with an add tile.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageANewItemCenterBinding
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.data.remote.mode.HotBookBean
import com.garvaria.extensions.px
import com.garvaria.extensions.setOnSingleClickListener

abstract class MainPageACenterModel : EpoxyModelWithHolder<MainPageACenterModel.MainPageACenterViewHolder>() {

    /**
     * A null list gives RMSSAdapter zero items.
     */
    @EpoxyAttribute
    var rmssList: List<HotBookBean>? = null

    /**
     * These lateinit listeners are read only inside click lambdas, so one left unset fails on its
     * first click rather than at bind.
     */
    @EpoxyAttribute
    lateinit var rmssClickListener: () -> Unit

    @EpoxyAttribute
    var wdsjList: List<HotBookBean>? = null

    @EpoxyAttribute
    lateinit var wdsjClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var ckgdClickListener: () -> Unit

    /**
     * When true, the rmss row and its tag show. When false, the wdsj row and its more button show.
     */
    @EpoxyAttribute
    var showRMSS: Boolean = true


    @EpoxyAttribute
    lateinit var bookClickListener: (bookId: String) -> Unit

    @EpoxyAttribute
    lateinit var addBookClickListener: () -> Unit

    override fun bind(holder: MainPageACenterViewHolder) {
        // The callback runs only when the button reads as unchecked, so tapping the side already
        // selected does nothing. The checked state changes only when a later bind supplies a new
        // showRMSS.
        holder.binding.btnRmss.setOnSingleClickListener {
            if (!holder.binding.btnRmss.isChecked) {
                rmssClickListener()
            }
        }

        holder.binding.btnWdsj.setOnSingleClickListener {
            if (!holder.binding.btnWdsj.isChecked) {
                wdsjClickListener()
            }
        }

        holder.binding.btnMoreWdsj.setOnSingleClickListener {
            ckgdClickListener()
        }

        // Each bind replaces both adapters, so the rows show the lists held at that bind.
        holder.binding.recyclerRmss.adapter = RMSSAdapter(rmssList)
        holder.binding.recyclerWdsj.adapter = WDSJAdapter(wdsjList)

        holder.binding.btnRmss.isChecked = showRMSS
        holder.binding.btnWdsj.isChecked = !showRMSS

        holder.binding.tagRmss.isVisible = showRMSS

        holder.binding.btnMoreWdsj.isVisible = !showRMSS
        holder.binding.recyclerRmss.isVisible = showRMSS
        // The hidden wdsj row becomes invisible and keeps its layout space, while the hidden rmss
        // row is removed from layout.
        holder.binding.recyclerWdsj.isInvisible = showRMSS
    }

    override fun getDefaultLayout() = R.layout.main_page_a_new_item_center


    class MainPageACenterViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: MainPageANewItemCenterBinding


        /**
         * The holder must have run this before bind, because bind reads binding.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemCenterBinding.bind(itemView)
        }
    }


    /**
     * This is an inner class so that its handlers can call the model's bookClickListener and
     * addBookClickListener.
     */
    inner class WDSJAdapter(val list: List<HotBookBean>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // The position after the last book holds the add button
        override fun getItemViewType(position: Int) = if (position != list?.size ?: 0) 1 else 0

        /**
         * Type 1 gets a book cell and any other type gets the add tile. Three books give four
         * items: positions 0 to 2 are type 1 and position 3 is type 0. A null list gives a single
         * add tile, so list!! is never reached.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                BookViewHolder.newInstance(parent)
            } else {
                BookAddViewHolder.newInstance(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BookViewHolder) {
                val bean = list!![position]
                holder.image.setImageURI(bean.iconA)
                holder.tvName.text = bean.title
                holder.itemView.setOnSingleClickListener {
                    // At click time the book is read again from the list at the bound position,
                    // and its id is passed as a string.
                    bookClickListener("${list!![position].id}")
                }
            } else if (holder is BookAddViewHolder) {
                holder.btnAdd.setOnSingleClickListener {
                    addBookClickListener()
                }
            }

            // Four items per row, separated by five 12dp gaps
            holder.itemView.layoutParams.width =
                ((Resources.getSystem().displayMetrics.widthPixels - Resources.getSystem().displayMetrics.density * 12f * (4 + 1)) / 4).toInt()
            holder.itemView.invalidate()
        }

        override fun getItemCount() = (list?.size ?: 0) + 1
    }

    inner class RMSSAdapter(val list: List<HotBookBean>?) :
        RecyclerView.Adapter<BookViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BookViewHolder {
            return BookViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            // A null list never reaches this !!, because getItemCount then returns zero.
            val bean = list!![position]
            holder.image.setImageURI(bean.iconA)
            holder.tvName.text = bean.title
            holder.itemView.setOnSingleClickListener {
                bookClickListener("${list!![position].id}")
            }
            // This bind-time width replaces the one set in newInstance. For a 1080 px display at
            // density 3 it is (1080 - 3 × 12 × 5) / 4 = 225 px.
            holder.itemView.layoutParams.width =
                ((Resources.getSystem().displayMetrics.widthPixels - Resources.getSystem().displayMetrics.density * 12f * (4 + 1)) / 4).toInt()
            holder.itemView.invalidate()
        }

        override fun getItemCount() = list?.size ?: 0
    }

    class BookViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The view lookup happens on first access and is then reused for this holder.
         */
        val image by lazy {
            itemView.findViewById<SimpleDraweeView>(R.id.image)
        }

        val tvName by lazy {
            itemView.findViewById<TextView>(R.id.tv_name)
        }

        companion object {
            fun newInstance(parent: ViewGroup): BookViewHolder {
                return BookViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_page_a_item_book, parent, false).also {
                            // The first width is the parent's measured width minus five times
                            // 12f.px, divided by four. onBindViewHolder later overwrites it with a
                            // width based on the display.
                            it.layoutParams.width =
                                ((parent.measuredWidth - 12f.px * (4 + 1)) / 4f).toInt()
                            it.requestLayout()
                        })
            }
        }
    }

    class BookAddViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val btnAdd by lazy {
            itemView.findViewById<View>(R.id.btn_add)
        }

        companion object {
            fun newInstance(parent: ViewGroup): BookAddViewHolder {
                return BookAddViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_page_a_item_book_add, parent, false).also {
                            // This uses the same sizing as BookViewHolder, so the add tile lines
                            // up with the book cells.
                            it.layoutParams.width =
                                ((parent.measuredWidth - 12f.px * (4 + 1)) / 4f).toInt()
                            it.requestLayout()
                        })
            }
        }
    }
}
