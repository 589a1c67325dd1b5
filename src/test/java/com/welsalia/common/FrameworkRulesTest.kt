/*
 * Robolectric tests that check the app's shared framework behaviour through AppRule, which
 * supplies the application, a local server and signIn. They cover five areas: view-model tasks
 * reporting back on the main thread, the token header on calls that need login, the login and VIP
 * gates following whichever user is signed in, the login page flow with the account surviving a
 * restore, and the fragment container opened by the web page navigator.
 */
package com.welsalia.common

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.net.NetworkComponents
import com.welsalia.common.util.AccountStore
import com.welsalia.common.util.AccountUtil
import com.welsalia.common.util.SharedStore
import com.welsalia.common.util.VipUtils
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppRule

@RunWith(RobolectricTestRunner::class)
class FrameworkRulesTest {
    @get:Rule val rule = AppRule()

    /**
     * Builds a bare FragmentActivity and drives it through create, start and resume, so
     * fragment-based helpers have a live host.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun viewModelBlockReachesOnSuccessOrOnErrorOnMain() {
        val vm = BaseViewModel(rule.app)
        val got = mutableListOf<Any>()
        vm.showLoading()
        // The success callback records the value and whether it ran on the main looper, so the
        // expected set holds true only if results are delivered on the main thread.
        vm.execute { 42 }.onSuccess { got += it; got += (Looper.myLooper() == Looper.getMainLooper()) }
        // The static forms take the view model as an argument; error("boom") throws, so the error
        // callback records the message "boom".
        Coroutine.onError(BaseViewModel.execute(vm, block = { error("boom") })) { got += it.message!! }
        Coroutine.onSuccess(BaseViewModel.executeRefresh(vm) { "r" }) { got += it }
        // Four entries are expected: 42, true, "boom" and "r". The comparison is by set, so their
        // arrival order is not checked.
        rule.waitUntil { got.size == 4 }
        assertEquals(setOf(42, true, "boom", "r"), got.toSet())
        // showLoading set the loading state first; it must read false once the tasks have
        // finished.
        assertEquals(false, vm.loadingState.value)
    }

    @Test
    fun needLoginCallCarriesTheSignedInTokenAndIsRefusedWithout() {
        val api = RetrofitServiceProvider().myApi
        // Signed out, the server refuses the call with 401; after rule.signIn() the same call
        // returns 200.
        assertEquals(401, runBlocking { api.getAccountFreeSpace("7") }.code)
        rule.signIn()
        assertEquals(200, runBlocking { api.getAccountFreeSpace("7") }.code)

        val sent = mutableListOf<String?>()
        // The network interceptor sees headers as they go on the wire, after application
        // interceptors have changed the request.
        val client = NetworkComponents.okHttpClient.newBuilder()
            .addNetworkInterceptor { sent += it.request().header("token"); sent += it.request().header("NEED-LOGIN"); it.proceed(it.request()) }
            .build()
        val call = { needLogin: Boolean ->
            val req = Request.Builder().url(rule.server.url + "resourceManage/app/network/disk/search/record?userId=7")
            if (needLogin) req.header("NEED-LOGIN", "true")
            client.newCall(req.build()).execute().close()
        }
        call(true); call(false)
        AccountStore.save(rule.app, null)
        call(true)
        // Traced: call(true) while signed in sends "token-7" with no NEED-LOGIN header left;
        // call(false) sends neither; after the stored account is cleared, call(true) sends
        // neither. That gives six entries with only the first non-null.
        assertEquals(listOf("token-7", null, null, null, null, null), sent)
    }

    @Test
    fun gatesFollowTheSignedInUserAndVip() {
        val ctx = rule.app
        // Gate order: logged in, VipUtils VIP, AccountUtil VIP, download access, mobile bound.
        fun state() = listOf(CommonHelper.isLoggedIn(ctx), VipUtils.isVip(), AccountUtil.isVip(), SharedStore.hasDownloadAccess(), AccountUtil.isMobileBound())
        assertEquals(listOf(false, false, false, false, false), state())
        rule.signIn()
        // The default signed-in user is logged in and mobile-bound but not VIP.
        assertEquals(listOf(true, false, false, false, true), state())
        // A VIP user opens all three VIP-based gates; this user reads as not mobile-bound.
        rule.signIn(User(id = 8, token = "t8", vip = true))
        assertEquals(listOf(true, true, true, true, false), state())
        // A user with an empty token counts as signed out, so every gate closes.
        rule.signIn(User(id = 9, token = "", vip = false))
        assertEquals(listOf(false, false, false, false, false), state())
    }

    @Test
    fun loginGateOpensTheLoginPageWhoseButtonSignsInAndTheUserSurvivesARestart() {
        (rule.app as CommonApplication).onPrivacyAgreed()
        val activity = host()
        var ran = 0
        val access = mutableListOf<Boolean>()
        // access ends as [false, true]: this request, made while signed out, gives false, and the
        // later one made while signed in gives true.
        store.SharedStore.requestAccess(activity, HomePageFragment()) { access += it }
        // Signed out, the block does not run yet; the login activity is started instead and the
        // block runs after a successful login.
        store.SharedStore.requestLogin(activity, HomePageFragment()) { ran++ }
        assertEquals(0, ran)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AhzyLoginActivity::class.java.name, intent.component!!.className)

        // The login activity is built from the captured intent. Clicking the WeChat button and
        // idling the main looper signs in, runs the pending block once, sets RESULT_OK and
        // finishes the page.
        val login = Robolectric.buildActivity(AhzyLoginActivity::class.java, intent).setup().get()
        login.findViewById<android.view.View>(R.id.ahzy_login_wechat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
        val user = AhzyGlobalLiveData.oAhzyUserLiveData.value!!
        assertTrue(!user.token.isNullOrEmpty() && !user.vip)

        // Clearing the live user and calling AccountStore.restore must bring back an equal user
        // from storage.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        AccountStore.restore(rule.app)
        assertEquals(user, AhzyGlobalLiveData.oAhzyUserLiveData.value)

        // Signed in, requestLogin runs its block at once and starts no activity.
        store.SharedStore.requestLogin(activity, HomePageFragment()) { ran++ }
        store.SharedStore.requestAccess(activity, HomePageFragment()) { access += it }
        assertEquals(2, ran)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(false, true), access)
    }

    @Test
    fun navigatorOpensTheFragmentInItsContainerWithTheExtrasAsArguments() {
        val activity = host()
        // openWebPage starts FragmentContainerActivity. Building that activity from the intent
        // must place a WebPageFragment in android.R.id.content, pass the URL as an argument
        // without the EXTRA_FRAGMENT key, and set the title.
        WebPageFragment.openWebPage(activity, "file:///android_asset/x.html", "Title", false, false)
        val intent = shadowOf(activity).nextStartedActivity
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = container.fragment as WebPageFragment
        assertSame(fragment, container.supportFragmentManager.findFragmentById(android.R.id.content))
        assertEquals("file:///android_asset/x.html", fragment.requireArguments().getString(WebPageFragment.ARG_URL))
        assertFalse(fragment.requireArguments().containsKey(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals("Title", container.title)
    }
}
