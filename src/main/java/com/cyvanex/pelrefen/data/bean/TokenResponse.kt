/*
 * Holds four nullable strings; any field may be missing.
 */
package com.cyvanex.pelrefen.data.bean

data class TokenResponse(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val expiration: String?,
    val securityToken: String?
)
