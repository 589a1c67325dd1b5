/*
 * Configures the privacy-policy dialog when the dialog library invokes it: it sets the layout, a
 * horizontal margin of 24f, and a PrivacyPolicyAction that carries the activity and both
 * callbacks.
 */
package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogPrivacyPolicyLayoutBinding

class PrivacyDialogBinder(
    private val activity: FragmentActivity,
    private val disAgreeCallback: (() -> Unit)?,
    private val agreeCallback: () -> Unit
) : (CommonBindDialog<AhzyDialogPrivacyPolicyLayoutBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<AhzyDialogPrivacyPolicyLayoutBinding>) {
        dialog.layoutId = R.layout.ahzy_dialog_privacy_policy_layout
        dialog.setHorizontalMargin(24f)
        // Cancelling and dismissing are both turned off. disAgreeCallback may be null, but
        // agreeCallback is always required.
        dialog.isCancelable = false
        dialog.setDismissible(false)
        dialog.action = PrivacyPolicyAction(
            activity = activity,
            disAgreeCallback = disAgreeCallback,
            agreeCallback = agreeCallback
        )
    }
}
