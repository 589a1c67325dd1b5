/*
 * A no-argument callback that shows a toast on the fragment with a decoded message string.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import app.prefs.ToastHelper

class MessageAction(private val fragment: MiddlePageFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, ObfuscateHelper.decode("", ""))
    }
}
