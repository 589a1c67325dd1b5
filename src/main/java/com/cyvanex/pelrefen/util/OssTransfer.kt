/*
 * Moves files to and from the object-store bucket named in EnvConfig. Each call builds a new
 * client from the temporary credentials it is given. Both calls run until the transfer is done and
 * report progress as a whole percent.
 */
package com.cyvanex.pelrefen.util

import android.content.Context
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.welsalia.common.net.EnvConfig
import com.welsalia.common.net.OssClients
import java.io.File

/** Uploads to and downloads from the object store ([EnvConfig.ossEndpoint], [EnvConfig.ossBucket]) with an STS token. */
object OssTransfer {

    private fun client(context: Context, token: TokenResponse) =
        OssClients.create(context.applicationContext, token.accessKeyId, token.accessKeySecret, token.securityToken)

    /** Puts [localPath] under [key]; [onProgress] gets the percent sent. */
    @JvmStatic
    fun upload(context: Context, token: TokenResponse, key: String, localPath: String, onProgress: (Int) -> Unit) {
        val request = PutObjectRequest(EnvConfig.ossBucket, key, localPath)
        // Percent of bytes sent so far, for example 3 MB of 12 MB gives 25. An unknown or zero
        // total reports 100.
        request.setProgressCallback { _, current, total -> onProgress(if (total > 0) (current * 100 / total).toInt() else 100) }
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
                    // Reported after every read of up to 8192 bytes. Without a known length, each
                    // read reports 100.
                    onProgress(if (total > 0) (done * 100 / total).toInt() else 100)
                }
            }
        }
        // A final 100 is reported even for an empty object, where the loop reports nothing.
        onProgress(100)
        return target
    }
}
