package com.cyvanex.pelrefen.data.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks a view while it is pressed; the touch goes on to its click listener. */
class ScaleTouchListener(private val scale: Float = 0.9f) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val s = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> scale
            // Cancel also restores full size, so a press dragged off the view does not leave it
            // shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 1f
            else -> return false
        }
        v.animate().scaleX(s).scaleY(s).setDuration(100).start()
        // The event is not consumed, so the view's own press and click handling still run.
        return false
    }
}
