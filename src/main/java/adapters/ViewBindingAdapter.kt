package adapters

import android.view.View

/** Second name of [adapter.ViewBindingAdapter]'s click adapter. */
object ViewBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) =
        adapter.ViewBindingAdapter.setOnClick(view, listener)
}
