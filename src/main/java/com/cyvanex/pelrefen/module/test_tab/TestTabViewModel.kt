package com.cyvanex.pelrefen.module.test_tab

import android.app.Application
import com.cyvanex.pelrefen.module.base.MYBaseViewModel

/** The test tab: one page of the random list per [titles] entry. */
class TestTabViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * The labels are one-based: PAGE_COUNT 3 gives "1", "2" and "3".
     */
    val titles: List<String> = List(PAGE_COUNT) { (it + 1).toString() }

    companion object {
        const val PAGE_COUNT = 3
    }
}
