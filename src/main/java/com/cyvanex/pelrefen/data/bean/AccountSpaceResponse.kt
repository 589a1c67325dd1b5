/*
 * Holds account storage figures as nullable strings, which callers parse before any arithmetic.
 */
package com.cyvanex.pelrefen.data.bean

data class AccountSpaceResponse(
    val freeSpaceRemainingMb: String?,
    val storageLimitGb: String?,
    val totalStorageUsedMb: String?
)
