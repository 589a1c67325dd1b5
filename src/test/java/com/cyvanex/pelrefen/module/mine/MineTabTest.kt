/*
 * Drives the home screen's downloads tab (index 2) and Mine tab (index 3) under Robolectric, and
 * seeds server data through the app's own Retrofit API before each screen is built. Every test
 * creates HomeTabActivity through tab(), which sets the shared home controller that started() and
 * the pause/resume refreshes read later, so tab() must run first. Views with no binding property
 * are reached by reflection on the generated mboundView fields. Screens opened by intent are
 * rebuilt from the recorded intent with host(), so their own clicks can be followed.
 */
package com.cyvanex.pelrefen.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.download.LocalDownloadFileAdapter
import com.cyvanex.pelrefen.module.download.MyDownloadFragment
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.recycle.RecycleListActivity
import com.cyvanex.pelrefen.util.StoragePermissions
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonApplication
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AppUpdateConfig
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfoListFragment
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.OssClients
import com.welsalia.common.net.UrlConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.AppRule
import java.io.File

/** The downloads tab, the Mine tab and the privacy list, as the home screen hosts them. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * As a JUnit rule it is set up fresh for each test and supplies the app, sign-in, the server
     * URL and the waitUntil polling used throughout.
     */
    @get:Rule
    val rule = AppRule()
    /**
     * Lazy, so the service is built only when a test first seeds or reads data, which is inside
     * the test body after the rule has run.
     */
    private val api: MyApi by lazy { RetrofitServiceProvider().myApi }
    /**
     * Set by tab(); started() and the pause/resume calls read it, so using them before tab()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var home: ActivityController<HomeTabActivity>

    /**
     * Blocks on the suspend call so the file exists on the server before any screen loads; uid is
     * also used as the folder prefix "uid/", and sizeMb is sent as a string, so "2.5" later shows
     * as "2.50" used.
     */
    private fun upload(uid: String, name: String, sizeMb: String = "1") = runBlocking {
        api.doCheckUploadFile(uid, "$uid/", listOf(UploadFileBean(uid, name, "$uid/", sizeMb, "document", "")), "", "", "", "", "")
    }

    /**
     * Builds a new HomeTabActivity and switches to tab index, then waits until a fragment of type
     * F is resumed; reified F lets the is-check run at runtime, and waiting for resume keeps
     * callers from using a binding before its view exists.
     */
    private inline fun <reified F : Fragment> tab(index: Int): F {
        home = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        home.get().binding.tabhost.currentTab = index
        rule.waitUntil { home.get().supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return home.get().supportFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Reads the generated binding field mboundView<n> by reflection; an index with no such field
     * throws NoSuchFieldException.
     */
    private fun bound(binding: Any, n: Int) = binding.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(binding) as View

    /**
     * Pops the next recorded start, so each call consumes one intent; if nothing was started, the
     * declared non-null return type makes the call throw.
     */
    private fun started(from: Activity = home.get()): Intent = shadowOf(from).nextStartedActivity

    private fun Intent.fragment() = getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /**
     * Builds the container activity from a captured intent so the hosted fragment runs a real
     * lifecycle; the unchecked cast fails only where the result is used as the wrong type.
     */
    private fun <F : Fragment> host(intent: Intent): F {
        val act = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return act.fragment as F
    }

    @Test
    fun downloadsTabListsRecentUploadsAndItsTabsReloadOrTell() {
        rule.signIn()
        upload("7", "a.txt")
        val page = tab<MyDownloadFragment>(2)
        val b = page.binding
        // The list loads asynchronously, so the visibility checks hold only after the one upload
        // has arrived.
        rule.waitUntil { page.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, b.recyclerView.visibility)
        assertEquals(View.GONE, b.llNoneData.visibility)
        upload("7", "b.txt")
        // The second upload appears only after the downloading tab is clicked to reload; newest
        // comes first, so b.txt leads.
        b.tvDownloadingTab.performClick()
        rule.waitUntil { page.adapter!!.itemCount == 2 }
        assertEquals(listOf("b.txt", "a.txt"), page.getMyViewModel().items.map { it.name })
        // ShadowToast.reset before each click makes the count per button, so the completed tab and
        // start-all must each show exactly one toast.
        for (v in listOf(b.tvCompletedTab, b.tvStartAll)) {
            ShadowToast.reset()
            v.performClick()
            assertEquals(1, ShadowToast.shownToastCount())
        }
        // A holder built on its own checks that rows inflate with the parent RecyclerView's
        // context, which is the fragment's context.
        val row = LocalDownloadFileAdapter().onCreateViewHolder(b.recyclerView, 0) as LocalDownloadFileAdapter.SelectViewHolder
        assertEquals(page.requireContext(), row.file_name.context)
    }

    @Test
    fun signedOut_downloadsEmptyBinAndBackupRefusedLoginPageSignsIn() {
        // The upload exists, but no one is signed in, so the test expects the empty view and zero
        // items.
        upload("7", "a.txt")
        val downloads = tab<MyDownloadFragment>(2)
        rule.waitUntil { downloads.binding.llNoneData.visibility == View.VISIBLE }
        assertEquals(0, downloads.adapter!!.itemCount)

        (rule.app as CommonApplication).onPrivacyAgreed()
        val mine = tab<MineFragment>(3)
        // Bound views 18 and 10 are tried while signed out; only the latest toast is checked, and
        // no activity may have started.
        bound(mine.binding, 18).performClick()
        bound(mine.binding, 10).performClick()
        assertEquals(rule.app.getString(R.string.mine_login_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home.get()).nextStartedActivity)

        // Bound view 1 starts the WeChat login screen, which is rebuilt from the captured intent
        // so its button can be clicked.
        bound(mine.binding, 1).performClick()
        val intent = started()
        assertEquals(WeChatLoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, intent).setup().get()
        login.findViewById<View>(com.welsalia.common.R.id.ahzy_login_wechat).performClick()
        // A finished login must have set the global user, and its id is used to upload 2.5 MB for
        // the used-space check.
        assertTrue(login.isFinishing)
        val user = AhzyGlobalLiveData.oAhzyUserLiveData.value!!
        upload(user.id.toString(), "c.txt", "2.5")
        // The test relies on the pause/resume to make the Mine tab re-read usage; the expected
        // text formats 2.5 as "2.50" against a quota of "10".
        home.pause().resume()
        rule.waitUntil { mine.binding.tvSize.text.toString() == rule.app.getString(R.string.mine_used_space, "2.50", "10") }
        assertEquals(user.nickName, (bound(mine.binding, 3) as TextView).text.toString())
    }

    @Test
    fun imageBackupPutsTheDevicesPicturesOnTheDisk() {
        rule.signIn()
        // Permissions are granted up front; the folder holds one image and one text file, and only
        // pic.jpg must be backed up.
        shadowOf(rule.app).grantPermissions(*StoragePermissions.getPermissions(rule.app))
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        File(dir, "pic.jpg").writeText("jpeg bytes")
        File(dir, "notes.txt").writeText("not an image")
        val mine = tab<MineFragment>(3)
        bound(mine.binding, 10).performClick()
        rule.waitUntil { mine.getViewModel().imageBackupPercent.value == 100 }
        assertEquals("100", (bound(mine.binding, 11) as TextView).text.toString())
        // The file is checked both in the API's upload list and as an object in bucket "disk"
        // under the key uid/name.
        val uploads = runBlocking { api.getRecentUploadList("7", "", "", "") }.data!!
        assertEquals(listOf("pic.jpg"), uploads.map { it.name })
        val oss = OssClients.create(rule.app, "k", "s", "t")
        assertEquals("jpeg bytes", oss.getObject(GetObjectRequest("disk", "7/pic.jpg")).objectContent.readBytes().decodeToString())
    }

    @Test
    fun mineRowsOpenBinContactPrivacyListAndVersionCheckAnswers() {
        rule.signIn()
        val mine = tab<MineFragment>(3)
        // Bound views 18, 19 and 20 open the recycle bin, the contact page and the privacy list;
        // the last two are FragmentContainerActivity intents, so their fragment extra is compared.
        bound(mine.binding, 18).performClick()
        assertEquals(RecycleListActivity::class.java.name, started().component!!.className)
        bound(mine.binding, 19).performClick()
        assertEquals(ContactUsFragment::class.java.name, started().fragment())
        bound(mine.binding, 20).performClick()
        assertEquals(MinePrivacyListFragment::class.java.name, started().fragment())

        // With no newer version recorded, bound view 21 only toasts that the app is current and
        // starts nothing.
        bound(mine.binding, 21).performClick()
        assertEquals(rule.app.getString(R.string.ahzy_version_latest), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home.get()).nextStartedActivity)
        val url = rule.server.url + "app.apk"
        // A latest version of Long.MAX_VALUE makes any installed version older, so after the
        // resume row 21 must start an intent whose data is the server's apk URL.
        AppUpdateConfig.setLatest(rule.app, Long.MAX_VALUE, url)
        home.pause().resume()
        bound(mine.binding, 21).performClick()
        // Peeking leaves the intent in place for started() to pop.
        rule.waitUntil { shadowOf(home.get()).peekNextStartedActivity() != null }
        assertEquals(url, started().dataString)
    }

    @Test
    fun privacyListOpensPagesListsFeedbackAndTogglesTheSwitch() {
        rule.signIn()
        val mine = tab<MineFragment>(3)
        bound(mine.binding, 20).performClick()
        // Clicks on the hosted privacy list start activities from its container activity, so act
        // is passed to started().
        val page = host<MinePrivacyListFragment>(started())
        val act = page.requireActivity()
        // Bound views 2, 3 and 5 must each open WebPageFragment with the matching ARG_URL extra.
        val urls = listOf(2 to UrlConfig.agreementUrl, 3 to UrlConfig.policyUrl, 5 to UrlConfig.thirdSdkUrl)
        for ((n, url) in urls) {
            bound(page.binding, n).performClick()
            val intent = started(act)
            assertEquals(WebPageFragment::class.java.name, intent.fragment())
            assertEquals(url, intent.getStringExtra(WebPageFragment.ARG_URL))
        }
        bound(page.binding, 4).performClick()
        val info = host<CollectedUserInfoListFragment>(started(act))
        // Every child of the first child is cast to TextView, so any other view type there throws.
        val shown = (info.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        assertTrue((0 until shown.childCount).any { (shown.getChildAt(it) as TextView).text.contains("13800000007") })
        bound(page.binding, 6).performClick()
        assertEquals(FeedbackFragment::class.java.name, started(act).fragment())

        val switch: SwitchCompat = page.binding.switchPersonalizedRecommendation
        val before = switch.isChecked
        // Bound view 7 is clicked rather than the switch, and the switch must flip whichever state
        // it started in.
        bound(page.binding, 7).performClick()
        assertEquals(!before, switch.isChecked)
    }
}
