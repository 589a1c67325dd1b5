package binding

import android.view.View

/** Third name of [adapter.ViewBindingAdapter]'s click adapter. */
object ClickBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) =
        adapter.ViewBindingAdapter.setOnClick(view, listener)
}
