/*
 * No-argument callback that shows a toast with a fixed decoded text on the files fragment.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

import app.prefs.ToastHelper

class ShowFileToastAction(
    private val fragment: HomePageFileFragment
) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, ObfuscateHelper.decode("", ""))
    }
}
