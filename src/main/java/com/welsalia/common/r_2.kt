package com.welsalia.common

import com.welsalia.common.util.AhzyConfigHelper

/** The framework's remote-configuration switches by key (the stored settings of [AhzyConfigHelper]). */
@Suppress("ClassName")
class r_2 private constructor() {
    fun l(key: String): Boolean = AhzyConfigHelper.getFlag(key)

    companion object {
        @JvmField
        val a = r_2()
    }
}
