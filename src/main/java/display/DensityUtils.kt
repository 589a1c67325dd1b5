/*
 * Converts dp values to pixels for a context through QMUIDisplayHelper.
 */
package display

import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = QMUIDisplayHelper.dp2px(context, dp)
}
