package permissions

import android.content.Context

/** Second name of [permission.PermissionChecker]. */
object PermissionChecker {

    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permission.PermissionChecker.isGranted(context, *permissions)
}
