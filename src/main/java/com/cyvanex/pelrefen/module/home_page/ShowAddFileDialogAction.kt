/*
 * A no-argument callback that opens the add-file dialog of the fragment given at construction each
 * time it is invoked.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

class ShowAddFileDialogAction(private val fragment: HomePageFileFragment) :
    () -> Unit {
    override fun invoke() {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        fragment.showAddFileDialog()
    }
}
