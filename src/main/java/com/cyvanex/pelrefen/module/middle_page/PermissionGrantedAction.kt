package com.cyvanex.pelrefen.module.middle_page

import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/** With the permissions granted the "more" sheet opens. */
class PermissionGrantedAction(private val bean: HomeFileListBean, private val fragment: MiddlePageFragment) : () -> Unit {
    /**
     * The sheet opens only on this path; a refusal shows a toast instead.
     */
    override fun invoke() = fragment.showFileMoreDialog(bean)
}

/** The permissions were refused. */
class PermissionDeniedAction(private val fragment: MiddlePageFragment) : () -> Unit {
    /**
     * No sheet opens after a refusal.
     */
    override fun invoke() = ToastHelper.show(fragment, fragment.getString(R.string.middle_permission_denied))
}
