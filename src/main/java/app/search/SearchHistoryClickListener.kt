/*
 * Opens search results for a saved history entry when it is tapped, then reports the click to
 * Sensors Data analytics.
 */
package app.search

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.SearchHistoryBean
import com.cyvanex.pelrefen.module.search.SearchFileActivity
import com.cyvanex.pelrefen.module.search.SearchResultActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SearchHistoryClickListener(
    @JvmField val ownerRef: SearchHistoryOwner,
    @JvmField val history: SearchHistoryBean,
) : android.view.View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: android.view.View) {
        // With no search page on the owner, only the click is recorded; otherwise the page must be
        // a SearchFileActivity or the cast throws.
        val searchActivity = ownerRef.searchPage
        if (searchActivity != null) {
            val seed = searchActivity as SearchFileActivity
            // padding branch, never taken
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            // The entry's name goes to the results launcher, and the search activity is the
            // starting screen.
            SearchResultActivity.SearchResultLauncher.start(seed, history.name)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
