package viewclick

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring clicks that come within a second of the last one taken. */
fun View.singleClick(action: (View) -> Unit) {
    // Each listener keeps its own timestamp, so every view is debounced on its own.
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A click exactly 1000 ms later is accepted; elapsedRealtime does not jump when the wall
        // clock is changed.
        if (last.let { it == null || now - it >= 1000L }) {
            last = now
            action(it)
        }
    }
}
