/*
 * Zero-argument action that shows a toast with a decoded message on the given MiddlePageFragment.
 */
package com.cyvanex.pelrefen.module.middle_page

import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper

private class FragmentActionLambda(
    val fragment: MiddlePageFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastHelper.show(fragment, ObfuscateHelper.decode("", ""))
    }
}
