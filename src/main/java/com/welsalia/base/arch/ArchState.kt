package com.welsalia.base.arch

/** What an activity shows while its work runs: [loading], and a [message] to tell the user. */
data class ArchState(val loading: Boolean = false, val message: String? = null)
