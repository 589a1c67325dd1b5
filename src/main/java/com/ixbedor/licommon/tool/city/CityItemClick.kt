/*
 * Row click handler for a BRV list of provinces. It reads the clicked row's Province and opens
 * CityFragment with it under the select_province_city extra.
 */
package com.ixbedor.licommon.tool.city

import com.welsalia.base.util.FragmentNavigator
import com.drake.brv.BindingAdapter
import com.ixbedor.licommon.bean.Province

internal object CityItemClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val context = holder.context
        val province = holder.getModel<Province>()
        // Open the city page with the chosen province
        val navigator = FragmentNavigator(context)
        navigator.putExtra("select_province_city", province)
        FragmentNavigator.start(navigator, CityFragment::class.java)
    }
}
