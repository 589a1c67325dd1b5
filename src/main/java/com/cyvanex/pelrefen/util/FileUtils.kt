package com.cyvanex.pelrefen.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

/** Local paths of picked files and names of uploaded ones. */
object FileUtils {

    /** A readable path for [uri]: its file, or a copy in the cache when it has none. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        // A plain file Uri, or one without a scheme, already carries the file path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        // A readable _data path is returned as it is; otherwise the display name, or the last path
        // segment, names the copy.
        val name = resolver.query(uri, null, null, null, null)?.use { c ->
            val data = c.getColumnIndex("_data")
            if (c.moveToFirst() && data >= 0 && c.getString(data) != null && File(c.getString(data)).canRead()) {
                return c.getString(data)
            }
            val n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (c.moveToFirst() && n >= 0) c.getString(n) else null
        } ?: uri.lastPathSegment ?: return null
        // Only the last name part is kept, so the copy stays in the cache directory. A file of the
        // same name there is overwritten.
        val copy = File(context.cacheDir, File(name).name)
        // A Uri that cannot be opened gives null.
        resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        return copy.absolutePath
    }

    /** The content type of a file by the extension of [name]. */
    @JvmStatic
    fun getFileType(name: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileSuffix(name).lowercase(Locale.ROOT))
            ?: "application/octet-stream"

    /** [name] without its extension. */
    @JvmStatic
    fun getFileTitle(name: String): String = name.substringBeforeLast('.')

    /** The extension of [name], without the dot; empty when it has none. */
    @JvmStatic
    fun getFileSuffix(name: String): String = if ('.' in name) name.substringAfterLast('.') else ""
}
