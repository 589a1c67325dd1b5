/*
 * Loads, clears and saves the ad event log off the main thread through execute. Every operation
 * sends failures to handleAdLogError.
 */
package com.welsalia.common.module.mine.debugtools.adlog

import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonApplication
import com.welsalia.common.data.bean.AdEventLog
import com.welsalia.common.module.base2.AhzyViewModel2
import com.welsalia.common.util.log.AdEventLogStore

class AdLogViewModel : AhzyViewModel2() {

    val logs = MutableLiveData<List<AdEventLog>>()
    val logList = ArrayList<AdEventLog>()

    /**
     * Read from the application singleton on each access rather than stored.
     */
    private val context get() = CommonApplication.instance

    override fun loadData() {
        // Runs the store query on the IO dispatcher that execute uses, and hands the result to
        // updateAdLogList on success.
        execute { AdEventLogStore.all() }.onSuccess { updateAdLogList(it) }.onError { handleAdLogError(context, it) }
    }

    fun clear() {
        // The store is cleared first; clearAdLog and the empty list follow only if that succeeds.
        execute { AdEventLogStore.clear() }.onSuccess {
            clearAdLog(context)
            updateAdLogList(emptyList())
        }.onError { handleAdLogError(context, it) }
    }

    /** writes the shown events to a file under the external cache's log folder */
    fun save() {
        execute { saveAdLog(context) }.onError { handleAdLogError(context, it) }
    }
}
