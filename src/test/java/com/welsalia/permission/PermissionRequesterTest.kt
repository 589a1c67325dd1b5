/*
 * Robolectric tests of PermissionRequester.request with one storage permission. When the
 * permission is already granted, the grant callback runs with no dialog. Otherwise an explanation
 * dialog comes first: its positive button leads to the system request, whose result the test
 * delivers by hand, and its negative button cancels. The callbacks append to calls, so each test
 * asserts their order.
 */
package com.welsalia.permission

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionRequesterTest {

    private val perm = Manifest.permission.READ_EXTERNAL_STORAGE
    /**
     * Records which callbacks ran, in order: "denied", "cancel" or "granted".
     */
    private val calls = mutableListOf<String>()

    /** Asks for [perm] from a new activity and returns it. */
    private fun request(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Passes the title "t", the description "d", then the denied, cancel and granted callbacks
        // in that order.
        PermissionRequester.request(
            activity, listOf(perm), "t", "d", { calls += "denied" }, { calls += "cancel" }, { calls += "granted" }
        )
        return activity
    }

    private fun click(button: Int) {
        // Presses a button on the newest AlertDialog, then idles so any work the click posted
        // runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Accepts the explanation dialog and answers the system request with [granted]. */
    private fun answer(activity: FragmentActivity, granted: Boolean) {
        click(DialogInterface.BUTTON_POSITIVE)
        // The request the activity last made. The grant is applied to the application before the
        // result is delivered, so a permission check at that point agrees with the result.
        val asked = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(activity.application).grantPermissions(perm)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun grantedAlready_runsOnGrantedWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perm)
        request()
        assertEquals(listOf("granted"), calls)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun askedThenDeniedOrGrantedOrCancelled() {
        // Each request uses a new activity, and the dialog is shown again after a denial.
        answer(request(), granted = false)
        answer(request(), granted = true)
        assertEquals(listOf("denied", "granted"), calls)

        // answer(granted = true) granted the permission on the shared application, so it is denied
        // again; otherwise this request would call onGranted at once with no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perm)
        request()
        click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("cancel", calls.last())
    }
}
