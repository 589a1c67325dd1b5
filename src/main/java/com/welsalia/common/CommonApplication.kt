package com.welsalia.common

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import app.koin.KoinHolder
import com.welsalia.common.net.NetworkComponents
import com.welsalia.common.util.AccountStore
import com.welsalia.common.util.AhzyConfigHelper
import com.welsalia.common.util.log.JankMonitor
import com.welsalia.common.util.log.LaunchLogStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The framework's application. In the main process it starts Koin (the Application, Moshi),
 * restores the signed-in user and calls [initApp] (timed for the launch log; the jank monitor runs
 * in debug builds); once the user has agreed to the privacy policy
 * (at once when that was stored before) it calls [initAdOption], runs the start-up jobs of
 * [getSaDebugServerUrl] and [configDebugService].
 */
open class CommonApplication : Application() {

    val appScope: CoroutineScope = MainScope()
    private var consentStarted = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Other processes only set instance; everything below runs in the main process.
        if (!isMainProcess()) return
        LaunchLogStore.start(this)
        val koinApplication = startKoin {
            androidContext(this@CommonApplication)
            modules(module { single { NetworkComponents.moshi } })
        }
        KoinHolder.startKoin(koinApplication)
        AhzyConfigHelper.init(this)
        AccountStore.restore(this)
        initApp()
        LaunchLogStore.mark("initApp")
        if (isDebug()) JankMonitor.start(this)
        // Without stored consent, startAfterConsent waits for onPrivacyAgreed.
        if (CommonHelper.isPrivacyAgreed(this)) startAfterConsent()
    }

    private fun isMainProcess(): Boolean {
        // getProcessName exists from API 28; on older versions the package name is used, so the
        // process counts as main.
        val process = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getProcessName() else null) ?: packageName
        // Only the process named exactly getMainProcessName() counts as main.
        return process == getMainProcessName() && getProcessFilterImList().none { it.isNotEmpty() && process == "${getMainProcessName()}:$it" }
    }

    /** the user agreed to the privacy policy: store it and start what waited for it */
    fun onPrivacyAgreed() {
        CommonHelper.setPrivacyAgreed(this)
        startAfterConsent()
    }

    private fun startAfterConsent() {
        // Stops a second run when consent was stored and onPrivacyAgreed is called as well.
        if (consentStarted) return
        consentStarted = true
        initAdOption {
            // configDebugService runs only after every job finishes; if one fails, awaitAll throws
            // and it is skipped.
            getSaDebugServerUrl(appScope).awaitAll()
            configDebugService()
        }
    }

    open fun getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode

    open fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** the start-up jobs to await once consent is given */
    open fun getSaDebugServerUrl(scope: CoroutineScope): ArrayList<Deferred<*>> = ArrayList()

    /** names (after "main:") of the app's secondary processes, which get no full start-up */
    open fun getProcessFilterImList(): Array<String> = emptyArray()

    open fun getMainProcessName(): String = packageName

    /** sets up the ads and plugins, then runs [adOptionLoadedCallback] */
    open fun initAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        // MainScope runs the callback on the main thread.
        appScope.launch { adOptionLoadedCallback() }
    }

    open fun initApp() {}

    open fun configDebugService() {}

    companion object {
        lateinit var instance: CommonApplication
            private set
    }
}
