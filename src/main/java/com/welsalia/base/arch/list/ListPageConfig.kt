package com.welsalia.base.arch.list

/** How a list page looks: [emptyLayoutId] is shown when the list is empty (none when 0). */
class ListPageConfig {
    /**
     * BaseListFragment reads this once, when the list is set up.
     */
    var emptyLayoutId: Int = 0
}
