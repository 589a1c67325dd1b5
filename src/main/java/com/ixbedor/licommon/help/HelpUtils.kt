package com.ixbedor.licommon.help

/**
 * Runs block at once, on the calling thread, whatever owner is.
 */
object HelpUtils {

    /** Same hook as [DialogHelper.runWith]: runs [block] for [owner]. */
    @JvmStatic
    fun runWith(owner: Any, block: () -> Unit) = block()
}
