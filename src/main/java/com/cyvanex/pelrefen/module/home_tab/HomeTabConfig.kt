/*
 * Supplies TabBinder with the bottom bar's colors, labels and normal and selected icons. The icon
 * and label arrays are parallel, so entry i describes tab i in the order the activity registers
 * fragments: home, files, downloads, mine. A null tab host or fragment manager throws at
 * construction because of the force-unwraps.
 */
package com.cyvanex.pelrefen.module.home_tab

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import tab.TabBinder

/**
 * 首页底部导航栏配置类
 *
 * 继承自 TabBinder，提供首页底部导航栏的颜色和图标配置。
 */
class HomeTabConfig(
    stableFragmentTabHost: StableFragmentTabHost?,
    supportFragmentManager: FragmentManager?,
    context: Context
) : TabBinder(
    stableFragmentTabHost!!, supportFragmentManager!!, context
) {
    /**
     * Color used for the selected tab.
     */
    override val tabColor: Int = ContextCompat.getColor(context, R.color.home_tab_text_selected)

    val selectedIconIds: Array<Int> = arrayOf(R.drawable.main_home_select, R.drawable.main_file_select, R.drawable.main_record_select, R.drawable.main_mine_select)

    /**
     * All four tabs share one unselected text color; the size 4 has to stay equal to the tab
     * count.
     */
    override val textColors: Array<Int> = Array(4) { ContextCompat.getColor(context, R.color.home_tab_text_normal) }

    override val normalIcons: Array<Int> = arrayOf(R.drawable.main_home_unselect, R.drawable.main_file_unselect, R.drawable.main_record_unselect, R.drawable.main_mine_unselect)

    override val tabTexts: Array<Int> = arrayOf(R.string.tab_home, R.string.tab_files, R.string.tab_downloads, R.string.tab_mine)

    /**
     * Returns the four selected-state icons, indexed like normalIcons.
     */
    override fun getSelectedIcons(): Array<Int> {
        if(System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        return selectedIconIds
    }
}
