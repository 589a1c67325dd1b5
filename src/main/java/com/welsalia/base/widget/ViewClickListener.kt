/*
 * Handles a click according to its kind number. Kind 1 opens the HTTP log filter popup anchored on
 * the clicked view, prefilled from the activity's view model.
 */
package com.welsalia.base.widget

import android.view.View
import com.welsalia.common.module.mine.debugtools.httplog.FilterApplyAction
import com.welsalia.common.module.mine.debugtools.httplog.HttpLogActivity
import com.welsalia.common.module.mine.debugtools.httplog.HttpLogFilterPopup

/** Click handlers picked by [kind]: 1 opens the HTTP log's filter panel under the clicked view. */
class ViewClickListener(val activity: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // For kind 1 the activity must be an HttpLogActivity, or this cast throws.
            1 -> (activity as HttpLogActivity).run {
                val vm = viewModel
                HttpLogFilterPopup(this, view, this, FilterApplyAction(this)).apply {
                    keyword.value = vm.keyword
                    hideRepeat.value = vm.hideRepeatList
                    // One hideSuccess200 code drives two switches: 2 turns on hiding successes, 1
                    // turns on hiding failures, and any other value turns on neither.
                    hideSuccess200.value = vm.hideSuccess200 == 2
                    hideFailure.value = vm.hideSuccess200 == 1
                }.show()
            }
        }
    }
}
