package com.welsalia.common.util.log

import com.welsalia.common.data.bean.AdEventLog

/** What the ad hooks' callbacks report, for the ad log screen: call [record] from each callback. */
object AdEventLogStore {
    /**
     * Keeps the 500 newest events. Each record rewrites the whole stored list.
     */
    private val log = PersistedLog("ahzy_ad_log", AdEventLog::class.java, 500)

    @JvmStatic
    @JvmOverloads
    fun record(adType: String, posId: String, event: String, message: String? = null) =
        log.add(AdEventLog(System.currentTimeMillis(), adType, posId, event, message))

    /** oldest first */
    @JvmStatic
    fun all(): List<AdEventLog> = log.all()

    @JvmStatic
    fun clear() = log.clear()
}
