package com.cyvanex.pelrefen.module.home_page

import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R

/** The storage card's permission request: refused. */
class SpacePermissionRefusedCallback(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        // The flag is set before the toast. Observers of hasPermission see false even if the toast
        // fails to show.
        fragment.spaceViewModel.hasPermission.value = false
        ToastHelper.show(fragment, fragment.getString(R.string.home_permission_denied))
    }
}

/** The storage card's permission request: the explanation was cancelled. */
object SpacePermissionCancelledCallback : () -> Unit {
    /**
     * Cancelling changes nothing: hasPermission keeps its value and no toast shows.
     */
    override fun invoke() = Unit
}

/** The storage card's permission request: granted, the figures are read. */
class SpacePermissionAllowedCallback(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.spaceViewModel.hasPermission.value = true
        // requireContext throws if the fragment is detached by the time the grant arrives.
        fragment.spaceViewModel.loadSpaceInfo(fragment.requireContext())
    }
}

/** A recent file's permission request: refused. */
class RecentFilePermissionRefusedCallback(private val fragment: HomePageFragment) : () -> Unit {
    /**
     * Only a toast. Unlike the storage card, no flag changes here.
     */
    override fun invoke() {
        ToastHelper.show(fragment, fragment.getString(R.string.home_permission_denied))
    }
}
