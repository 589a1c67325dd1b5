package permissioncheck

import android.content.Context

/** Third name of [permission.PermissionChecker]. */
object PermissionChecker {

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permission.PermissionChecker.isGranted(context, *permissions)
}
