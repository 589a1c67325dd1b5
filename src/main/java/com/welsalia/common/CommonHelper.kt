package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.VipUtils

/** The framework's state that screens ask about: sign-in, VIP, channel, plugins, consent. */
object CommonHelper {

    @JvmStatic
    var aliPayPlugin: PayPlugin? = null

    @JvmStatic
    var wePayPlugin: PayPlugin? = null

    @JvmStatic
    var weChatLoginPlugin: LoginPlugin? = null

    /**
     * Changing these names loses the stored consent.
     */
    private const val PREFS = "ahzy_common"
    private const val KEY_PRIVACY = "privacy_agreed"

    /** runs a start-up task of the app on the calling thread */
    @JvmStatic
    suspend fun runStartup(task: StartupTaskRunnable, callCreateOnMainThread: Boolean, waitOnMainThread: Boolean) {
        // Both flags are ignored: create always runs at once on the caller's thread.
        task.create(CommonApplication.instance)
    }

    /**
     * Signed in means the user live data holds a user with a non-empty token.
     */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = !AhzyGlobalLiveData.oAhzyUserLiveData.value?.token.isNullOrEmpty()

    @JvmStatic
    fun hasLoggedIn(context: Context): Boolean = isLoggedIn(context)

    @JvmStatic
    fun isVip(context: Context): Boolean = VipUtils.isVip()

    /** whether the signed-in user's account is activated (a VIP) */
    @JvmStatic
    fun isActive(context: Context): Boolean = isLoggedIn(context) && VipUtils.isVip()

    /** the distribution channel named by the manifest's `CHANNEL` meta-data, "" without one */
    @JvmStatic
    fun getChannel(context: Context): String = runCatching {
        // A failed package lookup, a missing entry or a non-string value all give "".
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    }.getOrNull() ?: ""

    @JvmStatic
    fun isPrivacyAgreed(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY, false)

    /**
     * apply writes to disk later, but isPrivacyAgreed sees true at once.
     */
    @JvmStatic
    fun setPrivacyAgreed(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PRIVACY, true).apply()
}

/** A start-up task of the app, given the application context. */
interface StartupTaskRunnable {
    fun create(context: Context)
}
