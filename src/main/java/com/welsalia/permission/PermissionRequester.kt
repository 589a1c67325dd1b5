/*
 * Asks for runtime permissions from an activity, or from a fragment's activity. When every
 * permission is already granted it runs onGranted at once. Otherwise it shows a dialog whose OK
 * button requests the permissions, while the cancel button or a dismissal runs onCancel. After the
 * request it checks the permissions again and runs onGranted if all are held, else onDenied.
 */
package com.welsalia.permission

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions: runs [onGranted] at once when all are granted, otherwise explains
 * why in a dialog ([title], [desc]) and then requests them; cancelling the dialog runs [onCancel].
 */
object PermissionRequester {

    /**
     * Gives each launcher a distinct registry key, so overlapping requests do not replace each
     * other's callbacks.
     */
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun request(
        host: FragmentActivity, permissions: List<String>, title: String, desc: String,
        onDenied: () -> Unit, onCancel: () -> Unit, onGranted: () -> Unit
    ) {
        // An empty list counts as all granted, so onGranted runs without a dialog.
        if (allGranted(host, permissions)) {
            onGranted()
            return
        }
        AlertDialog.Builder(host)
            .setTitle(title)
            .setMessage(desc)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                launch(host, permissions) { granted -> if (granted) onGranted() else onDenied() }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }

    @JvmStatic
    fun request(
        host: Fragment, permissions: List<String>, title: String, desc: String,
        onDenied: () -> Unit, onCancel: () -> Unit, onGranted: () -> Unit
    ) = request(host.requireActivity(), permissions, title, desc, onDenied, onCancel, onGranted)

    internal fun allGranted(context: Context, permissions: Collection<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Requests [permissions] through the activity's result registry; [onResult] gets "all granted". */
    internal fun launch(activity: FragmentActivity, permissions: List<String>, onResult: (Boolean) -> Unit) {
        // Declared before registering so the result callback can refer to its own launcher.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry without a lifecycle owner works after the activity has
        // started, but the launcher then stays registered until unregistered by hand.
        launcher = activity.activityResultRegistry.register(
            "permission_request#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Removes the one-off registration once its single result arrives.
            launcher?.unregister()
            // Checks again instead of reading the result map, so a partly granted request reports
            // false.
            onResult(allGranted(activity, permissions))
        }
        launcher.launch(permissions.toTypedArray())
    }
}
