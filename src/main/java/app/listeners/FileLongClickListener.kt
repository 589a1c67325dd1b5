/*
 * Long-click handler whose type picks one of two cases. Type 0 looks up the item binder and the
 * data item for the holder's position in a binder adapter, and returns false. Any other type
 * passes the file bean to the recycle adapter's optional long-click callback and returns true.
 */
package app.listeners

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.recycle.RecycleFileAdapter

// Shared long-click listener; type selects which case is handled
class FileLongClickListener(
    @JvmField val type: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (type) {
            0 -> {
                val viewHolder = first as BaseViewHolder
                val mAdapter = second as BaseBinderAdapter
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                // -1 means the holder has no adapter position, so both lookups are skipped.
                if (bindingAdapterPosition != -1) {
                    mAdapter.getItemBinder(viewHolder.itemViewType)
                    mAdapter.data.getOrNull(bindingAdapterPosition - 0)
                }
                return false
            }
            else -> {
                val adapter = first as RecycleFileAdapter
                val bean = second as HomeFileListBean
                // If onItemLongClick is null nothing is invoked, but the event is still reported
                // as consumed.
                adapter.onItemLongClick?.invoke(bean)
                return true
            }
        }
    }
}
