/*
 * Routes view clicks by the kind code. Only kind 2 does anything: it clears the stored launch log
 * and then empties the shown list.
 */
package com.welsalia.common.module.base

import android.view.View
import com.welsalia.common.module.mine.debugtools.launchlog.LaunchLogActivity
import com.welsalia.common.util.log.LaunchLogStore

/** Click handlers picked by [kind]: 2 clears the launch log. */
class BaseClickListener(val activity: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Requires the activity to be a LaunchLogActivity, or the cast throws; the list is
            // emptied only after the store is cleared successfully.
            2 -> (activity as LaunchLogActivity).viewModel.run {
                execute { LaunchLogStore.clear() }.onSuccess { launchLogs.value = emptyList() }
            }
        }
    }
}
