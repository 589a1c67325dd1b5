package adapter

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The binding adapters that the layouts' *BindingImpl classes call. */
object ViewBindingAdapter {

    /**
     * Passing null clears any click listener the view had.
     */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setOnClickAction(view: View, action: (() -> Unit)?) =
        setOnClick(view, action?.let { act -> View.OnClickListener { act() } })

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Rounds the view's corners by [radiusDp] dp. */
    @JvmStatic
    fun setRadius(view: View, radiusDp: Float) {
        // Dp become pixels here: 8 dp at density 2.75 gives 22 px.
        val radius = radiusDp * view.resources.displayMetrics.density
        // Width and height are read each time the outline is requested, so a view not yet laid out
        // still gets the right rect later.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        // Without clipping, the outline only shapes the shadow and the content keeps square
        // corners.
        view.clipToOutline = true
    }

    /** Loads [url] with [placeholder] while loading and [error] when it fails. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // With no error drawable, the placeholder stays after a failed load.
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}
