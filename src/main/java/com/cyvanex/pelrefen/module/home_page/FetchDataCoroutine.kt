package com.cyvanex.pelrefen.module.home_page

import com.welsalia.common.r_2
import com.welsalia.plugin.utils.ObfuscateHelper

suspend fun fetchDataCoroutine() = run {
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    r_2.a.l("")
}
