// Stand-in for MMKV (com.tencent:mmkv), whose native library does not load on the JVM: a key-value
// store per mmap id, kept in memory and written through to a file under the initialize() root.
package com.tencent.mmkv

import android.content.Context
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

class MMKV private constructor(private val file: File) {
    private val values = HashMap<String, ByteArray>()

    /**
     * The file layout is this stub's own, not MMKV's.
     */
    init {
        if (file.exists()) DataInputStream(file.inputStream().buffered()).use { input ->
            repeat(input.readInt()) {
                val key = input.readUTF()
                values[key] = ByteArray(input.readInt()).also { input.readFully(it) }
            }
        }
    }

    @Synchronized
    fun decodeBytes(key: String): ByteArray? = values[key]?.copyOf()

    @Synchronized
    fun encode(key: String, value: ByteArray?): Boolean {
        if (value == null) values.remove(key) else values[key] = value.copyOf()
        save()
        return true
    }

    @Synchronized
    fun remove(key: String): MMKV {
        if (values.remove(key) != null) save()
        return this
    }

    private fun save() {
        file.parentFile?.mkdirs()
        DataOutputStream(file.outputStream().buffered()).use { out ->
            out.writeInt(values.size)
            for ((key, bytes) in values) {
                out.writeUTF(key)
                out.writeInt(bytes.size)
                out.write(bytes)
            }
        }
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            val root = File(context.filesDir, "mmkv").absolutePath
            synchronized(instances) {
                if (root != rootDir) instances.clear()
                rootDir = root
            }
            return root
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE, null)

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int, cryptKey: String?): MMKV = synchronized(instances) {
            val root = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            instances.getOrPut(mmapID) { MMKV(File(root, mmapID)) }
        }
    }
}
