package com.cyvanex.pelrefen.module.search

import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R

/** The storage permission was refused: says so. */
class PermissionDeniedCallback(private val activity: SearchResultActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, activity.getString(R.string.search_no_permission))
    }
}

/** The permission explanation was cancelled: nothing to do. */
object PermissionCancelCallback : () -> Unit {
    override fun invoke() {}
}

/** The storage permission was granted: runs the waiting [action]. */
class PermissionGrantedCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        // The wrapped action runs unchanged; this class adds no permission check of its own.
        action()
    }
}
