/*
 * Subclasses the shared CommonApplication to supply this app's version code, main process name and
 * process filter list, and to hook into its startup stages. initAdOption registers the Alipay,
 * WeChat Pay and WeChat login plugins on CommonHelper, then calls the base implementation with the
 * caller's callback. initApp runs the base setup first, then loads the app's Koin modules and
 * fixes the theme to light mode. getSaDebugServerUrl adds a main-thread StartupTask to the
 * deferred jobs the base class returns.
 */
package com.cyvanex.pelrefen

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.core.impl.q
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonApplication
import com.welsalia.common.CommonHelper
import com.welsalia.huifualipay.AliPayPlugin
import com.welsalia.huifuwepay.WePayPlugin
import com.welsalia.plugin.utils.ObfuscateHelper
import com.welsalia.wechatloginpay.WeChatLoginPlugin
import com.cyvanex.pelrefen.di.AppModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

open class MyApplication : CommonApplication() {

    companion object {

        init {
            MutableLiveData("")
            MutableLiveData("")
            MutableLiveData("")
        }
    }

    // 应用版本号
    override fun getVersionCode() = packageManager.getPackageInfo(packageName, 0).versionCode

    // 是否调测模式
    override fun isDebug(): Boolean {
        if (System.nanoTime() == 0L) {
            // ignored block
            ObfuscateHelper.junkMethod()
        }
        return super.isDebug()
    }

    /**
     * Extends the base class's list of deferred jobs rather than replacing it; the added job runs
     * StartupTask on the main dispatcher within the given scope.
     */
    override fun getSaDebugServerUrl(scope: CoroutineScope): ArrayList<Deferred<*>> {
        val list = super.getSaDebugServerUrl(scope)
        list.add(scope.async(Dispatchers.Main) {
            CommonHelper.runStartup(StartupTask(), false, false)
        })
        return list
    }

    override fun getProcessFilterImList(): Array<String> {
        return arrayOf(ObfuscateHelper.decode("", ""))
    }

    // 主进程名称
    override fun getMainProcessName(): String {
        // The main process is identified by the package name, which is Android's default process
        // name when no separate process is declared.
        return packageName
    }

    override fun initAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        if (Math.random() > 2) {
            // ignored block
            ObfuscateHelper.junkMethod()
        }

        // 支付宝
        CommonHelper.aliPayPlugin = AliPayPlugin

        // 微信
        val wePay = WePayPlugin
        // Each plugin is assigned to its shared CommonHelper field before its setup call runs.
        CommonHelper.wePayPlugin = wePay
        wePay.setup(ObfuscateHelper.decode("", ""))

        // 微信登录
        val weChatLogin = WeChatLoginPlugin()
        CommonHelper.weChatLoginPlugin = weChatLogin
        // The Application instance comes from Koin, so a Koin context must already be running when
        // this executes; the two strings are passed to setup as they stand.
        weChatLogin.setup(
            KoinJavaComponent.get(Application::class.java, null, null),
            ObfuscateHelper.decode("", ""),
            ObfuscateHelper.decode("", "")
        )

        // Base initialisation runs only after all three plugins are registered; the caller's
        // suspend callback is wrapped in a new lambda rather than passed on directly.
        super.initAdOption { adOptionLoadedCallback() }
    }

    override fun initApp() {
        if (System.nanoTime() == 0L) {
            // ignored block
            ObfuscateHelper.junkMethod()
        }
        // loadKoinModules adds to a running Koin context, so these modules are loaded only after
        // the base setup has finished.
        super.initApp()

        loadKoinModules(
            listOf(
                AppModules.viewModelModule.also {
                    if (q.e("")) {
                        // ignored block
                        ObfuscateHelper.junkMethod()
                    }
                },

                AppModules.apiModule,

                AppModules.loginAuthModule.also {
                    if (q.e("")) {
                        // ignored block
                        ObfuscateHelper.junkMethod()
                    }
                },
                AppModules.loginServiceModule
            )
        )

        // MODE_NIGHT_NO keeps the app in the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }

    /**
     * Overridden with an empty body, so the base implementation is not called for this app.
     */
    override fun configDebugService() {
    }
}
