package com.welsalia.common.util

import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.NetworkComponents

/** Keeps the signed-in user across starts. */
object AccountStore {
    private const val PREFS = "ahzy_account"
    private const val KEY_USER = "user"
    /**
     * Lazy, so the shared Moshi is only touched on first use.
     */
    private val adapter by lazy { NetworkComponents.moshi.adapter(User::class.java) }

    /** puts the stored user (null when none) into [AhzyGlobalLiveData] */
    @JvmStatic
    fun restore(context: Context) {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
        // Unreadable stored JSON counts as signed out rather than failing the start.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = json?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
    }

    /** signs [user] in (null signs out) and stores it */
    @JvmStatic
    fun save(context: Context, user: User?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = user
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_USER, user?.let { adapter.toJson(it) }).apply()
    }
}
