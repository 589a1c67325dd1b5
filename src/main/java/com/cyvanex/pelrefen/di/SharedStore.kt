package com.cyvanex.pelrefen.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.CommonHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.VipUtils
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.cyvanex.pelrefen.module.collect.CollectFileListViewModel
import com.cyvanex.pelrefen.module.download.MyDownloadViewModel
import com.pelrefen.module.filelist.DiskFileListViewModel
import com.cyvanex.pelrefen.module.home_page.HomePageViewModel
import com.cyvanex.pelrefen.module.home_tab.HomeTabViewModel
import com.cyvanex.pelrefen.module.middle_page.MiddlePageViewModel
import com.cyvanex.pelrefen.module.mine.MineViewModel
import com.cyvanex.pelrefen.module.mine.vip.VipViewModel
import com.cyvanex.pelrefen.module.operate.MoveCopyFileViewModel
import com.cyvanex.pelrefen.module.recycle.RecycleListViewModel
import com.cyvanex.pelrefen.module.search.SearchFileViewModel
import com.cyvanex.pelrefen.module.search.SearchResultViewModel
import com.cyvanex.pelrefen.module.space.SpaceViewModel
import com.cyvanex.pelrefen.module.splash.GuideViewModel
import com.cyvanex.pelrefen.module.test_tab.TestTabViewModel
import com.cyvanex.pelrefen.module.test_tab.test_list.TestListViewModel
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestViewModel
import login.LoginNavigator
import login.LoginStatusChecker
import org.koin.core.definition.Kind

internal object SharedStore {

    // Single definition of the network API.
    @JvmField
    val apiModule: o9.a_2 = com.baidu.cesium.a.d.m { module: o9.a_2 ->
        val options = module.a(false)
        val definition = l9.a_2(module.a, MyApi::class, MyApiProvider, Kind.Single, emptyList(), options)
        o9.b_2.a(module.d, definition)
    }

    // Factory definitions, each one flagged as a view model after being registered.
    @JvmField
    val viewModelModule: o9.a_2 = com.baidu.cesium.a.d.m { module: o9.a_2 ->
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        val definitions = module.d

        val middlePageOptions = module.a(false)
        val middlePageDefinition = l9.a_2(module.a, MiddlePageViewModel::class, MiddlePageViewModelDefinition, Kind.Factory, emptyList(), middlePageOptions)
        o9.b_2.a(definitions, middlePageDefinition)
        h9.a_2.a(middlePageDefinition)

        val testTabOptions = module.a(false)
        val testTabDefinition = l9.a_2(module.a, TestTabViewModel::class, TestTabViewModelDefinition, Kind.Factory, emptyList(), testTabOptions)
        o9.b_2.a(definitions, testTabDefinition)
        h9.a_2.a(testTabDefinition)

        val testListOptions = module.a(false)
        val testListDefinition = l9.a_2(module.a, TestListViewModel::class, TestListViewModelDefinition, Kind.Factory, emptyList(), testListOptions)
        o9.b_2.a(definitions, testListDefinition)
        h9.a_2.a(testListDefinition)

        val testOptions = module.a(false)
        val testDefinition = l9.a_2(module.a, TestViewModel::class, TestViewModelDefinition, Kind.Factory, emptyList(), testOptions)
        o9.b_2.a(definitions, testDefinition)
        h9.a_2.a(testDefinition)

        val vipOptions = module.a(false)
        val vipDefinition = l9.a_2(module.a, VipViewModel::class, VipViewModelDefinition, Kind.Factory, emptyList(), vipOptions)
        o9.b_2.a(definitions, vipDefinition)
        h9.a_2.a(vipDefinition)

        val homePageOptions = module.a(false)
        val homePageDefinition = l9.a_2(module.a, HomePageViewModel::class, HomePageViewModelDefinition, Kind.Factory, emptyList(), homePageOptions)
        o9.b_2.a(definitions, homePageDefinition)
        h9.a_2.a(homePageDefinition)

        val mineOptions = module.a(false)
        val mineDefinition = l9.a_2(module.a, MineViewModel::class, MineViewModelDefinition, Kind.Factory, emptyList(), mineOptions)
        o9.b_2.a(definitions, mineDefinition)
        h9.a_2.a(mineDefinition)

        val homeTabOptions = module.a(false)
        val homeTabDefinition = l9.a_2(module.a, HomeTabViewModel::class, HomeTabViewModelDefinition, Kind.Factory, emptyList(), homeTabOptions)
        o9.b_2.a(definitions, homeTabDefinition)
        h9.a_2.a(homeTabDefinition)

        val diskFileListOptions = module.a(false)
        val diskFileListDefinition = l9.a_2(module.a, DiskFileListViewModel::class, DiskFileListViewModelDefinition, Kind.Factory, emptyList(), diskFileListOptions)
        o9.b_2.a(definitions, diskFileListDefinition)
        h9.a_2.a(diskFileListDefinition)

        val searchFileOptions = module.a(false)
        val searchFileDefinition = l9.a_2(module.a, SearchFileViewModel::class, SearchFileViewModelDefinition, Kind.Factory, emptyList(), searchFileOptions)
        o9.b_2.a(definitions, searchFileDefinition)
        h9.a_2.a(searchFileDefinition)

        val searchResultOptions = module.a(false)
        val searchResultDefinition = l9.a_2(module.a, SearchResultViewModel::class, SearchResultViewModelDefinition, Kind.Factory, emptyList(), searchResultOptions)
        o9.b_2.a(definitions, searchResultDefinition)
        h9.a_2.a(searchResultDefinition)

        val recycleListOptions = module.a(false)
        val recycleListDefinition = l9.a_2(module.a, RecycleListViewModel::class, RecycleListViewModelDefinition, Kind.Factory, emptyList(), recycleListOptions)
        o9.b_2.a(definitions, recycleListDefinition)
        h9.a_2.a(recycleListDefinition)

        val collectFileListOptions = module.a(false)
        val collectFileListDefinition = l9.a_2(module.a, CollectFileListViewModel::class, CollectFileListViewModelDefinition, Kind.Factory, emptyList(), collectFileListOptions)
        o9.b_2.a(definitions, collectFileListDefinition)
        h9.a_2.a(collectFileListDefinition)

        val moveCopyFileOptions = module.a(false)
        val moveCopyFileDefinition = l9.a_2(module.a, MoveCopyFileViewModel::class, MoveCopyFileViewModelDefinition, Kind.Factory, emptyList(), moveCopyFileOptions)
        o9.b_2.a(definitions, moveCopyFileDefinition)
        h9.a_2.a(moveCopyFileDefinition)

        val myDownloadOptions = module.a(false)
        val myDownloadDefinition = l9.a_2(module.a, MyDownloadViewModel::class, MyDownloadViewModelDefinition, Kind.Factory, emptyList(), myDownloadOptions)
        o9.b_2.a(definitions, myDownloadDefinition)
        h9.a_2.a(myDownloadDefinition)

        val spaceOptions = module.a(false)
        val spaceDefinition = l9.a_2(module.a, SpaceViewModel::class, SpaceViewModelDefinition, Kind.Factory, emptyList(), spaceOptions)
        o9.b_2.a(definitions, spaceDefinition)
        h9.a_2.a(spaceDefinition)

        val guideOptions = module.a(false)
        val guideDefinition = l9.a_2(module.a, GuideViewModel::class, GuideViewModelDefinition, Kind.Factory, emptyList(), guideOptions)
        o9.b_2.a(definitions, guideDefinition)
        h9.a_2.a(guideDefinition)
    }

    // Single definition that is also bound as its own secondary type.
    @JvmField
    val loginServiceModule: o9.a_2 = com.baidu.cesium.a.d.m { module: o9.a_2 ->
        val options = module.a(false)
        val definition = l9.a_2(module.a, LoginStatusChecker::class, StaticValueFactory, Kind.Single, emptyList(), options)
        o9.b_2.a(module.d, definition)
        t9.a_2.a(definition, LoginStatusChecker::class)
    }

    // Single definition that is also bound as its own secondary type.
    @JvmField
    val loginAuthModule: o9.a_2 = com.baidu.cesium.a.d.m { module: o9.a_2 ->
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        val options = module.a(false)
        val definition = l9.a_2(module.a, LoginNavigator::class, LoginGateProvider, Kind.Single, emptyList(), options)
        o9.b_2.a(module.d, definition)
        t9.a_2.a(definition, LoginNavigator::class)
    }

    // Reports true for VIP users or when the user is logged in.
    @JvmField
    val loginStatusChecker: LoginStatusChecker = object : LoginStatusChecker {
        override fun checkLoginStatus(
            activity: FragmentActivity,
            owner: LifecycleOwner,
            onResult: (Boolean) -> Unit
        ) {
            onResult(
                VipUtils.isVip() || CommonHelper.isLoggedIn(
                    activity
                )
            )
        }
    }

    // Runs the action right away when logged in, otherwise opens the login page first.
    @JvmField
    val loginNavigator: LoginNavigator = object : LoginNavigator {
        override fun requireLogin(
            activity: FragmentActivity,
            fragment: MYBaseFragment,
            onLoggedIn: () -> Unit
        ) {
            if (CommonHelper.hasLoggedIn(activity)) {
                onLoggedIn.invoke()
                return
            } else {
                AhzyLoginActivity.Companion.start(
                    activity,
                    ObfuscateHelper.decode("", ""),
                    LoginPageCallback
                ) {
                    onLoggedIn.invoke()
                }
            }
        }
    }
}
