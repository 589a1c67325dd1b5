/*
 * Replaces the shared logList with the given entries in reverse order and republishes it through
 * logs.
 */
package com.welsalia.common.module.mine.debugtools.adlog

import com.welsalia.common.data.bean.AdEventLog

suspend fun AdLogViewModel.updateAdLogList(list: List<AdEventLog>) {

    logList.clear()
    logList.addAll(list.reversed())
    logs.value = logList
}
