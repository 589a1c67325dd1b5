package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

/** The ad hook before the files tab's new-folder dialog: nothing to add. */
object AddFolderDialogCallback : () -> Unit {
    /**
     * Has no effect on either path; it only returns.
     */
    override fun invoke() {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
            return
        }
        return
    }
}
