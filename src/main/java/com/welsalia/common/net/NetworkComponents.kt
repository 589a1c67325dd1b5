package com.welsalia.common.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.HttpLog
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** What the network layer shares: the JSON codec, the HTTP client, a worker and the HTTP log. */
object NetworkComponents {

    @JvmStatic
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "network-worker").apply { isDaemon = true } }

    @JvmStatic
    val logStore = HttpLogStore()

    @JvmStatic
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(LoginTokenInterceptor())
            .addInterceptor(HttpLogInterceptor(logStore))
            .build()
    }
}

/** The calls recorded by [HttpLogInterceptor], oldest first, at most [capacity] of them. */
class HttpLogStore(private val capacity: Int = 500) {
    private val logs = ArrayList<HttpLog>()

    @Synchronized
    fun add(log: HttpLog) {
        logs.add(log)
        // Drops the oldest entry once over capacity, so the list never holds more than capacity
        // entries.
        if (logs.size > capacity) logs.removeAt(0)
    }

    @Synchronized
    fun all(): List<HttpLog> = ArrayList(logs)

    @Synchronized
    fun clear() = logs.clear()
}

/** Drops the idle connections of the shared client. */
class ClearCacheTask : Runnable {
    override fun run() {
        NetworkComponents.okHttpClient.connectionPool.evictAll()
    }
}
