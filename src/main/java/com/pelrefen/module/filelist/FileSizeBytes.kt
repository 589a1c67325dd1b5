package com.pelrefen.module.filelist

import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import util.FileSizeUtils

/** The file's size in bytes (0 when the server gave none). */
fun HomeFileListBean.getFileSizeBytes(): Long = FileSizeUtils.getFileSize(this)
