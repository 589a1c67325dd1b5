/*
 * Builds the Koin modules that wire the app: one singleton network API, one factory per screen
 * view model, and two login singletons bound to the LoginStatusChecker and LoginNavigator
 * interfaces. Each view model definition is a factory, so every injection builds a new instance.
 * The login navigator definition hands back the loginNavigator object held in a field here rather
 * than creating one. SharedStore reaches the login services through KoinJavaComponent, so these
 * modules must be loaded into a started Koin container before any screen asks for login.
 */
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
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The modules are plain fields, so whoever starts Koin must pass them in; nothing in this object
 * loads them.
 */
internal object AppModules {

    // Single definition of the network API.
    @JvmField
    val apiModule: Module = com.baidu.cesium.a.CommonUtils.module { module: Module ->
        module.single(definition = MyApiProvider)
    }

    // Factory definitions, each one flagged as a view model after being registered.
    @JvmField
    val viewModelModule: Module = com.baidu.cesium.a.CommonUtils.module { module: Module ->
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }

        // Each factory definition builds a new view model per request, and setIsViewModel is
        // called on the returned definition so that Koin's viewModel lookups treat it as a view
        // model rather than a plain factory.
        val middlePageDefinition = module.factory(definition = MiddlePageViewModelFactory)
        middlePageDefinition.setIsViewModel()

        val testTabDefinition = module.factory(definition = TestTabViewModelFactory)
        testTabDefinition.setIsViewModel()

        val testListDefinition = module.factory(definition = TestListViewModelFactory)
        testListDefinition.setIsViewModel()

        val testDefinition = module.factory(definition = TestViewModelFactory)
        testDefinition.setIsViewModel()

        val vipDefinition = module.factory(definition = VipViewModelFactory)
        vipDefinition.setIsViewModel()

        val homePageDefinition = module.factory(definition = HomePageViewModelFactory)
        homePageDefinition.setIsViewModel()

        val mineDefinition = module.factory(definition = MineViewModelFactory)
        mineDefinition.setIsViewModel()

        val homeTabDefinition = module.factory(definition = HomeTabViewModelFactory)
        homeTabDefinition.setIsViewModel()

        val diskFileListDefinition = module.factory(definition = DiskFileListViewModelFactory)
        diskFileListDefinition.setIsViewModel()

        val searchFileDefinition = module.factory(definition = SearchFileViewModelFactory)
        searchFileDefinition.setIsViewModel()

        val searchResultDefinition = module.factory(definition = SearchResultViewModelFactory)
        searchResultDefinition.setIsViewModel()

        val recycleListDefinition = module.factory(definition = RecycleListViewModelFactory)
        recycleListDefinition.setIsViewModel()

        val collectFileListDefinition = module.factory(definition = CollectFileListViewModelFactory)
        collectFileListDefinition.setIsViewModel()

        val moveCopyFileDefinition = module.factory(definition = MoveCopyFileViewModelFactory)
        moveCopyFileDefinition.setIsViewModel()

        val myDownloadDefinition = module.factory(definition = MyDownloadViewModelFactory)
        myDownloadDefinition.setIsViewModel()

        val spaceDefinition = module.factory(definition = SpaceViewModelFactory)
        spaceDefinition.setIsViewModel()

        val guideDefinition = module.factory(definition = GuideViewModelFactory)
        guideDefinition.setIsViewModel()
    }

    // Single definition that is also bound as its own secondary type.
    @JvmField
    val loginServiceModule: Module = com.baidu.cesium.a.CommonUtils.module { module: Module ->
        val definition = module.single(definition = LoginStatusCheckerProvider)
        // bind adds LoginStatusChecker as a secondary type of this singleton, which lets
        // SharedStore.requestAccess find it by that interface.
        definition.bind(LoginStatusChecker::class)
    }

    // Single definition that is also bound as its own secondary type.
    @JvmField
    val loginAuthModule: Module = com.baidu.cesium.a.CommonUtils.module { module: Module ->
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        // The provider returns the loginNavigator field below; it reads that field only when Koin
        // first resolves the single, after this object has finished initialising, so the field is
        // already set by then.
        val definition = module.single(definition = LoginGateProvider)
        // SharedStore.requestLogin looks the navigator up by this LoginNavigator binding.
        definition.bind(LoginNavigator::class)
    }

    // Reports true for VIP users or when the user is logged in.
    @JvmField
    val loginStatusChecker: LoginStatusChecker = object : LoginStatusChecker {
        override fun checkLoginStatus(
            activity: FragmentActivity,
            owner: LifecycleOwner,
            onResult: (Boolean) -> Unit
        ) {
            // The VIP check short-circuits the login check, and the answer goes to onResult at
            // once on the calling thread; for example, a non-VIP user who is logged out gets
            // false.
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
            fragment: MYBaseFragment<*, *>,
            onLoggedIn: () -> Unit
        ) {
            // When the user is logged in, onLoggedIn runs synchronously, before requireLogin
            // returns.
            if (CommonHelper.hasLoggedIn(activity)) {
                onLoggedIn.invoke()
                return
            } else {
                // Otherwise the login screen is started and the trailing lambda forwards to
                // onLoggedIn; when or whether it is called is up to AhzyLoginActivity, so callers
                // cannot assume the action has run when this returns.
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
