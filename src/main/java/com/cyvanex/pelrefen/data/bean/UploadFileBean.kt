/*
 * Carries upload parameters as non-null strings, with size also kept as a string.
 */
package com.cyvanex.pelrefen.data.bean

class UploadFileBean(
    val userId: String,
    val name: String,
    val filePath: String,
    val sizeMb: String,
    val contentType: String,
    val folderId: String
) {
    /**
     * Spells out every field, since a plain class has no generated toString.
     */
    override fun toString(): String {
        return "UploadFileBean(userId='$userId', name='$name', filePath='$filePath', sizeMb='$sizeMb', contentType='$contentType', folderId='$folderId')"
    }
}
