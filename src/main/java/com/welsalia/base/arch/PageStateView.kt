/*
 * Switches one content view between loading, empty or failed, and normal display. The progress bar
 * and the empty layout are added lazily as siblings of the content in its parent, the first time
 * showState needs them. After that, each state only changes the visibility of the three views.
 */
package com.welsalia.base.arch

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Shows a page's [state] over its [content], in the content's parent: a progress bar while loading, the
 * layout [emptyLayoutId] (none when 0) when empty or failed, else the content.
 */
class PageStateView(private val content: View, private val emptyLayoutId: Int) {

    /**
     * content must already sit in a ViewGroup when this is built, or the cast throws.
     */
    private val parent = content.parent as ViewGroup
    /**
     * lazy, so each extra view is added to the parent once only, on first use.
     */
    private val loadingView: View by lazy { add(ProgressBar(content.context)) }
    private val emptyView: View? by lazy {
        if (emptyLayoutId == 0) null else add(LayoutInflater.from(content.context).inflate(emptyLayoutId, parent, false))
    }

    var state: PageState = PageState(PageStateType.CONTENT)
        private set

    fun showLoading(message: String?) = showState(PageState(PageStateType.LOADING, message))

    fun showState(state: PageState) {
        this.state = state
        val type = state.type
        // INVISIBLE rather than GONE keeps the content's space in the layout.
        content.visibility = if (type == PageStateType.CONTENT) View.VISIBLE else View.INVISIBLE
        loadingView.visibility = if (type == PageStateType.LOADING) View.VISIBLE else View.GONE
        val empty = type == PageStateType.EMPTY || type == PageStateType.ERROR
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        // With no empty layout, an EMPTY or ERROR state falls back to showing the content itself.
        if (empty && emptyView == null) content.visibility = View.VISIBLE
    }

    private fun add(view: View): View {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // In a FrameLayout the added view is centred at its width and height; a ProgressBar
        // without params gets WRAP_CONTENT both ways. Other parents get the params as they are.
        parent.addView(view, if (parent is FrameLayout) FrameLayout.LayoutParams(params.width, params.height, Gravity.CENTER) else params)
        return view
    }
}
