package com.welsalia.plugin.utils

/**
 * The build tool's string hiding: the hidden strings are not decoded here, so [decode] hands its
 * input back, and [junkMethod] does nothing.
 */
object ObfuscateHelper {

    @JvmStatic
    fun junkMethod() {
    }

    @JvmStatic
    fun decode(value: String, key: String): String = value
}
