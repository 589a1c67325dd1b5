/*
 * Dismisses the owner's popup when the closing animation ends, so the window stays until the
 * slide-out finishes.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * 关闭动画结束后真正 dismiss。
 */
class PopupDismissListener(
    private val owner: HttpLogFilterPopup,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.popup.dismiss()
    }
}
