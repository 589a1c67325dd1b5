package fileutil

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/** Third name of [util.FileSizeUtils]. */
object FileSizeUtils {

    @JvmStatic
    fun getFileSize(bean: HomeFileListBean): Long = util.FileSizeUtils.getFileSize(bean)
}
