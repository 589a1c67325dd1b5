/*
 * Handles a confirm click in one of two ways, chosen by the constructor that built the object.
 * Mode 0 comes from the date dialog: it formats the picker's selected milliseconds with the given
 * pattern, passes the text to the callback and cancels the dialog. Mode 1 dismisses the current
 * dialog and shows nextDialog through DialogHelper with an ActivityCallback. Both paths then
 * report the click to Sensors Data auto-tracking.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.databinding.DialogDateSelectBinding
import com.cyvanex.pelrefen.util.ActivityCallback
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat

/**
 * 确定
 */
class DialogClickListener : View.OnClickListener {
    /**
     * Holds 0 or 1 and decides which lateinit fields onClick reads; the other mode's fields are
     * never assigned and would throw UninitializedPropertyAccessException if read.
     */
    private var mode = 0
    private lateinit var binding: DialogDateSelectBinding
    private lateinit var parsingFormat: String
    private lateinit var onClickNotarize: Function1<String, Unit>
    private var dialog: Dialog?


    constructor(
        binding: DialogDateSelectBinding,
        parsingFormat: String,
        clickNotarize: Function1<String, Unit>,
        dialog: Dialog?
    ) : super() {
        mode = 0
        this.binding = binding
        this.parsingFormat = parsingFormat
        this.onClickNotarize = clickNotarize
        this.dialog = dialog
    }

    private lateinit var nextDialog: CommonBindDialog<*>
    private lateinit var callback: Function0<Unit>
    private lateinit var activity: FragmentActivity

    constructor(
        dialog: Dialog?,
        nextDialog: CommonBindDialog<*>,
        callback: Function0<Unit>,
        activity: FragmentActivity
    ) {
        mode = 1
        this.dialog = dialog
        this.nextDialog = nextDialog
        this.callback = callback
        this.activity = activity
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A new SimpleDateFormat is built on each click with the default locale; for
                // example, the pattern HH:mm turns the picker's millisecond value into a
                // five-character time string.
                onClickNotarize.invoke(
                    SimpleDateFormat(parsingFormat).format(binding.dateTimePicker.getMillisecond())
                )
                // The dialog is cancelled only after the callback returns; a null dialog is
                // skipped.
                dialog?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            1 -> {
                // dismiss is used here instead of cancel, so any cancel listener on the current
                // dialog is not triggered before the next dialog is shown.
                dialog?.dismiss()
                DialogHelper.show(nextDialog, ActivityCallback(activity, callback))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }
    }
}
