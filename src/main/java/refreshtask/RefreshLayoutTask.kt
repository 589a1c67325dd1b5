package refreshtask

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** Ends the layout's load-more state (successfully), after [delayed] ms, marking [noMoreData]. */
class RefreshLayoutTask(
    private val layout: RefreshLayout,
    private val delayed: Int,
    private val noMoreData: Boolean
) : Runnable {
    override fun run() {
        // true marks the load as successful; with [noMoreData], no further load-more is offered.
        layout.finishLoadMore(delayed, true, noMoreData)
    }
}
