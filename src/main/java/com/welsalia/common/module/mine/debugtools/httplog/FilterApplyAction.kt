/*
 * Filters HTTP logs: stores the criteria on the activity's view model, then rebuilds the displayed
 * logs from the full logList, keeping an entry only when it passes the repeat, status and keyword
 * tests together.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import com.welsalia.common.data.bean.HttpLog

class FilterApplyAction(
    private val activity: HttpLogActivity,
) : (String, Boolean, Int) -> Unit {

    companion object {
        const val AD_UNIT_LIST_URL = "https://ad-api.company.example/zy_ad_network_api/v1/ad_unit/list"
        const val STATUS_OK = "200"
    }

    override fun invoke(keyword: String, hideRepeatList: Boolean, hideSuccess200: Int) {
        val vm = activity.viewModel
        vm.keyword = keyword
        vm.hideRepeatList = hideRepeatList
        vm.hideSuccess200 = hideSuccess200

        val all = vm.logList
        // When logList is empty the criteria are still saved, but logs keeps its previous value.
        if (all.isNotEmpty()) {
            val filtered = ArrayList<HttpLog>()
            for (dataBean in all) {
                // Hiding repeats drops only entries whose requestUrl equals AD_UNIT_LIST_URL
                // exactly.
                val repeatKept = !hideRepeatList ||
                    dataBean.requestUrl != AD_UNIT_LIST_URL
                // In this status mode, 0 or any unknown value keeps every entry; for example, mode
                // 2 drops a statusCode of "200" and keeps "404".
                val statusKept = when (hideSuccess200) {
                    0 -> true
                    1 -> dataBean.statusCode == STATUS_OK
                    2 -> dataBean.statusCode != STATUS_OK
                    else -> true
                }
                // 关键字只在未开启 hideRepeatList 时参与过滤
                val keywordKept = hideRepeatList || keyword.isEmpty() ||
                    dataBean.requestUrl.contains(keyword)
                if (repeatKept && statusKept && keywordKept) {
                    filtered.add(dataBean)
                }
            }
            vm.logs.value = filtered
        }
    }
}
