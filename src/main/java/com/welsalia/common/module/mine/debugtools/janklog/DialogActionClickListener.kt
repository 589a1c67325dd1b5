/*
 * Handles clicks for a given kind code. Only kind 1 acts: it closes the favourites page's more
 * dialog and opens the move screen for names that match a pattern. Every click is then reported to
 * the analytics tracker.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import android.view.View
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.regex.Pattern

/** Shared click listener; kind 1 is the favourites sheet's move. */
class DialogActionClickListener(
    private val activity: Any,
    private val bean: Any,
    private val dialog: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            // Kind 1 requires these exact types, or the casts throw ClassCastException.
            val page = activity as CollectFileListActivity
            val file = bean as HomeFileListBean
            page.moreDialog?.dismiss()
            // The pattern comes from a string resource and must match the whole file name; names
            // that do not match only close the dialog.
            if (Pattern.matches(view.context.getString(R.string.move_name_pattern), file.name)) {
                MoveCopyFileActivity.start(file.id!!, 1, 1, dialog)
            }
        }
        // Runs for every kind, including ones that do nothing else.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
