/*
 * Single shared no-argument callback that does nothing when invoked and returns Unit.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

object NoopUnitLambdaD : () -> Unit {
    override fun invoke() {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        return
    }
}
