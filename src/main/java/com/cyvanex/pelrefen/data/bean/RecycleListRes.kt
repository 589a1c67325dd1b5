/*
 * Both lists default to null, which differs from an empty list.
 */
package com.cyvanex.pelrefen.data.bean

class RecycleListRes(
    val files: List<RecycleFileBean>? = null,
    val folders: List<RecycleFolderBean>? = null
)
