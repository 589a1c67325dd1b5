package com.cyvanex.pelrefen.util

import androidx.fragment.app.FragmentActivity

/** Runs an action once the storage permissions are granted, asking for them when they are not. */
object PermissionRequester {

    @JvmStatic
    fun request(activity: FragmentActivity, action: () -> Unit) {
        val permissions = StoragePermissions.getPermissions(activity).toList()
        // When everything is already granted, the action runs at once with no prompt.
        if (com.welsalia.permission.PermissionRequester.allGranted(activity, permissions)) {
            action()
            return
        }
        // On refusal nothing runs and the caller is not told.
        com.welsalia.permission.PermissionRequester.launch(activity, permissions) { granted -> if (granted) action() }
    }
}
