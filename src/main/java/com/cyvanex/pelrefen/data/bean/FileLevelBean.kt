/*
 * Pairs a folder level's display name with its parent folder id.
 */
package com.cyvanex.pelrefen.data.bean

class FileLevelBean(
    val name: String,
    val parentFolderId: String
)
