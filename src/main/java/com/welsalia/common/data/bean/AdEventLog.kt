package com.welsalia.common.data.bean

/** One callback of an ad: its kind (reward, banner, ...), slot id, event name and message. */
data class AdEventLog(
    val time: Long,
    val adType: String,
    val posId: String,
    val event: String,
    val message: String? = null,
) {
    /**
     * Formatted on every read, in the device's locale and time zone.
     */
    val timeStr: String get() = formatLogTime(time)
}
