/*
 * One page of home file-list entries plus paging info, and either may be null.
 */
package com.cyvanex.pelrefen.data.bean

class FileListRes(
    val content: List<HomeFileListBean>?,
    val pageInfo: PageInfo?
)
