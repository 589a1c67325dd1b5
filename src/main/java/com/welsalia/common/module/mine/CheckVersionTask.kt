package com.welsalia.common.module.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import app.prefs.ToastHelper
import com.welsalia.common.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The newest version that the update service announced, kept as a stored setting (none until it
 * is set), and where to get it.
 */
object AppUpdateConfig {
    private const val PREFS = "ahzy_update"

    @JvmStatic
    fun setLatest(context: Context, versionCode: Long, downloadUrl: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong("version_code", versionCode).putString("download_url", downloadUrl).apply()
    }

    @JvmStatic
    fun downloadUrl(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("download_url", null)

    /** whether the announced version is newer than the installed one */
    @JvmStatic
    fun hasNewVersion(context: Context): Boolean {
        // This is 0 when nothing was stored, which is not greater than a positive installed
        // version code.
        val latest = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("version_code", 0L)
        // The installed version code is read from this app's own package info.
        val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        return latest > installed
    }
}

/** Updates the app from the "mine" tab: opens the newer version's download page. */
class CheckVersionTask(private val fragment: AhzyMineFragment<*, *>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A detached fragment has no context, so nothing happens.
        val context = fragment.context ?: return
        val url = AppUpdateConfig.downloadUrl(context)
        // A download opens only when there is both a newer version and a stored URL; otherwise the
        // "latest" toast is shown.
        if (!AppUpdateConfig.hasNewVersion(context) || url.isNullOrEmpty()) {
            ToastHelper.show(fragment, context.getString(R.string.ahzy_version_latest))
            return
        }
        // ACTION_VIEW opens the stored URL in whichever app handles it.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
