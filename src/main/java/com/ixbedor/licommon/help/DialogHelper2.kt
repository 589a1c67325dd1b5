package com.ixbedor.licommon.help

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory

/**
 * Dialog builders for Java callers as well, through static methods.
 */
object DialogHelper2 {

    /** A centred binding dialog set up by [init]. */
    @JvmStatic
    fun <B : ViewDataBinding> center(init: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
        DialogFactory.bindDialog(init)
}
