package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.AdapterClickHandler

/**
 * Holds the item's binding, so a bind reaches the views without lookups.
 */
open class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/** Receives a long click on a list item: the item's view, the clicked view and the item. */
fun interface ItemLongClickHandler {
    fun onItemLongClick(itemView: View, view: View, item: Any?)
}

/**
 * A list of data-bound items: each item is bound to the item layout's variable [variableId];
 * a click on an item goes to [itemClickListener], a long click to [itemLongClickListener].
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    private val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, BaseViewHolder<VB>>(diffCallback) {

    var itemClickListener: AdapterClickHandler<T>? = null
    var itemLongClickListener: ItemLongClickHandler? = null

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    /**
     * Public, so callers can read an item by its position.
     */
    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        // Applies the new item now, so the row is right before it is laid out.
        holder.binding.executePendingBindings()
        // The listener is read at click time, so one set after binding still gets the click. The
        // item is the one bound to this row.
        holder.binding.root.setOnClickListener { view -> itemClickListener?.onItemClick(holder.binding.root, view, item) }
        // The root is passed as both views. Returning false leaves the press unconsumed, so the
        // click listener also runs on release.
        holder.binding.root.setOnLongClickListener { view -> itemLongClickListener?.onItemLongClick(view, view, item); false }
    }
}

/** A [BaseAdapter] over any item layout, with its click handler given at construction. */
abstract class CommonAdapter<T>(
    variableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    itemClickHandler: AdapterClickHandler<T>? = null,
) : BaseAdapter<T, ViewDataBinding>(variableId, diffCallback) {
    /**
     * A handler given here replaces any set before. With null there is none until one is set
     * later.
     */
    init {
        itemClickListener = itemClickHandler
    }
}
