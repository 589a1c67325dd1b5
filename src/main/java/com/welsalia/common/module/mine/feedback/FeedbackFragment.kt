/*
 * Collects feedback in a text box and sends it by mail. The send button checks the text, then
 * builds a mailto intent with the feedback as the body and a fixed subject. The host activity's
 * title is set when the view is created.
 */
package com.welsalia.common.module.mine.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.prefs.ToastHelper
import com.welsalia.common.R

/** Takes the user's feedback and hands it to a mail app, addressed to the maker's contact address. */
class FeedbackFragment : Fragment() {

    /**
     * Created anew in each onCreateView, so it refers to the current view's field.
     */
    lateinit var input: EditText
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().title = getString(R.string.ahzy_feedback)
        input = EditText(requireContext()).apply { minLines = 5; setHint(R.string.ahzy_feedback_hint) }
        val send = Button(requireContext()).apply { setText(R.string.ahzy_feedback_send); setOnClickListener { send() } }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(send)
        }
    }

    private fun send() {
        // Trimmed, so text that is only whitespace counts as empty.
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            // The hint string is reused as the prompt to enter text.
            ToastHelper.show(this, getString(R.string.ahzy_feedback_hint))
            return
        }
        // SENDTO with a mailto URI limits the choice to mail apps, with the contact address as the
        // recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.ahzy_contact_email)))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ahzy_feedback))
            .putExtra(Intent.EXTRA_TEXT, text)
        // startActivity throws ActivityNotFoundException when no app handles mailto; this shows a
        // toast instead of crashing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastHelper.show(this, getString(R.string.ahzy_feedback_no_app))
        }
    }
}
