/*
 * Picks the storage permissions by Android version: from API 33, the three media-read permissions;
 * below that, read and write external storage. The context is not used.
 */
package com.cyvanex.pelrefen.util

import android.Manifest
import android.content.Context
import android.os.Build

/** The runtime permissions for reading and writing the device's files. */
object StoragePermissions {

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun getPermissions(context: Context): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
