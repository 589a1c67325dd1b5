package com.cyvanex.pelrefen.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester as Requester

/** Runs an action once the storage permissions are granted, asking for them when they are not. */
object PermissionRequester {

    @JvmStatic
    fun request(activity: FragmentActivity, action: () -> Unit) {
        val permissions = StoragePermissions.getPermissions(activity).toList()
        if (Requester.allGranted(activity, permissions)) {
            action()
            return
        }
        Requester.launch(activity, permissions) { granted -> if (granted) action() }
    }
}
