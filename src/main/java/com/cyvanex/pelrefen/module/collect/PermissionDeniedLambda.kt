/*
 * A callback that shows a toast on the activity; the grid's more button passes it to
 * PermissionRequester.
 */
package com.cyvanex.pelrefen.module.collect

import com.welsalia.plugin.utils.ObfuscateHelper
import app.prefs.ToastHelper

class PermissionDeniedLambda(private val activity: CollectFileListActivity) : Function0<Unit> {
    override fun invoke() {
        ToastHelper.show(activity, ObfuscateHelper.decode("", ""))
    }
}
