package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Items are the same when they are the same object, and unchanged when they are equal. */
open class SimpleItemCallback<T> : DiffUtil.ItemCallback<T>() {
    /**
     * Compared by identity, so a new object equal to an old one counts as a different item and is
     * replaced rather than updated.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}

/**
 * Gives Java callers a typed callback.
 */
object ListHelper {
    @JvmStatic
    fun <T> getSimpleItemCallback(): SimpleItemCallback<T> = SimpleItemCallback()
}
