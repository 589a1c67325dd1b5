package com.welsalia.common.util.log

import com.welsalia.common.data.bean.JankLog

/** The janks that [JankMonitor] saw. */
object JankLogStore {
    private val log = PersistedLog("ahzy_jank_log", JankLog::class.java, 300)

    @JvmStatic
    fun record(jank: JankLog) = log.add(jank)

    /** the newest [limit] janks, newest first */
    suspend fun queryLogs(limit: Int): List<JankLog> = log.all().takeLast(limit).asReversed()

    @JvmStatic
    fun clear() = log.clear()
}
