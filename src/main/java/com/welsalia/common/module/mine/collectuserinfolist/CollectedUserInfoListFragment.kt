/*
 * Shows, as a scrolling list, one row per label from a string array, each paired with a value from
 * the current user. The values are matched to labels by position.
 */
package com.welsalia.common.module.mine.collectuserinfolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import com.welsalia.common.data.bean.AhzyGlobalLiveData

/** Lists the personal information the app keeps about the signed-in user, with its values. */
class CollectedUserInfoListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the host activity's title, not a toolbar of its own.
        requireActivity().title = getString(R.string.ahzy_collected_info)
        val user = AhzyGlobalLiveData.oAhzyUserLiveData.value
        // The order must match the labels array: id, display name, avatar URL, mobile. The display
        // name falls back from nickname to username. With no user, every value is null.
        val values = listOf(user?.id?.toString(), user?.nickName ?: user?.username, user?.avatarUrl, user?.mobile)
        val labels = resources.getStringArray(R.array.ahzy_collected_info_items)
        // 16dp in pixels; rows use half of it vertically.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        labels.forEachIndexed { i, label ->
            list.addView(TextView(requireContext()).apply {
                setPadding(pad, pad / 2, pad, pad / 2)
                // Labels with no matching value, or with a null value, show an empty string.
                text = getString(R.string.ahzy_collected_info_row, label, values.getOrNull(i).orEmpty())
            })
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
