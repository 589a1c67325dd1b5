/*
 * Passes a long press to the adapter's item long-click handler, if one is set, with the holder's
 * root view as the item view, then the pressed view and the bound item.
 */
package app.click

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderLongClickListener(
    @JvmField val adapter: BaseAdapter<*, *>,
    @JvmField val holder: BaseViewHolder<*>,
    @JvmField val item: Any?,
) : android.view.View.OnLongClickListener {

    override fun onLongClick(view: android.view.View): Boolean {
        val handler = adapter.itemLongClickListener
        if (handler != null) {
            val itemView = holder.binding.root
            handler.onItemLongClick(itemView, view, item)
        }
        // Returning false leaves the press unconsumed.
        return false
    }
}
