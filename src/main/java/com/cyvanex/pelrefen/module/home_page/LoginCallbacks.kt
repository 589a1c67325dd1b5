package com.cyvanex.pelrefen.module.home_page

/** Run after the sign-in that the home page's entries ask for; the user taps the entry again. */
object SearchLoginCallback : () -> Unit {
    /**
     * Nothing runs after sign-in for any of these entries. To go on, the user taps the entry
     * again.
     */
    override fun invoke() = Unit
}

object ImageLoginCallback : () -> Unit {
    override fun invoke() = Unit
}

object VideoLoginCallback : () -> Unit {
    override fun invoke() = Unit
}

object WordLoginCallback : () -> Unit {
    override fun invoke() = Unit
}

object MusicLoginCallback : () -> Unit {
    override fun invoke() = Unit
}

object SeekAllLoginCallback : () -> Unit {
    override fun invoke() = Unit
}

object HideLoginCallback : () -> Unit {
    override fun invoke() = Unit
}
