package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

/** The ad hook before the home page's new-folder dialog: nothing to add. */
object HomeAddFolderDialogCallback : () -> Unit {
    /**
     * Does nothing, like the other home page hooks.
     */
    override fun invoke() {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
    }
}
