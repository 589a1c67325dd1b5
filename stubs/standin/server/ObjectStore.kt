// Stand-in for the Alibaba Cloud OSS object store that the app reaches through the real OSS Android SDK
// (com.aliyun.dpa:oss-android-sdk 2.9.5): PUT and GET object over HTTP on 127.0.0.1, bytes kept in memory by key.
// To an IP endpoint the SDK sends `//<key>` (no bucket: it goes in the Host header, which it takes from
// ClientConfiguration.ipWithHeader and fails without), so the store holds one bucket. Signatures are not checked.
// A plain socket server: the JDK's HttpServer refuses a request target that starts with "//".
package standin.server

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ObjectStore @JvmOverloads constructor(private val requestedPort: Int = 0) {

    private class Obj(val bytes: ByteArray, val type: String, val etag: String, val time: Date)

    private class Answer(val status: Int, val headers: Map<String, String>, val body: ByteArray = ByteArray(0))

    /** by key */
    private val objects = ConcurrentHashMap<String, Obj>()
    private val clients: MutableSet<Socket> = Collections.newSetFromMap(ConcurrentHashMap())
    private var socket: ServerSocket? = null
    private var executor: ExecutorService? = null

    val port: Int get() = socket?.localPort ?: throw IllegalStateException("not started")

    /** the endpoint for OSSClient / EnvConfig.ossEndpoint */
    val endpoint: String get() = "http://127.0.0.1:$port"

    /** what the SDK needs as `ClientConfiguration().ipWithHeader` to reach [endpoint] */
    val hostHeader: String get() = "127.0.0.1:$port"

    fun start(): ObjectStore {
        val s = ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress())
        val pool = Executors.newCachedThreadPool { Thread(it, "object-store").apply { isDaemon = true } }
        socket = s
        executor = pool
        pool.execute {
            while (true) {
                val c = try { s.accept() } catch (e: IOException) { break }
                clients.add(c)
                pool.execute { try { serve(c) } catch (_: IOException) { } finally { clients.remove(c); c.close() } }
            }
        }
        return this
    }

    fun stop() {
        socket?.close()
        clients.forEach { it.close() }
        executor?.shutdownNow()
        socket = null
    }

    /** Copies the object under [fromKey], if any, to [toKey] (a renamed file keeps its bytes). */
    fun copy(fromKey: String, toKey: String) {
        objects[fromKey]?.let { objects[toKey] = it }
    }

    private fun serve(c: Socket) {
        val input = c.getInputStream().buffered()
        val out = c.getOutputStream().buffered()
        while (true) {
            val request = line(input) ?: return
            if (request.isEmpty()) continue
            val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            while (true) {
                val h = line(input) ?: return
                if (h.isEmpty()) break
                headers[h.substringBefore(':').trim()] = h.substringAfter(':', "").trim()
            }
            val body = body(input, headers)
            val parts = request.split(' ')
            // Any query string is dropped, so OSS sub-resource requests (multipart parts with
            // partNumber and uploadId, ?acl and the like) act here as a plain PUT or GET of the
            // whole object.
            val answer = handle(parts[0], parts.getOrElse(1) { "" }.substringBefore('?'), headers, body)
            val head = StringBuilder("HTTP/1.1 ${answer.status} ${REASONS[answer.status]}\r\n")
            (answer.headers + ("Content-Length" to "${answer.body.size}")).forEach { (k, v) -> head.append("$k: $v\r\n") }
            out.write(head.append("\r\n").toString().toByteArray(Charsets.ISO_8859_1))
            out.write(answer.body)
            out.flush()
            if (headers["Connection"].equals("close", true)) return
        }
    }

    private fun handle(method: String, target: String, headers: Map<String, String>, body: ByteArray): Answer {
        val key = URLDecoder.decode(target.replace("+", "%2B"), "UTF-8").trimStart('/')
        val common = mapOf("x-oss-request-id" to UUID.randomUUID().toString().replace("-", "").uppercase(), "Date" to rfc1123(Date()), "Server" to "standin-oss")
        if (key.isEmpty()) return error(common, 400, "InvalidObjectName", "The object key is missing.", key)
        // Only PUT and GET are served. HEAD, DELETE and POST, which OSS supports, get 405 here,
        // and a GET of the bucket itself meets the 400 above instead of a listing.
        return when (method) {
            "PUT" -> {
                val etag = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02X".format(it) }
                // The body is stored as sent: Content-MD5 is not checked, whereas OSS rejects a
                // mismatch, and x-oss-meta-* and x-oss-copy-source headers are ignored.
                objects[key] = Obj(body, headers["Content-Type"] ?: "application/octet-stream", etag, Date())
                Answer(200, common + ("ETag" to "\"$etag\""))
            }
            "GET" -> {
                // Range headers are ignored and the whole object comes back with 200, whereas OSS
                // answers a byte range with 206.
                val obj = objects[key] ?: return error(common, 404, "NoSuchKey", "The specified key does not exist.", key)
                Answer(200, common + mapOf("Content-Type" to obj.type, "ETag" to "\"${obj.etag}\"", "Last-Modified" to rfc1123(obj.time), "x-oss-object-type" to "Normal"), obj.bytes)
            }
            else -> error(common, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key)
        }
    }

    private fun error(common: Map<String, String>, status: Int, code: String, message: String, key: String): Answer {
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$message</Message>" +
            "<RequestId>${common["x-oss-request-id"]}</RequestId><HostId>127.0.0.1</HostId><Key>${key.replace("&", "&amp;").replace("<", "&lt;")}</Key></Error>"
        return Answer(status, common + ("Content-Type" to "application/xml"), xml.toByteArray())
    }

    private fun body(input: InputStream, headers: Map<String, String>): ByteArray {
        if (headers["Transfer-Encoding"].equals("chunked", true)) {
            val all = ByteArrayOutputStream()
            while (true) {
                val size = line(input)?.substringBefore(';')?.trim()?.toInt(16) ?: throw IOException("cut off")
                all.write(input.readNBytes(size))
                line(input)
                if (size == 0) return all.toByteArray()
            }
        }
        return input.readNBytes(headers["Content-Length"]?.toInt() ?: 0)
    }

    /** one CRLF-ended line, null at the end of the stream */
    private fun line(input: InputStream): String? {
        val b = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c == -1) return if (b.size() == 0) null else b.toString(Charsets.ISO_8859_1.name())
            if (c == '\n'.code) return b.toString(Charsets.ISO_8859_1.name()).removeSuffix("\r")
            b.write(c)
        }
    }

    private fun rfc1123(d: Date) = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(d)

    private companion object {
        val REASONS = mapOf(200 to "OK", 400 to "Bad Request", 404 to "Not Found", 405 to "Method Not Allowed")
    }
}
