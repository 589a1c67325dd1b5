/*
 * Holds the HTTP log list for HttpLogActivity. loadData runs loadHttpLogs through execute. On
 * success it replaces logList's contents and republishes the list through logs; on error it only
 * logs the message.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.module.base2.AhzyViewModel2
import logging.Logger

class HttpLogViewModel : AhzyViewModel2() {

    val logs = MutableLiveData<List<HttpLog>>()

    var page = 0
    var loading = false
    var keyword = ""
    var hideRepeatList = false
    var hideSuccess200 = 0

    /**
     * The same ArrayList instance is published every time, and ClickDispatcher also clears it
     * directly.
     */
    val logList = ArrayList<HttpLog>()

    override fun loadData() {
        execute { loadHttpLogs() }
            .onSuccess {
                logList.clear()
                logList.addAll(it)
                logs.value = logList
            }
            .onError {
                Logger.error(it.message.toString())
            }
    }
}
