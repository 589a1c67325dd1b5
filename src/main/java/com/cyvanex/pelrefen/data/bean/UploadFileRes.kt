/*
 * Holds an integer code and a nullable message; both are required.
 */
package com.cyvanex.pelrefen.data.bean

class UploadFileRes(
    val code: Int,
    val message: String?
)
