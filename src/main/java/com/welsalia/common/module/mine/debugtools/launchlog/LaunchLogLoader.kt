package com.welsalia.common.module.mine.debugtools.launchlog

import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.util.log.LaunchLogStore

/** the recorded start-ups, newest first */
suspend fun loadLaunchLogs(): List<LaunchTimeReq> = LaunchLogStore.query()

/** a copy of the list */
internal fun <T> List<T>.copy(): List<T> = toList()
