package popup

import android.widget.PopupWindow

/** A popup's dismiss listener: nothing is left to undo when the sort popup closes. */
class DismissListener : PopupWindow.OnDismissListener {
    /**
     * Does nothing: the sort popup leaves no state to restore when it closes.
     */
    override fun onDismiss() {}
}
