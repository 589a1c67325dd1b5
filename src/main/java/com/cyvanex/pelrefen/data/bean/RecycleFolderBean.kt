/*
 * Folder record; only isFolder is mutable, and it is a String.
 */
package com.cyvanex.pelrefen.data.bean

class RecycleFolderBean(
    val createTime: String,
    val parentFolderId: String,
    val id: String,
    var isFolder: String,
    val name: String
)
