package com.welsalia.common.common

import android.view.View

/** The framework's named-click analytics hook; no analytics service is connected here. */
object ViewClickTracker {

    @JvmStatic
    fun trackClick(view: View, name: String) {
    }

    /**
     * Same as trackClick; both do nothing, so no click is recorded.
     */
    @JvmStatic
    fun track(view: View, name: String) = trackClick(view, name)
}
