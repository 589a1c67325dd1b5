package com.cyvanex.pelrefen.module.splash

import android.app.Application
import android.content.Context
import com.welsalia.base.arch.BaseViewModel

/** Remembers whether the guide was gone through, so that it shows on the first start only. */
class GuideViewModel(app: Application) : BaseViewModel(app) {

    fun isGuideShown(): Boolean = prefs().getBoolean(KEY_SHOWN, false)

    fun markGuideShown() = prefs().edit().putBoolean(KEY_SHOWN, true).apply()

    /**
     * A private file of its own. A missing key reads as false, so a fresh install shows the guide.
     */
    private fun prefs() = getApplication<Application>().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "guide"
        private const val KEY_SHOWN = "guide_shown"
    }
}
