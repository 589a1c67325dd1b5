/*
 * Like a recent-file record, except path, URL and folder may be null, defaulting to null.
 */
package com.cyvanex.pelrefen.data.bean

class RecycleFileBean(
    val contentType: String,
    val createTime: String,
    val filePath: String? = null,
    val fileUrlString: String? = null,
    val folderId: String? = null,
    val id: String,
    val name: String,
    val sizeMb: String
)
