/*
 * Configures a CommonBottomDialog for picking a date. It sets the dialog layout, width and
 * gravity, then installs an action that receives the bound view, applies the stored picker
 * settings and wires up both buttons. Cancel only cancels the dialog. Confirm hands the binding,
 * format pattern and callback to DialogClickListener, which formats the chosen time and reports
 * it. Because the class implements Function1, an instance can be passed wherever the dialog
 * expects a configuration lambda.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.cyvanex.pelrefen.R
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogDateSelectBinding
import com.cyvanex.pelrefen.module.test_tab.test_list.test.DateNotarizeCallback
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * defaultDate, maxDate and minDate are millisecond values fed straight to the picker, and
 * displayList selects which picker columns are shown.
 */
internal class DateSelectDialogInit(
    private val layout: Int,
    private val displayList: List<Int>,
    private val defaultDate: Long,
    private val maxDate: Long,
    private val minDate: Long,
    private val title: String,
    private val parsingFormat: String,
    private val onClickNotarize: DateNotarizeCallback,
) : Function1<CommonBottomDialog<DialogDateSelectBinding>, Unit> {

    override fun invoke(dialog: CommonBottomDialog<DialogDateSelectBinding>) {
        with(dialog) {
            // The dialog layout is always dialog_date_select; the layout constructor argument goes
            // to the picker instead.
            layoutId = R.layout.dialog_date_select
            this.widthScale = 1f
            gravityMode = 1
            // The action receives the inflated binding and a Dialog that may be null, hence the
            // safe calls on alertDialog below.
            action = {
                bindingView: DialogDateSelectBinding, alertDialog: Dialog? ->
                with(bindingView) {

                    dateTimePicker.setLayout(layout) // 设置当前布局
                    // The list is converted because setDisplayType takes a primitive int array.
                    dateTimePicker.setDisplayType(displayList.toIntArray())

                    dateTimePicker.setDefaultMillisecond(defaultDate) // 设置默认时间
                    dateTimePicker.setMaxMillisecond(maxDate) // 设置最大时间
                    dateTimePicker.setMinMillisecond(minDate) // 设置最小时间
                    dateTimePicker.setWrapSelectorWheel(false) // 设置选择器是否滚动
                    dateTimePicker.setSelectedTextBold(true) // 选中的item是否显示粗体
                    dateTimePicker.setThemeColor(ContextCompat.getColor(root.context, R.color.date_picker_theme))
                    dateTimePicker.showLabel(true)

                    tvTitle.setText(title)

                    tvCancel.setOnClickListener {
                        alertDialog?.cancel()
                    }

                    // The same possibly-null dialog is passed on so the listener can cancel it
                    // after reporting the date.
                    tvConfirm.setOnClickListener(
                        DialogClickListener(
                            bindingView,
                            parsingFormat,
                            onClickNotarize,
                            alertDialog
                        )
                    )
                }
            }
        }
    }
}
