/*
 * Switches fragments as tabs change. Each tab keeps a TabInfo with its fragment class, its
 * arguments, and the fragment once it has been created or found by tag. setup must run before tabs
 * are added; it prepares the views TabHost needs and routes tab changes through onTabChanged.
 * onTabChanged detaches the previous tab's fragment and adds or attaches the new one in
 * containerId. Transactions are committed only while the view is attached to a window;
 * onAttachedToWindow relinks the tabs to fragments the FragmentManager already holds and matches
 * them to the current tab.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A TabHost whose tabs are fragments, one per tab (tagged with the tab's tag), attached in the
 * container given to [setup] while their tab is current and detached otherwise.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class TabInfo(val tag: String, val clazz: Class<out Fragment>, val args: Bundle?) {
        var fragment: Fragment? = null
    }

    private val tabs = ArrayList<TabInfo>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private var listener: OnTabChangeListener? = null
    private var lastTab: TabInfo? = null
    private var attached = false

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        // TabHost.setup needs both the tabs and tabcontent views. The content frame is 0x0 because
        // the fragments go into containerId instead.
        if (findViewById<View>(android.R.id.tabs) == null) {
            addView(TabWidget(context).apply { id = android.R.id.tabs }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        if (findViewById<View>(android.R.id.tabcontent) == null) {
            addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, FrameLayout.LayoutParams(0, 0))
        }
        super.setup()
        fragmentManager = manager
        this.containerId = containerId
        // Giving the view an id lets the framework save and restore its state.
        if (id == View.NO_ID) id = android.R.id.tabhost
        // The internal listener is registered on the superclass so that the override below cannot
        // replace it. A caller's listener is stored and called after the fragment change.
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    fun addTab(spec: TabSpec, clazz: Class<out Fragment>, args: Bundle?) {
        // Each tab's content is an empty view; the fragment is the real page.
        spec.setContent { View(context) }
        val info = TabInfo(spec.tag, clazz, args)
        // A fragment already held under this tag is detached so that only the current tab shows;
        // switching to this tab attaches it again.
        if (attached) {
            info.fragment = fragmentManager.findFragmentByTag(info.tag)?.also {
                if (!it.isDetached) fragmentManager.beginTransaction().detach(it).commit()
            }
        }
        // The tab goes into tabs before addTab(spec), since TabHost may select the first tab at
        // once and doTabChanged must be able to find it.
        tabs.add(info)
        addTab(spec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val current = currentTabTag
        var ft: FragmentTransaction? = null
        for (tab in tabs) {
            val fragment = fragmentManager.findFragmentByTag(tab.tag)
            tab.fragment = fragment
            if (fragment != null && !fragment.isDetached) {
                if (tab.tag == current) {
                    lastTab = tab
                } else {
                    // All detaches share one transaction, which is created on first need.
                    ft = (ft ?: fragmentManager.beginTransaction()).detach(fragment)
                }
            }
        }
        // attached is set before doTabChanged runs. executePendingTransactions then applies the
        // change at once instead of later.
        attached = true
        doTabChanged(current, ft)?.let {
            it.commit()
            fragmentManager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(KEY_SUPER, super.onSaveInstanceState())
        putString(KEY_TAB, currentTabTag)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.getParcelable<Parcelable>(KEY_SUPER))
        setCurrentTabByTag(state.getString(KEY_TAB))
    }

    override fun onTabChanged(tabId: String?) {
        if (attached) doTabChanged(tabId, null)?.commit()
        listener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        // Example: with A current, selecting B whose fragment is null detaches A, creates B with
        // its args, adds it under tag B and makes B lastTab. For an unknown tag or the current
        // tab, the given transaction comes back unchanged, which is null when none was passed.
        val tab = tabs.firstOrNull { it.tag == tag } ?: return transaction
        if (lastTab === tab) return transaction
        val ft = transaction ?: fragmentManager.beginTransaction()
        lastTab?.fragment?.let { ft.detach(it) }
        val fragment = tab.fragment
        if (fragment == null) {
            tab.fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, tab.clazz.name).also {
                it.arguments = tab.args
                ft.add(containerId, it, tab.tag)
            }
        } else {
            ft.attach(fragment)
        }
        lastTab = tab
        return ft
    }

    private companion object {
        const val KEY_SUPER = "super"
        const val KEY_TAB = "current_tab"
    }
}
