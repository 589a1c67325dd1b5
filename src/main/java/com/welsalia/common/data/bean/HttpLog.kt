package com.welsalia.common.data.bean

/** One HTTP call made through the network layer, as the debug tools show it. */
data class HttpLog(
    val requestUrl: String,
    val statusCode: String,
    val requestTime: Long,
    val responseTime: Long,
    val body: String?,
    val response: String?,
)
