package permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester

/** The storage guard in front of picking and adding files from the add-file sheets. */
object PermissionHelper {

    /**
     * From API 33, storage access is split into per-media read permissions; below that, external
     * storage read and write are asked for.
     */
    @JvmField
    val STORAGE: List<String> = if (Build.VERSION.SDK_INT >= 33) listOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    ) else listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Runs [onGranted] with true once the storage permissions are granted (at once or after the
     * system request started for [dialog]'s activity); nothing runs when they are denied.
     */
    @JvmStatic
    fun request(activity: FragmentActivity, dialog: Fragment?, onGranted: (Boolean) -> Unit) {
        // When the permissions are already granted, [onGranted] runs at once, without a system
        // request.
        if (PermissionRequester.allGranted(activity, STORAGE)) {
            onGranted(true)
            return
        }
        // A denial drops the callback, so callers never receive false.
        PermissionRequester.launch(activity, STORAGE) { granted -> if (granted) onGranted(true) }
    }
}
