package com.cyvanex.pelrefen.util

import androidx.fragment.app.FragmentActivity

/** Runs [callback] while [activity] is still alive. */
class ActivityCallback(private val activity: FragmentActivity, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Late callbacks skip an activity that is finishing or already destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) callback()
    }
}
