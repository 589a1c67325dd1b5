/*
 * Formats epoch milliseconds as local date and time to the second.
 */
package com.welsalia.common.data.bean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared between
 * threads.
 */
internal fun formatLogTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
