/*
 * Handles long clicks for two kinds of list, chosen by type. Type 0 reads the item at the holder's
 * position in a binder adapter and returns false. Any other type forwards to the BindingAdapter
 * holder's long-click handling and returns true. The untyped first and second arguments are cast
 * per branch, so mismatched arguments throw ClassCastException.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter

// Shared long-click listener; type selects which case is handled
class AdapterLongClickListener(
    @JvmField val first: Any,
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val second: Any,
    @JvmField val type: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (type) {
            0 -> {
                val viewHolder = first as BaseViewHolder
                val mAdapter = adapter as BaseBinderAdapter
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                if (bindingAdapterPosition != -1) {
                    val propertyMHeaderLayoutCount = 0
                    // The header count is fixed at 0, so the index equals the holder's position.
                    val index = bindingAdapterPosition - propertyMHeaderLayoutCount
                    mAdapter.data.getOrNull(index)
                }
                // Returning false leaves the long click unconsumed by this listener.
                return false
            }
            else -> {
                BindingAdapter.BindingViewHolder.handleLongClick(
                    first as Map.Entry<*, *>,
                    adapter as BindingAdapter,
                    second as BindingAdapter.BindingViewHolder,
                    view
                )
                // Returning true marks the long click as consumed.
                return true
            }
        }
    }
}
