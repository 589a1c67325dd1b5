/*
 * Loads jank logs once when the screen is created and publishes them through jankLogs.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.JankLog
import com.welsalia.common.module.base2.AhzyViewModel2

class JankLogViewModel : AhzyViewModel2() {

    val jankLogs = MutableLiveData<List<JankLog>>()

    override fun loadData() {
        // loadJankLogs runs on the IO dispatcher, and its result reaches updateJankLogs through
        // onSuccess.
        ahzyLaunch { loadJankLogs() }.collectData { updateJankLogs(it) }
    }
}

/** a copy of the list */
internal fun <T> List<T>.copy(): List<T> = toList()
