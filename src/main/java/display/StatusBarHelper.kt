package display

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Status bar styling of full-screen pages, over [QMUIStatusBarHelper]. */
object StatusBarHelper {

    /** The page is laid out under a transparent status bar. */
    @JvmStatic
    fun setFullScreen(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    /** Dark status bar icons and text. */
    @JvmStatic
    fun setStatusBarMode(activity: Activity): Boolean = QMUIStatusBarHelper.setStatusBarLightMode(activity)
}
