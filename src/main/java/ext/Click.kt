package ext

import android.view.View
import viewclick.singleClick

/** Debounced click, see [singleClick]. */
fun View.click(action: (View) -> Unit) = singleClick(action)
