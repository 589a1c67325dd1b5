/*
 * Applies each animation frame's value to the button as a uniform scale.
 */
package com.cyvanex.pelrefen.data.adapter

import android.animation.ValueAnimator
import android.widget.Button
import com.welsalia.plugin.utils.ObfuscateHelper

/**
 * 动画监听
 */
class ScaleAnimatorListener(private val view : Button) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // animatedValue must be a Float, as from a float animator; any other type throws
        // ClassCastException.
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }
}
