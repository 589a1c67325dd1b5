/*
 * Plain class of non-null strings, so two instances compare by identity.
 */
package com.cyvanex.pelrefen.data.bean

class RecentFileBean(
    val contentType: String,

    val createTime: String,

    val filePath: String,
    val fileUrlString: String,
    val folderId: String,
    val id: String,

    val name: String,
    val sizeMb: String
)
