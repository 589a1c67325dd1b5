package com.welsalia.common.data.bean

/**
 * A frame that took [durationMs] instead of [expectedFrameMs] ([jankFactor] times as long) while
 * [activityName] was in front, with the main thread's stack seen while it was late.
 */
data class JankLog(
    val time: Long,
    val activityName: String,
    val durationMs: Long,
    val expectedFrameMs: Float,
    val stackTrace: String,
) {
    val timeStr: String get() = formatLogTime(time)
    /**
     * Example: 50 ms against 16.6 ms expected gives about 3.0, slight. A zero expectedFrameMs
     * gives infinity or NaN, and both count as severe.
     */
    val jankFactor: Float get() = durationMs / expectedFrameMs

    /** 1 slight, 2 medium, 3 severe */
    val severity: Int get() = when {
        jankFactor < 6 -> SLIGHT
        jankFactor < 15 -> MEDIUM
        else -> SEVERE
    }
    /**
     * The names are indexed by severity minus one, in the order of the constants.
     */
    val severityStr: String get() = SEVERITY_NAMES[severity - 1]

    companion object {
        const val SLIGHT = 1
        const val MEDIUM = 2
        const val SEVERE = 3
        private val SEVERITY_NAMES = arrayOf("轻微", "中等", "严重")
    }
}
