package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

object NoOpRandomAction : () -> Unit {
    override fun invoke() {
        // Inserted guard around the obfuscation helper's junk call.
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
    }
}
