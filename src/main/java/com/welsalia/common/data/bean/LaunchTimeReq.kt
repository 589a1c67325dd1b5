package com.welsalia.common.data.bean

/** One start-up of the app: when it began, how long it took in ms, and the time of each stage. */
data class LaunchTimeReq(val launchTime: Long, val totalElapsed: Long, val detail: String) {
    val launchTimeStr: String get() = formatLogTime(launchTime)
    /**
     * totalElapsed is in milliseconds; for example, 842 gives "842 ms".
     */
    val totalElapsedStr: String get() = "$totalElapsed ms"
}
