/*
 * No-argument callback that shows a fixed error toast on the given activity.
 */
package com.pelrefen.module.filelist

import com.welsalia.plugin.utils.ObfuscateHelper
import app.prefs.ToastHelper

class ShowErrorToastAction(
    private val activity: DiskFileListActivity
) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, ObfuscateHelper.decode("", ""))
    }
}
