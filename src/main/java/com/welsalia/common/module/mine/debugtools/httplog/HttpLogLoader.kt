package com.welsalia.common.module.mine.debugtools.httplog

import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.net.NetworkComponents

/** the calls made through the network layer, newest first */
@Suppress("FunctionName")
suspend fun LoadHttpLogs(): List<HttpLog> = NetworkComponents.logStore.all().asReversed()

@Suppress("FunctionName")
suspend fun ClearHttpLogs() = NetworkComponents.logStore.clear()
