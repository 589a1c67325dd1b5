package com.cyvanex.pelrefen.util

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.welsalia.common.net.EnvConfig
import java.io.File

/** Uploads to and downloads from the object store ([EnvConfig.ossEndpoint], [EnvConfig.ossBucket]) with an STS token. */
object OssTransfer {

    private val IP = Regex("\\d{1,3}(\\.\\d{1,3}){3}")

    @JvmStatic
    fun client(context: Context, token: TokenResponse): OSS {
        val endpoint = EnvConfig.ossEndpoint.orEmpty()
        val conf = ClientConfiguration()
        // the SDK reaches an endpoint given by IP address only with an explicit Host header
        Uri.parse(endpoint).authority?.takeIf { IP.matches(it.substringBefore(':')) }?.let { conf.ipWithHeader = it }
        val provider = OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken)
        return OSSClient(context.applicationContext, endpoint, provider, conf)
    }

    /** Puts [localPath] under [key]; [onProgress] gets the percent sent. */
    @JvmStatic
    fun upload(context: Context, token: TokenResponse, key: String, localPath: String, onProgress: (Int) -> Unit) {
        val request = PutObjectRequest(EnvConfig.ossBucket, key, localPath)
        request.setProgressCallback { _, current, total -> if (total > 0) onProgress((current * 100 / total).toInt()) }
        client(context, token).putObject(request)
    }

    /** Gets the object [key] into [target]; [onProgress] gets the percent received. */
    @JvmStatic
    fun download(context: Context, token: TokenResponse, key: String, target: File, onProgress: (Int) -> Unit): File {
        val result = client(context, token).getObject(GetObjectRequest(EnvConfig.ossBucket, key))
        val total = result.contentLength
        target.parentFile?.mkdirs()
        result.objectContent.use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    if (total > 0) onProgress((done * 100 / total).toInt())
                }
            }
        }
        onProgress(100)
        return target
    }
}
