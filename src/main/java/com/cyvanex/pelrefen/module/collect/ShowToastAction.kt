/*
 * A no-argument callback that shows a fixed toast on the given collect file list activity.
 */
package com.cyvanex.pelrefen.module.collect

import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper

class ShowToastAction(private val activity: CollectFileListActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, ObfuscateHelper.decode("", ""))
    }
}
