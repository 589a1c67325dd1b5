/*
 * Zero-argument action that opens the add-file/folder dialog on the given MiddlePageFragment when
 * invoked.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper

private class ShowAddFileFolderAction(
    val fragment: MiddlePageFragment
) : Function0<Unit> {
    override fun invoke() {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        fragment.showAddFileFolderDialog()
    }
}
