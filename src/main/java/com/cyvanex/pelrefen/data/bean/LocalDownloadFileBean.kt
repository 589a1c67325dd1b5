/*
 * Downloaded-file record whose fields all default to empty, allowing construction without
 * arguments.
 */
package com.cyvanex.pelrefen.data.bean

class LocalDownloadFileBean(
    val id: String = "",
    val name: String = "",
    val sizeMb: String = "",
    val createTime: String = "",
    val filePath: String = "",
    val fileUrlString: String = ""
)
