package handlers

import android.view.View
import com.rainy.dialog.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/** A dialog's cancel button: closes the dialog held by [ref]. */
class CancelClickListener(private val ref: Ref.ObjectRef<*>, private val kind: Int) : View.OnClickListener {
    /**
     * Reads [ref] when the click happens, so the dialog may be assigned after the listener is
     * built; a null dialog is skipped.
     */
    override fun onClick(view: View) {
        (ref.element as BaseDialog?)?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
