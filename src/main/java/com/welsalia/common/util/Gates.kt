package com.welsalia.common.util

import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.data.bean.AhzyGlobalLiveData

/**
 * The app's remote switches, kept as stored settings (what the configuration service last
 * answered); each is off until the configuration turns it on.
 */
object AhzyConfigHelper {
    private const val PREFS = "ahzy_config"
    /**
     * Null until [init]; before then every flag reads false and setFlag does nothing.
     */
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getFlag(key: String): Boolean = prefs?.getBoolean(key, false) ?: false

    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        // apply() writes to disk in the background, but getFlag sees the new value at once.
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    /** whether pages show banner / native ads */
    @JvmStatic
    val showBanners: Boolean get() = getFlag("show_banners")
}

object VipUtils {
    /** whether the signed-in user is a VIP */
    @JvmStatic
    fun isVip(): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value?.vip == true
}

object AccountUtil {
    @JvmStatic
    fun isVip(): Boolean = VipUtils.isVip()

    /** whether the signed-in user has a bound mobile number */
    @JvmStatic
    fun isMobileBound(): Boolean = !AhzyGlobalLiveData.oAhzyUserLiveData.value?.mobile.isNullOrEmpty()
}

object SwitchUtil {
    @JvmStatic
    fun isOpen(): Boolean = AhzyConfigHelper.getFlag("switch_open")
}

object EnableHelper {
    @JvmStatic
    fun isEnabled(): Boolean = AhzyConfigHelper.getFlag("enable")
}

object ConditionUtil {
    /** whether an item opens at once, without the ad hook first */
    @JvmStatic
    fun isMet(): Boolean = AhzyConfigHelper.getFlag("condition_met")
}

object SharedStore {
    /** whether downloads are open to the user: VIPs only */
    @JvmStatic
    fun hasDownloadAccess(): Boolean = VipUtils.isVip()

    /** whether screens are kept out of screenshots and recordings */
    @JvmStatic
    fun isSecureModeEnabled(): Boolean = AhzyConfigHelper.getFlag("secure_mode")
}
