/*
 * Sets the view model's jankLogs value to copy() of the given list, so callers should be on the
 * main thread.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import com.welsalia.common.data.bean.JankLog

fun JankLogViewModel.updateJankLogs(list: List<JankLog>) {
    jankLogs.value = list.copy()
}
