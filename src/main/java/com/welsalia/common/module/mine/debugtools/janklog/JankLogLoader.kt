/*
 * Suspends while JankLogStore.queryLogs runs with the argument 300, and returns its result.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import com.welsalia.common.util.log.JankLogStore

suspend fun loadJankLogs() = JankLogStore.queryLogs(300)
