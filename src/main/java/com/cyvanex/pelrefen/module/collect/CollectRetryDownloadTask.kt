package androidx.camera.camera2.internal

import com.cyvanex.pelrefen.module.collect.CollectFileActionClickListener
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity

/**
 * The build tool's merged runnable; kind 3 (the only one the app uses): once the VIP page has
 * granted downloads, the favourites page's download of [payload] runs again.
 */
@Suppress("ClassName")
class c(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {
    override fun run() {
        val activity = target as CollectFileListActivity
        CollectFileActionClickListener(payload, activity.moreDialog!!, activity, 0).onClick(null)
    }
}
