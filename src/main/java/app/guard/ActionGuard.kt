package app.guard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionHelper

/** Runs a sheet's action behind the storage guard ([PermissionHelper.request]). */
object ActionGuard {

    @JvmStatic
    fun runChecked(activity: FragmentActivity, dialog: Fragment?, action: (Boolean) -> Unit) =
        PermissionHelper.request(activity, dialog, action)
}
