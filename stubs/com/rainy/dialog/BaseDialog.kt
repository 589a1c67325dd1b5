// Stand-in for com.rainy.dialog.BaseDialog of the maker's dialog library (not served anywhere):
// a DialogFragment holding a layout id and the window settings (width, margin, gravity, dim,
// cancel flags), shown in an activity's or a fragment's FragmentManager.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

abstract class BaseDialog : DialogFragment() {
    var layoutId = 0

    /** Window width as a part of the screen width; 0 keeps the theme's width. */
    var widthScale = 0f

    /** false: the window takes the whole screen height. */
    var isFloat = true
    var gravity = Gravity.CENTER

    /** 1 bottom, 2 top, otherwise center. */
    var gravityMode = 0
        set(value) {
            field = value
            gravity = when (value) { 1 -> Gravity.BOTTOM; 2 -> Gravity.TOP; else -> Gravity.CENTER }
        }

    internal var autoDismiss = true
    private var marginDp = 0f
    private var dim = -1f
    private var hideNavigation = false
    private var host: FragmentManager? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** Left and right margin in dp. */
    fun setHorizontalMargin(dp: Float) { marginDp = dp }

    fun setDimAmount(amount: Float) { dim = amount }

    /** Cancel on a touch outside the window. */
    fun setDismissible(dismissible: Boolean) { autoDismiss = dismissible }

    fun hideBottomBar() { hideNavigation = true }

    fun show(activity: FragmentActivity) = showTo(activity.supportFragmentManager)
    fun show(fragment: Fragment) = showTo(fragment.childFragmentManager)

    private fun showTo(manager: FragmentManager) {
        if (host != null) return
        host = manager
        show(manager, javaClass.name)
    }

    /** Does nothing when the dialog is not shown. */
    override fun dismiss() {
        if (host == null) return
        host = null
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        host = null
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(autoDismiss)
        dialog.setCancelable(isCancelable)
        val window = dialog.window ?: return
        val metrics = resources.displayMetrics
        window.attributes = window.attributes.also {
            if (widthScale > 0f || marginDp > 0f) {
                val scale = if (widthScale > 0f) widthScale else 1f
                it.width = (metrics.widthPixels * scale - 2 * marginDp * metrics.density).toInt()
            }
            it.height = if (isFloat) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            it.gravity = gravity
            if (dim >= 0f) it.dimAmount = dim
        }
        if (hideNavigation) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
