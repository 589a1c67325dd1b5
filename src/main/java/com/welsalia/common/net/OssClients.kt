package com.welsalia.common.net

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider

/** Clients of the object store at [EnvConfig.ossEndpoint], signed with STS credentials. */
object OssClients {

    /**
     * A client with the given credentials. An endpoint given by IP address (or localhost) gets the
     * Host header the SDK needs for such endpoints.
     */
    @JvmStatic
    fun create(context: Context, accessKeyId: String?, accessKeySecret: String?, securityToken: String?): OSSClient {
        // Fails at once with a clear message rather than building a client with no endpoint.
        val endpoint = EnvConfig.ossEndpoint ?: throw IllegalStateException("EnvConfig.ossEndpoint is not set")
        return OSSClient(context, endpoint, OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), configuration(endpoint))
    }

    @JvmStatic
    fun configuration(endpoint: String? = EnvConfig.ossEndpoint): ClientConfiguration {
        val conf = ClientConfiguration()
        val uri = Uri.parse(endpoint.orEmpty())
        val host = uri.host.orEmpty()
        if (host == "localhost" || host.matches(Regex("\\d{1,3}(\\.\\d{1,3}){3}"))) {
            conf.ipWithHeader = if (uri.port > 0) "$host:${uri.port}" else host
        }
        return conf
    }
}
