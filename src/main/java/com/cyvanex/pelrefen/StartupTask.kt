package com.cyvanex.pelrefen

import android.content.Context
import com.tencent.mmkv.MMKV
import com.welsalia.common.StartupTaskRunnable

/** The app's start-up task, run once the privacy policy is agreed: the key-value store's set-up. */
class StartupTask : StartupTaskRunnable {
    override fun create(context: Context) {
        // Any MMKV access before this call throws.
        MMKV.initialize(context)
    }
}
