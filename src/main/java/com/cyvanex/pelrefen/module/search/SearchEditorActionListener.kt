/*
 * Handles the keyboard's search action on the search field. An empty query shows a toast and stops
 * there. Otherwise the keyboard is hidden and the result screen is started with the typed text.
 */
package com.cyvanex.pelrefen.module.search

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper

class SearchEditorActionListener(val activity: SearchFileActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(activity.getViewBinding().etSearch.text.toString())) {
                ToastHelper.show(activity, ObfuscateHelper.decode("", ""))
                // Returning true consumes the action, so an empty query gets no default editor
                // handling.
                return true
            }
            activity.hideKeyboard()
            SearchResultActivity.SearchResultLauncher.start(
                activity, activity.getViewBinding().etSearch.text.toString()
            )
        }
        // Other actions, and a search that was launched, return false, which lets default editor
        // handling run.
        return false
    }
}
