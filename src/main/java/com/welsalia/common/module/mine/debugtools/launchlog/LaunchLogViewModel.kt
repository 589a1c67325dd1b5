/*
 * On loadData, runs loadLaunchLogs inside ahzyLaunch and writes copy() of the collected list into
 * launchLogs, which LaunchLogActivity observes.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.module.base2.AhzyViewModel2

class LaunchLogViewModel : AhzyViewModel2() {

    val launchLogs = MutableLiveData<List<LaunchTimeReq>>()

    override fun loadData() {
        ahzyLaunch {
            loadLaunchLogs()
        }.collectData { list ->
            launchLogs.value = list.copy()
        }
    }
}
