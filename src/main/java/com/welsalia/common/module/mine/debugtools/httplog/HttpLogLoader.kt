package com.welsalia.common.module.mine.debugtools.httplog

import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.net.NetworkComponents

/** the calls made through the network layer, newest first */
suspend fun loadHttpLogs(): List<HttpLog> = NetworkComponents.logStore.all().asReversed()

/**
 * This empties the network layer's log store.
 */
suspend fun clearHttpLogs() = NetworkComponents.logStore.clear()
