/*
 * Plays the popup's opening animation: the dim view fades from transparent to opaque while the
 * panel slides down from above into place, using the owner's show durations.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class PopupShowRunnable(
    private val owner: HttpLogFilterPopup,
    private val dimView: View,
    private val panel: View,
) : Runnable {
    override fun run() {
        dimView.alpha = 0f
        // For example, a 300 px panel starts at -300, fully above its place; a height of 0 gives
        // -1.
        val startY = -panel.height.coerceAtLeast(1).toFloat()
        panel.translationY = startY

        val alpha = ObjectAnimator.ofFloat(dimView, View.ALPHA, 0f, 1f).apply {
            duration = owner.showFadeDuration
        }
        val slide = ObjectAnimator.ofFloat(panel, View.TRANSLATION_Y, startY, 0f).apply {
            duration = owner.showPanelDuration
        }

        AnimatorSet().apply {
            playTogether(alpha, slide)
            start()
        }
    }
}
