package viewutil

import android.view.View
import viewclick.singleClick

object ViewClickBinder {

    /** Debounced click, see [singleClick]. */
    @JvmStatic
    fun bindClick(view: View, action: (View) -> Unit) = view.singleClick(action)
}
