/*
 * Mutable entry for the home file list where every field is optional, covering files and folders;
 * isFolder is a string, selection and visibility start false, and children and appNetFiles nest
 * further entries into a tree.
 */
package com.cyvanex.pelrefen.data.bean

class HomeFileListBean(
    var id: String? = null,
    var name: String? = null,
    var sizeMb: String? = null,
    var createTime: String? = null,
    var contentType: String? = null,
    var parentFolderId: String? = null,
    var isSelected: Boolean = false,
    var isShow: Boolean = false,
    var filePath: String? = null,
    var fileUrlString: String? = null,
    var isFolder: String? = null,
    var children: MutableList<HomeFileListBean>? = null,
    var appNetFiles: MutableList<HomeFileListBean>? = null
)
