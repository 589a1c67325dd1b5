/*
 * Shows a full-screen PopupWindow below an anchor with a dim layer and a filter panel, keeping the
 * filter state in LiveData fields the layout binds to through binding.viewModel. show() must run
 * before confirm() or hidePanel(), since it sets the lateinit binding and popup. confirm() turns
 * the toggles into a keyword, a repeat flag and a status mode for the callback. hidePanel() then
 * animates the panel away, and PopupDismissListener dismisses the window when that animation ends.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.databinding.PopupHttpLogFilterBinding

/**
 * HttpLog 过滤面板
 *
 * 使用系统 [PopupWindow]，面板从顶部下滑展出、关闭时收回。
 */
class HttpLogFilterPopup(
    val context: Context,
    val anchor: View,
    val lifecycleOwner: LifecycleOwner,
    val onConfirmClickListener: (keyword: String, hideRepeat: Boolean, hideSuccess200: Int) -> Unit,
) {
    /**
     * These are the opening animation lengths in ms, read by PopupShowRunnable; hideFadeDuration
     * and hidePanelDuration are the closing ones.
     */
    val showFadeDuration = 160L
    val showPanelDuration = 220L

    lateinit var popup: PopupWindow

    // 筛选条件：关键字与三个开关
    val keyword = MutableLiveData("")
    val hideRepeat = MutableLiveData(false)
    val hideSuccess200 = MutableLiveData(false)
    val hideFailure = MutableLiveData(false)

    /**
     * Option 1 flips hideRepeat; options 2 and 3 flip the two status toggles, which exclude each
     * other, so turning one on switches the other off; other values do nothing.
     */
    fun toggleOption(option: Int) {
        when (option) {
            1 -> hideRepeat.value = !hideRepeat.value!!
            2 -> {
                hideSuccess200.value = !hideSuccess200.value!!
                if (hideSuccess200.value == true) hideFailure.value = false
            }

            3 -> {
                hideFailure.value = !hideFailure.value!!
                if (hideFailure.value == true) hideSuccess200.value = false
            }
        }
    }

    lateinit var binding: PopupHttpLogFilterBinding

    /** 在 [anchor] 下方展出面板 */
    fun show() {
        binding = PopupHttpLogFilterBinding.inflate(LayoutInflater.from(context), null, false)
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = this
        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popup.showAsDropDown(anchor)
        // Posted so the entrance animation reads the panel height after the popup has been shown,
        // not right after inflation.
        binding.root.post(PopupShowRunnable(this, binding.dimView, binding.panel))
    }

    /** 按所选条件回调 [onConfirmClickListener]（状态：1 隐藏 200，2 隐藏失败）并收起面板 */
    fun confirm() {
        // the filter's status mode: 1 keeps the 200s (hides failures), 2 keeps the others (hides the 200s)
        val status = if (hideSuccess200.value == true) 2 else if (hideFailure.value == true) 1 else 0
        onConfirmClickListener(keyword.value.orEmpty(), hideRepeat.value == true, status)
        hidePanel()
    }

    /**
     * 先播放「遮罩淡出 + 面板上滑」关闭动画，播完后再 dismiss popup。
     */
    fun hidePanel() {
        val dimView = binding.dimView
        val panel = binding.panel
        // Slides the panel up by its own height, e.g. a 300 px panel ends at -300; a zero height
        // still moves it by 1.
        val endY = -panel.height.coerceAtLeast(1).toFloat()

        val alpha = ObjectAnimator.ofFloat(dimView, View.ALPHA, dimView.alpha, 0f).apply {
            duration = hideFadeDuration
        }
        val slide = ObjectAnimator.ofFloat(panel, View.TRANSLATION_Y, panel.translationY, endY).apply {
            duration = hidePanelDuration
        }

        AnimatorSet().apply {
            playTogether(alpha, slide)
            addListener(PopupDismissListener(this@HttpLogFilterPopup))
            start()
        }
    }

    val hideFadeDuration = 120L
    val hidePanelDuration = 180L
}
