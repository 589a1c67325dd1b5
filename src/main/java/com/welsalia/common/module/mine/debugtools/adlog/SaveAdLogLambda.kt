/*
 * Saves the view model's current ad logs as JSON in a file named with the current millisecond
 * timestamp, inside a log folder under the external cache directory.
 */
package com.welsalia.common.module.mine.debugtools.adlog

import android.content.Context
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import java.io.File

suspend fun AdLogViewModel.saveAdLog(context: Context) {

    val timeStamp = System.currentTimeMillis()
    val fileName = "adLog_$timeStamp.log"

    val list = logs.value
    // A null list still writes a file, just with empty content.
    val logJson = list?.let {
        KoinJavaComponent.get(Moshi::class.java).adapter(List::class.java).toJson(it)
    } ?: ""

    val directory = File(context.externalCacheDir, "log")
    if (!directory.exists()) {
        directory.mkdirs()
    }
    val file = File(
        directory, fileName
    )
    file.writeText(logJson)
}
