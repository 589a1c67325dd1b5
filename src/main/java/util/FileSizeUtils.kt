package util

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

object FileSizeUtils {

    /** The file's size in bytes, from the server's size in MB ("1.5"); 0 when unknown. */
    @JvmStatic
    fun getFileSize(bean: HomeFileListBean): Long {
        val mb = bean.sizeMb?.trim()?.toDoubleOrNull() ?: return 0L
        // 1 MB is 1024 * 1024 bytes: "1.5" gives 1572864; any fraction of a byte is truncated.
        return (mb * 1024 * 1024).toLong()
    }
}
