package tab

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvanex.pelrefen.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Fills a [StableFragmentTabHost] with one tab per fragment class. Each tab shows an icon
 * ([normalIcons] / [getSelectedIcons] by index) over its word ([tabTexts]) coloured [textColors] by index, or
 * [tabColor] while selected.
 */
abstract class TabBinder(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context
) {
    /**
     * The text colour of the selected tab, whichever tab that is.
     */
    abstract val tabColor: Int
    abstract val textColors: Array<Int>
    /**
     * Icons and colours are indexed by tab position; a missing entry leaves that tab's icon or
     * colour unchanged.
     */
    abstract val normalIcons: Array<Int>
    abstract val tabTexts: Array<Int>
    /**
     * Called again on every restyle.
     */
    abstract fun getSelectedIcons(): Array<Int>

    /** Told of every tab change after the tabs are restyled. */
    var tabChangeListener: TabHost.OnTabChangeListener? = null

    /**
     * Fragment class names, one per tab in tab order; each also serves as the fragment's tag.
     */
    private val tags = ArrayList<String>()
    /**
     * Kept in the same order as [tags], so updateTabs can style each tab by its index.
     */
    private val indicators = ArrayList<ViewGroup>()

    fun setupTabs(fragments: Array<Class<out Fragment>>) {
        // The host is set up before any tab is added, with the tab fragments placed in
        // TAB_CONTENT_ID.
        tabHost.setup(context, fragmentManager, TAB_CONTENT_ID)
        tabHost.tabWidget.dividerDrawable = null
        for (clazz in fragments) {
            val tag = clazz.name
            tags.add(tag)
            // tags.size - 1 is the index of the tag just added, for example 0 for the first class.
            tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicatorView(tags.size - 1)), clazz, null)
        }
        // Restyles before notifying, so the listener already sees the new tab's look.
        tabHost.setOnTabChangedListener { tabId ->
            updateTabs()
            tabChangeListener?.onTabChanged(tabId)
        }
        // Styles the starting tab, because any change during addTab happened before the listener
        // was set.
        updateTabs()
    }

    /** The fragment of tab [index], once it has been shown. */
    fun getFragment(index: Int): Fragment? = tags.getOrNull(index)?.let { fragmentManager.findFragmentByTag(it) }

    /** Icon over text; a click selects the tab where no TabWidget handles clicks (it sets its own). */
    private fun indicatorView(index: Int): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context))
        // With no text entry for this index, the label stays empty.
        addView(TextView(context).apply { gravity = Gravity.CENTER; tabTexts.getOrNull(index)?.let { setText(it) } })
        setOnClickListener { tabHost.currentTab = index }
        indicators.add(this)
    }

    private fun updateTabs() {
        // Fetched once per restyle, not once per tab.
        val selectedIcons = getSelectedIcons()
        indicators.forEachIndexed { i, tab ->
            val selected = i == tabHost.currentTab
            (if (selected) selectedIcons else normalIcons).getOrNull(i)?.let {
                (tab.getChildAt(0) as ImageView).setImageResource(it)
            }
            (if (selected) tabColor else textColors.getOrNull(i))?.let {
                (tab.getChildAt(1) as TextView).setTextColor(it)
            }
        }
    }

    private companion object {
        /** The tabs' fragment container in fragment_tab_home. */
        const val TAB_CONTENT_ID = R.id.tabContent
    }
}
