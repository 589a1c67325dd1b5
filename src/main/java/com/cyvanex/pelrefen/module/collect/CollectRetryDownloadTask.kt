package com.cyvanex.pelrefen.module.collect

/**
 * Once the VIP page has granted downloads, the favourites page's download of [payload] runs again.
 */
class CollectRetryDownloadTask(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {
    override fun run() {
        // target must be the favourites activity with moreDialog still set, or this throws.
        val activity = target as CollectFileListActivity
        CollectFileActionClickListener(payload, activity.moreDialog!!, activity, 0).onClick(null)
    }
}
