/*
 * Runs the bottom-tab main screen: initView may block screenshots, binds this activity as the view
 * model's tab listener, and builds a HomeTabConfig over the tab host with four fragment classes
 * plus a TabChangeListener. Tab switches requested elsewhere come through
 * HomeTabViewModel.changeTab, which calls selectTab here. Activity results and upload clicks go to
 * the fragment of the current tab, looked up by tab index through the config. So the config must
 * be built in initView before those forwarders can do anything.
 */
package com.cyvanex.pelrefen.module.home_tab

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.SharedStore
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.FragmentTabHomeBinding
import com.cyvanex.pelrefen.module.download.MyDownloadFragment
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.mine.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class HomeTabActivity : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>(),
    HomeTabViewModel.TabSelectListener {

    private val tabViewModel: HomeTabViewModel by viewModel()
    private var tabHelper: HomeTabConfig? = null

    override fun initView(savedInstanceState: Bundle?) {
        //判断是否设置了屏幕防录制
        if (SharedStore.isSecureModeEnabled()) {
            // FLAG_SECURE is set only when the stored setting is on and is not cleared anywhere in
            // this class.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        StatusBarHelper.setup(this)
        binding.setActivity(this)
        binding.setLifecycleOwner(this)
        tabViewModel.bindTabListener(this)
        // The null check keeps a repeated initView on the same instance from adding the tabs
        // twice.
        if (tabHelper == null) {
            tabHelper = HomeTabConfig(binding.tabhost, supportFragmentManager, this).apply {
                // Array order fixes tab indices: 0 home, 1 files, 2 downloads, 3 mine, matching
                // HOME_TAB_INDEX and the config's icon and text arrays.
                setupTabs(
                    arrayOf(
                        HomePageFragment::class.java,
                        HomePageFileFragment::class.java,
                        MyDownloadFragment::class.java,
                        MineFragment::class.java
                    )
                )
                tabChangeListener = TabChangeListener(this@HomeTabActivity)
            }
        }
    }

    override fun shouldInterceptBack(): Boolean {
        if(System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // Back presses are never intercepted here.
        return false
    }

    override fun getViewModel(): HomeTabViewModel {
        return tabViewModel
    }

    override fun selectTab(index: Int) {
        // The index comes straight from a TabChangeEvent with no range check.
        binding.tabhost.currentTab = index
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the fragment on the current tab gets the result; if the config was never built,
        // nothing is forwarded.
        tabHelper?.getFragment(binding.tabhost.currentTab)?.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickUpload(view: View) {
        val currentFragment = tabHelper?.getFragment(binding.tabhost.currentTab)
        // Example: on tab 2 (downloads) neither branch matches, so the else branch switches to tab
        // 0 and opens the home page's add action; if that fragment is not a HomePageFragment, the
        // safe cast makes the call a no-op.
        when (currentFragment) {
            is HomePageFragment -> currentFragment.onAddClick(view)
            is HomePageFileFragment -> currentFragment.showAddFileDialog()
            else -> {
                // 默认跳转到首页并显示上传弹窗
                binding.tabhost.currentTab = HOME_TAB_INDEX
                (tabHelper?.getFragment(HOME_TAB_INDEX) as? HomePageFragment)?.onAddClick(view)
            }
        }
    }

    companion object {
        private const val HOME_TAB_INDEX = 0

        fun start(any: Any) {
            FragmentNavigator(any).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and removes
                // activities above it instead of creating a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(HomeTabActivity::class.java, null)
        }
    }
}
