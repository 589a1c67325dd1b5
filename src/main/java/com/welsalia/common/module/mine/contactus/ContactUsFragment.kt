/*
 * Shows a single padded text built from the contact string resource, and sets the activity title.
 */
package com.welsalia.common.module.mine.contactus

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.R

/** Shows how to reach the app's maker (the contact address the app ships). */
class ContactUsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            // The contact email resource is formatted into the info template as its argument.
            text = getString(R.string.ahzy_contact_us_info, getString(R.string.ahzy_contact_email))
            autoLinkMask = Linkify.EMAIL_ADDRESSES
            requireActivity().title = getString(R.string.ahzy_contact_us)
        }
}
