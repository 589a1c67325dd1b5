package app.click

import android.view.View

/** Receives a click on a list item: the item's view, the clicked view and the item. */
interface AdapterClickHandler<T> {
    /**
     * view is the one that was clicked, which need not be itemView.
     */
    fun onItemClick(itemView: View, view: View, item: T)
}
