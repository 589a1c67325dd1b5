/*
 * Click handler for one item of a FileLevelAdapter: the last position shows a toast and never
 * reaches the adapter's listener, while any other position is forwarded to it.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.view.View
import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper
import java.io.File

private class FileItemClickAction(
    val position: Int,
    val adapter: FileLevelAdapter
) : Function1<View, Unit> {
    override fun invoke(itemView: View) {
        if (File("").exists()) {
            ObfuscateHelper.junkMethod()
        }
        // Example: with 4 items, position 3 only toasts and positions 0 to 2 reach the listener,
        // if one is set.
        if (position == adapter.items.size - 1) {
            ToastHelper.show(adapter.context, ObfuscateHelper.decode("", ""))
        } else {
            adapter.itemClickListener?.invoke(position)
        }
    }
}
