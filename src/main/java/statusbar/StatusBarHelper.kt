package statusbar

import android.app.Activity
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Status bar styling over [QMUIStatusBarHelper]. */
object StatusBarHelper {

    /** Content drawn under a transparent status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    /** Dark status bar icons and text, for light pages. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity): Boolean = QMUIStatusBarHelper.setStatusBarLightMode(activity)

    /** The main pages' style: translucent with dark icons. */
    @JvmStatic
    fun setup(activity: Activity) {
        // Translucent first, then dark icons on top of the now transparent bar.
        setTranslucentStatus(activity)
        setStatusBarLightMode(activity)
    }
}

/**
 * Same as setStatusBarLightMode, with its success result ignored.
 */
fun Activity.statusBarDarkFont() {
    StatusBarHelper.setStatusBarLightMode(this)
}

/** Translucent status bar; the page content is pushed below it by the bar's height. */
fun Activity.transparentStatusBarAndInset() {
    StatusBarHelper.setTranslucentStatus(this)
    // With no content child yet, nothing is padded.
    val content = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
    // Adds to the existing top padding, so a second call pushes the content down a second time.
    content.setPadding(
        content.paddingLeft, content.paddingTop + QMUIStatusBarHelper.getStatusbarHeight(this),
        content.paddingRight, content.paddingBottom
    )
}
