package com.cyvanex.pelrefen.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.plugin.utils.ObfuscateHelper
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
    override val tabColor: Int = Color.parseColor("")

    val selectedIconIds: Array<Int> = arrayOf()

    override val textColors: Array<Int> = arrayOf()

    override val normalIcons: Array<Int> = arrayOf()

    override fun getSelectedIcons(): Array<Int> {
        if(System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        return selectedIconIds
    }
}
