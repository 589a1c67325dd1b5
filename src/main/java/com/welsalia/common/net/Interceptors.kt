package com.welsalia.common.net

import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.HttpLog
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * A call marked `NEED-LOGIN: true` goes out with the signed-in user's token in the `token` header;
 * with nobody signed in it goes out without one, and the server refuses it.
 */
class LoginTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Calls without the marker go out unchanged.
        if (request.header(NEED_LOGIN) == null) return chain.proceed(request)
        // The marker is meant only for this interceptor and is removed before the call goes out.
        val builder = request.newBuilder().removeHeader(NEED_LOGIN)
        // An empty token counts as none. header() replaces any token header already on the
        // request.
        AhzyGlobalLiveData.oAhzyUserLiveData.value?.token?.takeIf { it.isNotEmpty() }?.let {
            builder.header(TOKEN, it)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val NEED_LOGIN = "NEED-LOGIN"
        const val TOKEN = "token"
    }
}

/** Records every call with its body and answer in [store], for the HTTP log screen. */
class HttpLogInterceptor(private val store: HttpLogStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Reads the whole request body into memory as UTF-8 for the log.
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }
        val requestTime = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            store.add(HttpLog(request.url.toString(), "", requestTime, System.currentTimeMillis(), body, e.toString()))
            throw e
        }
        // peekBody copies at most MAX_BODY bytes (256 KiB) and leaves the response body for the
        // caller to read.
        val answer = response.peekBody(MAX_BODY).string()
        store.add(HttpLog(request.url.toString(), response.code.toString(), requestTime, System.currentTimeMillis(), body, answer))
        return response
    }

    companion object {
        private const val MAX_BODY = 256L * 1024
    }
}
