/*
 * Shows a list of FileLevelBean names in a RecyclerView. Every row except the last shows an arrow
 * with normal text in the secondary color. The last row hides the arrow and uses bold text in the
 * primary color. A click on a row's container is passed to itemClickListener with that row's
 * position.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import viewclick.singleClick

class FileLevelAdapter(
    val context: Context,
    val items: MutableList<FileLevelBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.container)!!
        val nameText: TextView = itemView.findViewById(R.id.nameText)!!
        val arrow: ImageView = itemView.findViewById(R.id.arrow)!!
    }

    /**
     * Clicks do nothing until the caller assigns this.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_file_level, parent, false)
        return SelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectViewHolder.
        val h = holder as SelectViewHolder
        val item = items[position]
        h.nameText.text = item.name

        // 最后一项不显示箭头，前面的显示箭头
        if (items.size == 1 || position == items.size - 1) {
            // The size == 1 check is already covered by the last-index check. For example, with 3
            // items only position 2 takes this branch.
            h.arrow.visibility = android.view.View.GONE
            h.nameText.setTextColor(context.resources.getColor(R.color.text_primary))
            h.nameText.setTypeface(null, android.graphics.Typeface.BOLD)
        } else {
            h.arrow.visibility = android.view.View.VISIBLE
            h.nameText.setTextColor(context.resources.getColor(R.color.text_secondary))
            h.nameText.setTypeface(null, android.graphics.Typeface.NORMAL)
        }

        h.container.singleClick {
            // Passes the position captured when this row was bound.
            itemClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int = items.size
}
