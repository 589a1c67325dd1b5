/*
 * Fills a privacy-policy dialog binding when invoked with it and its dialog. It formats the
 * content with the agreement and policy titles and turns each title into a link span. The agree
 * and disagree buttons get click listeners that receive the dialog and the callbacks.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyDialogPrivacyPolicyLayoutBinding

/**
 * Fills the privacy-policy dialog: the text with its two links (user agreement, privacy policy),
 * agree (stores nothing itself: runs [agreeCallback]) and disagree ([disAgreeCallback], or closes
 * the activity without one).
 */
class PrivacyPolicyAction(
    private val activity: FragmentActivity,
    private val disAgreeCallback: (() -> Unit)?,
    private val agreeCallback: () -> Unit,
) : (AhzyDialogPrivacyPolicyLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: AhzyDialogPrivacyPolicyLayoutBinding, dialog: Dialog) {
        val agreement = activity.getString(R.string.ahzy_user_agreement)
        val privacy = activity.getString(R.string.ahzy_privacy_policy)
        val text = activity.getString(R.string.ahzy_privacy_content, agreement, privacy)
        binding.tvContent.text = SpannableStringBuilder(text).apply {
            // The spans are told apart by code: 0 for the user agreement and 1 for the privacy
            // policy.
            link(text, agreement, PolicyLinkSpan(activity, 0, agreement))
            link(text, privacy, PolicyLinkSpan(activity, 1, privacy))
        }
        // Without this movement method, taps on the link spans in the text would not reach them.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.setOnClickListener(PolicyDialogClickListener(0, dialog, agreeCallback))
        // Receives the activity as well as the optional disagree callback.
        binding.tvDisagree.setOnClickListener(ActionClickListener(0, dialog, disAgreeCallback, activity))
    }

    private fun SpannableStringBuilder.link(text: String, part: String, span: PolicyLinkSpan) {
        // Links only the first occurrence; if the title is missing from the text, no span is set.
        // For example, a start of 5 and a title length of 6 span indexes 5 to 11.
        val start = text.indexOf(part)
        if (start >= 0) setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
