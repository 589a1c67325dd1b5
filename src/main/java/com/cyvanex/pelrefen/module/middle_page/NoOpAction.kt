/*
 * Singleton zero-argument callback that does nothing, for places that require a callback.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper

object NoOpAction : Function0<Unit> {
    override fun invoke() {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
    }
}
