package com.cyvanex.pelrefen.module.space

import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R
import com.ixbedor.licommon.help.DialogHelper

/** The storage permission was refused: the user is told. */
class SpacePermissionRefusedCallback(private val page: SpaceFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(page, page.getString(R.string.space_permission_denied))
    }
}

/** The permission explanation was cancelled: nothing to do. */
object SpacePermissionCancelledCallback : () -> Unit {
    override fun invoke() {}
}

/** The storage permission was given: the storage is read. */
class SpacePermissionAllowedCallback(private val page: SpaceFragment) : () -> Unit {
    override fun invoke() {
        // These are the same two steps the fragment takes when the permission is already given.
        page.viewModel.hasPermission.value = true
        page.viewModel.loadSpaceInfo(page.requireContext())
    }
}

/** Plays a reward video; a reward earned counts one more video watched. */
class SpaceRewardCallback(private val page: SpaceFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached.
        DialogHelper.showRewardVideo(page.requireActivity()) {
            // A missing count is taken as 0, so the first reward makes it 1.
            page.viewModel.videoNum.value = (page.viewModel.videoNum.value ?: 0) + 1
        }
    }
}
