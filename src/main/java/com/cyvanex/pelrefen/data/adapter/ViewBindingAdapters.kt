/*
 * Data-binding attribute adapters. bindClickScale attaches a touch-scaling listener. bindWeight
 * sets a LinearLayout weight and hides the view unless the weight is positive.
 */
package com.cyvanex.pelrefen.data.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter

/**
 * 控件缩放
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter(value = ["bindClickScale"])
fun View.setClickScale(clickScale: Boolean) {
    // False does nothing, and an existing touch listener is not removed.
    if (clickScale) setOnTouchListener(ScaleTouchListener())
}

/**
 * 设置View视重
 */
@BindingAdapter(value = ["bindWeight"])
fun View.setWeight(weight: Float) {
    // Views whose parameters are not LinearLayout ones are left unchanged.
    val linearParams = (layoutParams as? LinearLayout.LayoutParams ?: return)
    linearParams.weight = weight
    // A width of 0 lets the weight alone size the view.
    if (linearParams.width != 0) {
        linearParams.width = 0
    }
    // Reassigning layoutParams requests a new layout, so the change takes effect.
    layoutParams = linearParams
    // For example, 0f or -1f gives GONE, and 0.5f gives VISIBLE.
    visibility = if (weight > 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/** The adapters above as statics, for bindings that call them on the class. */
object ViewBindingAdapters {
    @JvmStatic
    fun setWeight(view: View, weight: Float) = view.setWeight(weight)
}
