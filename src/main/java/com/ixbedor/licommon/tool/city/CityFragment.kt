/*
 * Builds a plain list of the city names of one province, taken from the fragment's arguments or
 * else from the host activity's intent extras.
 */
package com.ixbedor.licommon.tool.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.ixbedor.licommon.bean.Province

/** Lists the cities of the province passed under "select_province_city". */
class CityFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments win over the activity's extras; a missing bundle or key, or a value that is
        // not a Province, leaves province null.
        val province = (arguments ?: activity?.intent?.extras)?.getSerializable("select_province_city") as? Province
        return ListView(requireContext()).apply {
            // With no province the list is just empty, since orEmpty turns null cities into an
            // empty list.
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, province?.cities.orEmpty())
        }
    }
}
