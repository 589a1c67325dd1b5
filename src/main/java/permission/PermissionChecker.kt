package permission

import android.content.Context
import com.welsalia.permission.PermissionRequester

/** Whether every one of the given runtime permissions is granted. */
object PermissionChecker {

    /**
     * Every given permission must be granted; a single denied one makes this false.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        PermissionRequester.allGranted(context, permissions.asList())
}
