/*
 * Blocks until ClearCacheTask finishes on the network executor, then clears the log store and
 * returns that result.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import com.welsalia.common.net.ClearCacheTask
import com.welsalia.common.net.NetworkComponents

suspend fun netCacheClearCoroutine(): Any? {
    val task = ClearCacheTask()
    NetworkComponents.executor.submit(task).get()
    return NetworkComponents.logStore.clear()
}
