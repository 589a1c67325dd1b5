/*
 * Holds a name and a creation time string that defaults to null.
 */
package com.cyvanex.pelrefen.data.bean

class SearchHistoryBean(
    val name: String,
    val createTime: String? = null
)
