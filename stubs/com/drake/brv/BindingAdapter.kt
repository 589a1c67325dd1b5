// Stand-in for BRV (com.drake.brv): a RecyclerView adapter over a list of models, whose rows
// dispatch clicks on registered view ids to handlers; the members that the code calls.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter(private val layoutId: Int) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var models: List<Any?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    fun onClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) = ids.forEach { clickListeners[it] = block }

    fun onLongClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) = ids.forEach { longClickListeners[it] = block }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), this)

    /**
     * Binds nothing in this stub; BRV binds each row's model to its view and runs the adapter's
     * bind callbacks.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {}

    override fun getItemCount() = models.size

    class BindingViewHolder(itemView: View, val adapter: BindingAdapter) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = adapter.models[bindingAdapterPosition] as M

        init {
            for (entry in adapter.clickListeners) itemView.findViewById<View>(entry.key)?.setOnClickListener { handleClick(entry, adapter, this, it) }
            for (entry in adapter.longClickListeners) itemView.findViewById<View>(entry.key)?.setOnLongClickListener { handleLongClick(entry, adapter, this, it); true }
        }

        companion object {
            /** Runs the click handler of [entry] (view id to handler) for the row of [holder]. */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun handleClick(entry: Map.Entry<*, *>, adapter: BindingAdapter, holder: BindingViewHolder, view: View) =
                (entry.value as BindingViewHolder.(Int) -> Unit).invoke(holder, view.id)

            /** Runs the long-click handler of [entry] for the row of [holder]. */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun handleLongClick(entry: Map.Entry<*, *>, adapter: BindingAdapter, holder: BindingViewHolder, view: View) =
                (entry.value as BindingViewHolder.(Int) -> Unit).invoke(holder, view.id)
        }
    }
}
