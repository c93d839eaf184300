/*
 * Epoxy row model for an action entry: bind copies the icon, name and optional message into the
 * holder's views and sends a click on the whole row to clickListener. Callers must set name and
 * clickListener before binding, since both are lateinit.
 */
package ai.pomelo.fruit.activities.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ai.pomelo.fruit.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.extensions.setOnSingleClickListener

abstract class MeActionModel: EpoxyModelWithHolder<MeActionModel.MeActionViewHolder>() {
    lateinit var name: String
    var message:String? = null
    var iconRes:Int = R.drawable.rectangle_gray
    lateinit var clickListener: (()->Unit)

    override fun bind(holder: MeActionViewHolder) {
       holder.image.setImageResource(iconRes)
        holder.tvName.text = name
        // A null message clears the text view instead of leaving a recycled row's old text.
        holder.tvMessage.text = message

        holder.itemView.setOnSingleClickListener {
            clickListener.invoke()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_d_item_action
    }

    class MeActionViewHolder: EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Stores the row root so the lazy lookups below resolve against it; they must not be
            // read before bindView runs.
            this.itemView = itemView
        }

        lateinit var itemView: View

        val image: ImageView by lazy { itemView.findViewById(R.id.image) }
        val tvName: TextView by lazy { itemView.findViewById(R.id.tv_name) }
        val tvMessage:TextView by lazy {itemView.findViewById(R.id.tv_message)}
        val tag: ImageView by lazy { itemView.findViewById(R.id.tag) }
    }
}
