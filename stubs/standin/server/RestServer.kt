// Stand-in for the app's REST server (the backend of com.cyvanex.pelrefen.data.net.MyApi): all 28 endpoints
// over an in-memory disk per user (keyed by the `userId` param), answering the {code, msg, data} envelope.
// Conventions: isFolder "1" = folder, "0" = file; the root is folder id "". Sorts: each non-empty param of
// nameSort, timeSort, sizeSort (in that priority) orders by its key, "desc" or "1" descending, any other value
// ascending. fileType: "" all, "image"/"video"/"music"/"document"/"other" or "3"/"2"/"4"/"1"/"5" (kindOf).
// Paging: pageNum from 1, pageSize (empty: one page with everything).
package standin.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

class RestServer @JvmOverloads constructor(
    private val requestedPort: Int = 0,
    /** the quota every user gets, in GB */
    private val quotaGb: Int = 10,
    /** when given, a renamed file's object is copied to its new key ("${filePath}${name}") */
    private val objects: ObjectStore? = null,
) {
    private class Fail(val code: Int, msg: String) : Exception(msg)

    private class Call(val q: Map<String, List<String>>, val body: String) {
        fun opt(name: String) = q[name]?.firstOrNull() ?: ""
        fun req(name: String) = opt(name).ifEmpty { throw Fail(400, "missing param $name") }
        fun ids(vararg names: String) = names.flatMap { n -> q[n].orEmpty().filter { it.isNotEmpty() } }
    }

    private class Node(val id: String, var name: String, val folder: Boolean, var parent: String) {
        var sizeMb = "0"
        var contentType = ""
        var filePath = ""
        var createTime = now()
        var binned = false
    }

    private inner class Disk {
        val nodes = LinkedHashMap<String, Node>()
        val favourites = LinkedHashSet<String>()
        val views = ArrayList<String>()
        val uploads = ArrayList<String>()
        val searches = ArrayList<Pair<String, String>>()

        fun live(n: Node): Boolean = !n.binned && (n.parent == "" || nodes[n.parent]?.let { live(it) } == true)
        fun node(id: String) = nodes[id]?.takeIf { live(it) } ?: throw Fail(404, "no such file or folder: $id")
        fun file(id: String) = node(id).also { if (it.folder) throw Fail(400, "$id is a folder") }
        fun folder(id: String): Node? = if (id == "") null else node(id).also { if (!it.folder) throw Fail(400, "$id is not a folder") }
        fun kids(id: String) = nodes.values.filter { it.parent == id && !it.binned }
        fun liveFiles() = nodes.values.filter { !it.folder && live(it) }
        fun add(name: String, folder: Boolean, parent: String) = Node(ids.incrementAndGet().toString(), name, folder, parent).also { nodes[it.id] = it }
        fun checkFree(parent: String, name: String, folder: Boolean) {
            if (name.isBlank()) throw Fail(400, "empty name")
            if (kids(parent).any { it.folder == folder && it.name == name }) throw Fail(409, "$name already exists here")
        }
        fun bin(id: String, folder: Boolean) = (if (folder) folder(id)!! else file(id)).let { it.binned = true }
        fun drop(n: Node) {
            nodes.values.filter { it.parent == n.id }.forEach { drop(it) }
            nodes.remove(n.id)
        }
        fun binned(id: String, folder: Boolean) = nodes[id]?.takeIf { it.binned && it.folder == folder } ?: throw Fail(404, "not in the recycle bin: $id")
        fun copyInto(n: Node, parent: String) {
            val c = add(n.name, n.folder, parent)
            c.sizeMb = n.sizeMb; c.contentType = n.contentType; c.filePath = n.filePath
            kids(n.id).forEach { copyInto(it, c.id) }
        }
        fun isUnder(n: Node?, id: String): Boolean = n != null && (n.id == id || isUnder(nodes[n.parent], id))
        fun recent(list: MutableList<String>, id: String) { list.remove(id); list.add(0, id) }
        fun listed(list: List<String>) = list.mapNotNull { nodes[it] }.filter { live(it) }
    }

    private val ids = AtomicLong(1000)
    private val disks = HashMap<String, Disk>()
    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java)
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("not started")

    /** the base URL for EnvConfig.flexGateBaseUrl, ending in '/' */
    val url: String get() = "http://127.0.0.1:$port/"

    fun start(): RestServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        executor = Executors.newCachedThreadPool { Thread(it, "rest-server").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val envelope = try {
            val route = ex.requestURI.path.removePrefix(DISK)
            val call = Call(query(ex.requestURI.rawQuery), ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val data = if (ex.requestURI.path == RANDOM) {
                method(ex, "GET")
                random(call)
            } else {
                if (ex.requestHeaders.getFirst("token").isNullOrEmpty()) throw Fail(401, "not signed in")
                synchronized(this) { dispatch(ex, route, call) }
            }
            mapOf("code" to 200, "msg" to "success", "data" to data)
        } catch (e: Fail) {
            mapOf("code" to e.code, "msg" to e.message)
        } catch (e: Exception) {
            mapOf("code" to 400, "msg" to "bad request: ${e.message}")
        }
        val bytes = json.toJson(envelope).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun method(ex: HttpExchange, m: String) {
        if (ex.requestMethod != m) throw Fail(405, "${ex.requestMethod} not allowed, use $m")
    }

    private fun dispatch(ex: HttpExchange, route: String, c: Call): Any? {
        val m = when (route) {
            "usage/stats/list", "search/record", "file/list/by/name", "file/list/by/type", "oss/credentials", "folder/all",
            "folder/file/list", "file/views/list", "file/uploads/list", "file/favorites/list", "recycle/bin/list" -> "GET"
            "search/record/delete", "file/favorites/delete", "folder/delete", "file/remove", "recycle/bin/clear", "recycle/bin/delete" -> "DELETE"
            "file/views/save", "file/get/upload/msg", "file/favorites/save", "folder/create", "file/rename", "folder/update",
            "file/move", "file/copy", "folder/copy", "recycle/bin/restore" -> "POST"
            else -> throw Fail(404, "no such endpoint: ${ex.requestURI.path}")
        }
        method(ex, m)
        if (route == "oss/credentials") return ossToken()
        if (route == "folder/file/list") {
            val id = c.req("folderId")
            for (d in disks.values) d.nodes[id]?.takeIf { it.folder && d.live(it) }?.let { return bean(d, it, c) }
            throw Fail(404, "no such folder: $id")
        }
        val d = disks.getOrPut(c.req("userId")) { Disk() }
        return when (route) {
            "usage/stats/list" -> {
                val used = d.liveFiles().sumOf { it.sizeMb.toDoubleOrNull() ?: 0.0 }
                mapOf("freeSpaceRemainingMb" to mb(quotaGb * 1024.0 - used), "storageLimitGb" to "$quotaGb", "totalStorageUsedMb" to mb(used))
            }
            "search/record/delete" -> d.searches.clear().let { null }
            "search/record" -> d.searches.map { mapOf("name" to it.first, "createTime" to it.second) }
            "file/list/by/name" -> {
                val name = c.req("fileName")
                d.searches.removeAll { it.first == name }
                d.searches.add(0, name to now())
                page(d, c, sorted(c, d.nodes.values.filter { d.live(it) && it.name.contains(name, true) }))
            }
            "file/list/by/type" -> {
                val kind = kindParam(c.opt("fileType"))
                page(d, c, sorted(c, d.liveFiles().filter { kind == null || kindOf(it) == kind }))
            }
            "folder/all" -> sorted(c, d.kids("").filter { it.folder }).map { bean(d, it, c) } +
                sorted(c, d.kids("").filter { !it.folder }).map { bean(d, it, c) }
            "file/views/save" -> d.recent(d.views, d.node(c.req("fileId")).id).let { d.listed(d.views).map { bean(d, it, c) } }
            "file/views/list" -> sorted(c, d.listed(d.views)).map { bean(d, it, c) }
            "file/uploads/list" -> sorted(c, d.listed(d.uploads)).map { bean(d, it, c) }
            "file/favorites/list" -> sorted(c, d.listed(d.favourites.toList())).map { bean(d, it, c) }
            "file/favorites/save" -> d.favourites.add(d.node(c.req("fileId")).id).let { null }
            "file/favorites/delete" -> if (d.favourites.remove(c.req("fileId"))) null else throw Fail(404, "not a favourite: ${c.opt("fileId")}")
            "file/get/upload/msg" -> upload(d, c)
            "folder/create" -> {
                val parent = d.folder(c.opt("parentFolderId"))?.id ?: ""
                d.checkFree(parent, c.req("folderName"), true)
                bean(d, d.add(c.req("folderName"), true, parent), c)
            }
            "file/rename" -> {
                val f = d.file(c.req("fileId"))
                val name = c.req("fileName")
                d.checkFree(f.parent, name, false)
                objects?.copy(f.filePath + f.name, f.filePath + name)
                f.name = name
                null
            }
            "folder/update" -> {
                val f = d.folder(c.req("folderId"))!!
                d.checkFree(f.parent, c.req("folderName"), true)
                f.name = c.req("folderName")
                null
            }
            "folder/delete", "file/remove" -> {
                val folder = route == "folder/delete"
                val list = c.ids(if (folder) "folderIds" else "fileIds").ifEmpty { throw Fail(400, "missing param ${if (folder) "folderIds" else "fileIds"}") }
                list.forEach { if (folder) d.folder(it) else d.file(it) }
                list.forEach { d.bin(it, folder) }
                null
            }
            "file/move" -> d.file(c.req("fileId")).let { it.parent = d.folder(c.opt("folderId"))?.id ?: ""; null }
            "file/copy" -> d.copyInto(d.file(c.req("fileId")), d.folder(c.opt("folderId"))?.id ?: "").let { null }
            "folder/copy" -> {
                val src = d.folder(c.req("sourceFolderId"))!!
                val dest = d.folder(c.opt("resultFolderId"))
                if (d.isUnder(dest, src.id)) throw Fail(400, "cannot copy a folder into itself")
                d.copyInto(src, dest?.id ?: "")
                null
            }
            "recycle/bin/list" -> {
                val kind = kindParam(c.opt("fileType"))
                val binned = sorted(c, d.nodes.values.filter { it.binned })
                mapOf(
                    "files" to binned.filter { !it.folder && (kind == null || kindOf(it) == kind) }.map { bean(d, it, c) },
                    "folders" to binned.filter { it.folder && kind == null }.map { bean(d, it, c) },
                )
            }
            "recycle/bin/restore" -> {
                val list = binnedOf(d, c)
                list.forEach { n -> n.binned = false; if (d.nodes[n.parent]?.let { d.live(it) } != true) n.parent = "" }
                true
            }
            "recycle/bin/delete" -> binnedOf(d, c).forEach { d.drop(it) }.let { true }
            "recycle/bin/clear" -> d.nodes.values.filter { it.binned }.forEach { d.drop(it) }.let { true }
            else -> throw Fail(404, "no such endpoint")
        }
    }

    private fun binnedOf(d: Disk, c: Call): List<Node> {
        val list = c.ids("fileId").map { d.binned(it, false) } + c.ids("folderId").map { d.binned(it, true) }
        return list.ifEmpty { throw Fail(400, "missing param fileId or folderId") }
    }

    /** doCheckUploadFile: registers the uploaded files (body: a list of UploadFileBean) under each one's folderId or the root. */
    private fun upload(d: Disk, c: Call): Any {
        val beans = (json.fromJson(c.body.ifBlank { "null" }) as? List<*>)?.ifEmpty { null } ?: throw Fail(400, "no files in the body")
        val checked = beans.map { b ->
            val m = b as? Map<*, *> ?: throw Fail(400, "a file must be an object")
            val name = m["name"]?.toString().orEmpty().ifBlank { throw Fail(400, "empty name") }
            Triple(m, name, d.folder(m["folderId"]?.toString().orEmpty())?.id ?: "")
        }
        for ((m, name, parent) in checked) {
            val f = d.kids(parent).firstOrNull { !it.folder && it.name == name } ?: d.add(name, false, parent)
            f.sizeMb = m["sizeMb"]?.toString().orEmpty().ifEmpty { "0" }
            f.contentType = m["contentType"]?.toString().orEmpty()
            f.filePath = m["filePath"]?.toString().orEmpty()
            f.createTime = now()
            d.recent(d.uploads, f.id)
        }
        return mapOf("code" to 200, "message" to "${checked.size} file(s) registered")
    }

    /** HomeFileListBean (also read as RecycleFileBean / RecycleFolderBean); a live folder comes with children and appNetFiles. */
    private fun bean(d: Disk, n: Node, c: Call): Map<String, Any?> {
        val m = mutableMapOf<String, Any?>(
            "id" to n.id, "name" to n.name, "sizeMb" to n.sizeMb, "createTime" to n.createTime, "contentType" to n.contentType,
            "parentFolderId" to n.parent, "folderId" to n.parent, "filePath" to n.filePath, "isFolder" to if (n.folder) "1" else "0",
        )
        if (n.folder && !n.binned) {
            m["children"] = sorted(c, d.kids(n.id).filter { it.folder }).map { bean(d, it, c) }
            m["appNetFiles"] = sorted(c, d.kids(n.id).filter { !it.folder }).map { bean(d, it, c) }
        }
        return m
    }

    private fun sorted(c: Call, list: List<Node>): List<Node> {
        var cmp: Comparator<Node>? = null
        fun by(param: String, base: Comparator<Node>) {
            val v = c.opt(param)
            if (v.isEmpty()) return
            val k = if (v.equals("desc", true) || v == "1") base.reversed() else base
            cmp = cmp?.then(k) ?: k
        }
        by("nameSort", compareBy { it.name.lowercase() })
        by("timeSort", compareBy<Node> { it.createTime }.thenBy { it.id.toLong() })
        by("sizeSort", compareBy { it.sizeMb.toDoubleOrNull() ?: 0.0 })
        return cmp?.let { list.sortedWith(it) } ?: list
    }

    private fun page(d: Disk, c: Call, all: List<Node>): Map<String, Any?> {
        val num = c.opt("pageNum").ifEmpty { "1" }.toIntOrNull()?.takeIf { it >= 1 } ?: throw Fail(400, "bad pageNum")
        val size = if (c.opt("pageSize").isEmpty()) maxOf(all.size, 1) else c.opt("pageSize").toIntOrNull()?.takeIf { it >= 1 } ?: throw Fail(400, "bad pageSize")
        val pages = (all.size + size - 1) / size
        return mapOf(
            "content" to all.drop((num - 1) * size).take(size).map { bean(d, it, c) },
            "pageInfo" to mapOf("isMore" to (num < pages), "page" to num, "size" to size, "totalNum" to all.size, "totalPage" to pages),
        )
    }

    /** STS-like credentials, new on every call; the object store does not check them. */
    private fun ossToken(): Map<String, String> {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return mapOf(
            "accessKeyId" to "STS." + chars(24), "accessKeySecret" to chars(40),
            "securityToken" to chars(120), "expiration" to iso.format(Date(System.currentTimeMillis() + 3600_000)),
        )
    }

    private fun random(c: Call): Map<String, String> {
        val size = c.req("size").toIntOrNull()?.takeIf { it in 1..1000 } ?: throw Fail(400, "size must be 1..1000")
        return mapOf("text" to (1..size).joinToString("\n") { "icon-" + chars(8) })
    }

    private fun chars(n: Int) = String(CharArray(n) { ALNUM[random.nextInt(ALNUM.length)] })

    private fun kindParam(t: String): String? = if (t.isEmpty()) null else TYPES[t] ?: t.takeIf { it in TYPES.values } ?: throw Fail(400, "unknown fileType: $t")

    companion object {
        private const val DISK = "/resourceManage/app/network/disk/"
        private const val RANDOM = "/resourceManage/app/resource/call-show/random"
        private const val ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val TYPES = mapOf("1" to "document", "2" to "video", "3" to "image", "4" to "music", "5" to "other")
        private val EXT = mapOf(
            "image" to setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
            "video" to setOf("mp4", "mkv", "avi", "mov", "3gp", "flv", "wmv", "webm"),
            "music" to setOf("mp3", "wav", "aac", "flac", "m4a", "ogg", "amr"),
            "document" to setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "wps", "csv", "md", "rtf"),
        )
        private val MIME = mapOf(
            "image" to listOf("image"), "video" to listOf("video"), "music" to listOf("audio", "music"),
            "document" to listOf("text", "application/pdf", "application/msword", "application/vnd", "document"),
        )

        /** image/video/music/document by contentType prefix, else by the name's extension; anything else "other" */
        private fun kindOf(n: Node): String {
            val ct = n.contentType.lowercase()
            val ext = n.name.substringAfterLast('.', "").lowercase()
            return EXT.keys.firstOrNull { k -> MIME.getValue(k).any { ct.startsWith(it) } || ext in EXT.getValue(k) } ?: "other"
        }

        private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

        private fun mb(v: Double) = String.format(Locale.US, "%.2f", v)

        private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            .groupBy({ it.first }, { it.second })

        /** Runs the REST server and the object store alone: `RestServer [restPort [objectStorePort]]` (0 or none: a free port). */
        @JvmStatic
        fun main(args: Array<String>) {
            val objects = ObjectStore(args.getOrNull(1)?.toInt() ?: 0).start()
            val rest = RestServer(args.getOrNull(0)?.toInt() ?: 0, objects = objects).start()
            println("REST server: ${rest.url}")
            println("object store: ${objects.endpoint}")
            Thread.currentThread().join()
        }
    }
}
