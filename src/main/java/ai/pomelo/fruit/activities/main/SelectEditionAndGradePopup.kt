/*
 * Shows a two-column picker in a partial-shadow popup: the left list holds editions and the right
 * list holds the grades of the edition being viewed. initData must run before the popup is
 * created, because onCreate reads the lateinit fields it sets. Tapping an edition changes only
 * newEditionId and swaps the right adapter. Tapping a grade reports the viewed edition and that
 * grade through the callback, then closes the popup.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.data.remote.mode.EditionAndGradeBean
import com.garvaria.data.remote.mode.GradeResVOSBean
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.impl.PartShadowPopupView

class SelectEditionAndGradePopup(context: Context) : PartShadowPopupView(context) {
    private lateinit var list: List<EditionAndGradeBean>
    private lateinit var oldEditionId: String
    /**
     * Holds the edition shown in the right column. It starts equal to oldEditionId and changes on
     * every edition tap, while oldEditionId stays fixed.
     */
    var newEditionId = ""
    /**
     * Comes from initData and is only read for highlighting, never updated here.
     */
    private var gradeId = ""
    /**
     * Both getPopupHeight and getMaxHeight return this, so the popup is exactly this tall.
     */
    private var popupHeight = 0
    private lateinit var callback: (editionId: String, gradeId: String) -> Unit
    /**
     * This is the right column, and its adapter is replaced rather than updated whenever another
     * edition is picked.
     */
    private lateinit var mRecyclerB: RecyclerView
    private lateinit var mRecyclerA: RecyclerView

    fun initData(
        list: List<EditionAndGradeBean>,
        editionId: String,
        gradeId: String,
        popupHeight: Int,
        callback: (editionId: String, gradeId: String) -> Unit
    ) {
        this.list = list
        this.oldEditionId = editionId // 老的
        this.newEditionId = editionId
        this.gradeId = gradeId
        this.popupHeight = popupHeight
        this.callback = callback
    }

    override fun onCreate() {
        mRecyclerA = findViewById(R.id.recyclerA)
        mRecyclerB = findViewById(R.id.recyclerB)
        // A
        mRecyclerA.adapter = EditionAdapter(list)
        // B
        val selectEditionBean = list.firstOrNull {
            it.editionId == oldEditionId
        } ?: list.firstOrNull()
        // Falls back to the first edition when oldEditionId matches none. For example, with
        // editions X and Y and oldEditionId Z, X's grades are shown but no edition row is
        // highlighted, since none equals newEditionId. An empty list gives a null bean and no
        // grade rows.
        mRecyclerB.adapter = GradeAdapter(selectEditionBean?.gradeResVOS)
    }

    inner class EditionAdapter(
        val list: List<EditionAndGradeBean>
    ) : RecyclerView.Adapter<EditionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditionViewHolder {
            return EditionViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: EditionViewHolder, position: Int) {
            val edition = list[position]
            holder.tvName.text = edition.editionName
            // The highlight follows newEditionId, so after a tap notifyDataSetChanged rebinds
            // every row to move it.
            holder.setChecked(edition.editionId == newEditionId)
            holder.itemView.setOnSingleClickListener {
                // layoutPosition is read at click time, because the position captured when binding
                // can be stale after the rows are rebound.
                val data = list[holder.layoutPosition]
                newEditionId = data.editionId
                notifyDataSetChanged()
                // A fresh GradeAdapter makes every grade rebind against the new newEditionId.
                mRecyclerB.adapter = GradeAdapter(data.gradeResVOS)
            }
        }

        override fun getItemCount(): Int = list.size

    }

    inner class GradeAdapter(
        val list: List<GradeResVOSBean>?
    ) : RecyclerView.Adapter<GradeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
            return GradeViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: GradeViewHolder, position: Int) {
            // The !! is reached only for a non-null list, since getItemCount reports zero for null
            // and then no row is bound.
            val grade = list!![position]
            holder.tvName.text = grade.gradeName
            // Example: opened with edition A and grade 3. While B is viewed no grade is
            // highlighted, and going back to A highlights grade 3 again.
            holder.setChecked(oldEditionId == newEditionId && grade.gradeId == gradeId)
            holder.itemView.setOnSingleClickListener {
                val data = list[holder.layoutPosition]
                // Reports newEditionId, the viewed edition, which may differ from the edition
                // passed in.
                callback(newEditionId, data.gradeId)
                dialog.dismiss()
            }
        }

        override fun getItemCount(): Int = list?.size ?: 0

    }


    /**
     * Both branches set text color, weight and background, so a recycled row is fully reset on
     * every bind.
     */
    class EditionViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvName by lazy { itemView.findViewById<TextView>(R.id.tv_name) }

        fun setChecked(checked: Boolean) {
            if (checked) {
                tvName.setTextColor(0xFF4020FD.toInt())
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvName.setBackgroundColor(0xFFFFFFFF.toInt())
            } else {
                tvName.setTextColor(0x99000001.toInt())
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvName.setBackgroundColor(0x00000000.toInt())
            }
        }


        companion object {
            fun newInstance(parent: ViewGroup) = EditionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.main_page_b_select_item_a,
                    parent,
                    false
                )
            )
        }
    }


    /**
     * Like EditionViewHolder, but only text color and weight change and the background is left
     * alone.
     */
    class GradeViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvName by lazy { itemView.findViewById<TextView>(R.id.tv_name) }

        fun setChecked(checked: Boolean) {
            if (checked) {
                tvName.setTextColor(0xDE000001.toInt())
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvName.setTextColor(0x99000001.toInt())
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }


        companion object {
            fun newInstance(parent: ViewGroup) = GradeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.main_page_b_select_item_b,
                    parent,
                    false
                )
            )
        }
    }

    override fun getImplLayoutId() = R.layout.main_page_b_select_popup
    override fun getPopupHeight() = popupHeight
    /**
     * Matching getPopupHeight, this keeps the popup from growing past the height given to
     * initData.
     */
    override fun getMaxHeight() = popupHeight

}
