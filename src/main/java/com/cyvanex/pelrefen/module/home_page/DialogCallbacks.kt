package com.cyvanex.pelrefen.module.home_page

/** The ad hooks ([com.ixbedor.licommon.help.DialogHelper]) before the home page's actions: nothing to add. */
object ImageDialogCallback : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Separate objects, one per action, all doing nothing. Changing one affects only its own action.
 */
object VideoDialogCallback : () -> Unit {
    override fun invoke() = Unit
}

object WordDialogCallback : () -> Unit {
    override fun invoke() = Unit
}

object MusicDialogCallback : () -> Unit {
    override fun invoke() = Unit
}

object RecentFileDialogCallback : () -> Unit {
    override fun invoke() = Unit
}

object AddImageDialogCallback : () -> Unit {
    override fun invoke() = Unit
}
