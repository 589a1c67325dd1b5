/*
 * Holds mutable paging state, with value equality and copy from the data class.
 */
package com.cyvanex.pelrefen.data.bean

data class PageInfo(
    var isMore: Boolean,
    var page: Int,
    var size: Int,
    var totalNum: Int,
    var totalPage: Int
)
