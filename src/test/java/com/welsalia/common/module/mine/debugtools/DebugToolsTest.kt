/*
 * Robolectric tests of the debug tool pages: HTTP log, launch log, jank log and ad log. Each test
 * fills a log through real app paths or directly, opens the page and reads the RecyclerView's
 * ListAdapter list. It opens detail dialogs, uses the copy button and the clipboard, and clears
 * through the head bar's right text. Helpers find views by their position in the layout and idle
 * the main looper so dialogs, popups and list updates settle before the checks.
 */
package com.welsalia.common.module.mine.debugtools

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.util.Printer
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.splash.SplashActivity
import com.ixbedor.licommon.help.AdHooks
import com.ixbedor.licommon.help.DialogHelper
import com.qq.e.comm.managers.GDTAdSdk
import com.welsalia.common.R
import com.welsalia.common.data.bean.AdEventLog
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.data.bean.JankLog
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.module.mine.debugtools.adlog.AdLogActivity
import com.welsalia.common.module.mine.debugtools.httplog.FilterApplyAction
import com.welsalia.common.module.mine.debugtools.httplog.HttpLogActivity
import com.welsalia.common.module.mine.debugtools.janklog.JankLogActivity
import com.welsalia.common.module.mine.debugtools.launchlog.LaunchLogActivity
import com.welsalia.common.net.NetworkComponents
import com.welsalia.common.util.log.JankMonitor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testsupport.AppRule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * NetworkComponents.logStore is shared across tests, so it is emptied first; otherwise counts
     * such as size == 2 would include calls from earlier tests.
     */
    @Before
    fun clearHttpLog() = NetworkComponents.logStore.clear()

    /**
     * Resets the interstitial slot set in adLogListsTheAdHooksEventsAndClears, so other tests
     * opening SplashActivity don't run that ad path.
     */
    @After
    fun noAds() {
        AdHooks.interstitialPosId = ""
    }

    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> shown(rv: RecyclerView): List<T> = (rv.adapter as ListAdapter<T, *>).currentList

    /**
     * The RecyclerView has no size until it is measured and laid out, and without a layout pass
     * findViewHolderForAdapterPosition returns null. The fixed 1000x3000 bounds give room for
     * several rows.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 3000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** the head bar's right icon (0) or right text (1) */
    private fun headBarRight(act: Activity, i: Int): View {
        val page = act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        return ((page.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(i)
    }

    /**
     * Idles first so the DialogFragment transaction commits, then takes the newest
     * DialogFragment's window decor view to search in.
     */
    private fun dialog(act: FragmentActivity): View {
        shadowOf(Looper.getMainLooper()).idle()
        return act.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
    }

    private fun clip(): String =
        (rule.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Adds an entry straight to the store with the given URL and code, without any network call.
     */
    private fun log(url: String, code: String) = NetworkComponents.logStore.add(HttpLog(url, code, 1L, 2L, null, "{}"))

    @Test
    fun httpLogListsTheCallsNewestFirstWithDetailCopyAndClear() {
        val api = RetrofitServiceProvider().myApi
        // Two calls are made in order with "2" then "3". The list shows the newest first, so row 0
        // is the size=3 call.
        runBlocking { api.getLiveIconData("2"); api.getLiveIconData("3") }
        val act = open(HttpLogActivity::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rvHttpLog)
        rule.waitUntil { shown<HttpLog>(rv).size == 2 }
        assertTrue(shown<HttpLog>(rv)[0].requestUrl.endsWith("size=3"))

        row(rv, 0).performClick()
        val detail = dialog(act)
        val response = detail.findViewById<TextView>(R.id.ahzyTvResponse).text.toString()
        // The response is shown pretty-printed with two-space indents; the message shows the text
        // if the check fails.
        assertTrue(response, response.startsWith("{\n  \"code\": ") && response.contains("icon-"))
        detail.findViewById<View>(R.id.anzhIvCopy).performClick()
        assertTrue(clip().contains("size=3"))

        // The right text (index 1) clears the log; both the list and the store must end empty.
        headBarRight(act, 1).performClick()
        rule.waitUntil { shown<HttpLog>(rv).isEmpty() }
        assertTrue(NetworkComponents.logStore.all().isEmpty())
    }

    /**
     * Opens the filter popup with the right icon and types the keyword. Each option n from 1 to 3
     * clicks boxes[n-1], that is, hide repeats, hide 200s or hide failures. It then confirms and
     * returns the URLs in display order.
     */
    private fun filter(act: HttpLogActivity, keyword: String = "", vararg options: Int): List<String> {
        headBarRight(act, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = shadowOf(rule.app).latestPopupWindow.contentView
        panel.findViewById<EditText>(R.id.etKeyword).setText(keyword)
        val boxes = listOf(R.id.cbHideRepeat, R.id.cbHideSuccess200, R.id.cbHideFailure)
        options.forEach { panel.findViewById<CheckBox>(boxes[it - 1]).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        panel.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown<HttpLog>(act.findViewById(R.id.rvHttpLog)).map { it.requestUrl }
    }

    /**
     * Entries are added oldest first as a (200), the ad unit list URL (200), then b (500), so the
     * unfiltered list reads b, ad unit list, a.
     */
    private fun filterPage(): HttpLogActivity {
        log("http://h/a", "200")
        log(FilterApplyAction.AD_UNIT_LIST_URL, "200")
        log("http://h/b", "500")
        val act = open(HttpLogActivity::class.java)
        rule.waitUntil { shown<HttpLog>(act.findViewById(R.id.rvHttpLog)).size == 3 }
        return act
    }

    /**
     * With keyword "h/a" and box 1 checked, only the AD_UNIT_LIST_URL entry is dropped; b remains
     * even though it lacks the keyword.
     */
    @Test
    fun filterHidesTheAdUnitListCallsWhateverTheKeyword() =
        assertEquals(listOf("http://h/b", "http://h/a"), filter(filterPage(), "h/a", 1))

    /**
     * Box 2 drops both "200" entries, leaving only b.
     */
    @Test
    fun filterHidesTheSuccessfulCalls() = assertEquals(listOf("http://h/b"), filter(filterPage(), "", 2))

    /**
     * Box 3 drops the "500" entry, leaving the ad unit list URL and a.
     */
    @Test
    fun filterHidesTheFailedCalls() =
        assertEquals(listOf(FilterApplyAction.AD_UNIT_LIST_URL, "http://h/a"), filter(filterPage(), "", 3))

    /**
     * The keyword alone keeps only the URL containing "h/a".
     */
    @Test
    fun filterKeepsTheCallsWithTheKeyword() = assertEquals(listOf("http://h/a"), filter(filterPage(), "h/a"))

    @Test
    fun launchLogShowsTheStartUpWithDetailCopyAndClear() {
        // Opening SplashActivity produces the single launch record. Its detail text starts with
        // "initApp: " and names SplashActivity, and the copy button puts exactly that text on the
        // clipboard.
        open(SplashActivity::class.java)
        val act = open(LaunchLogActivity::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rvLaunchLog)
        rule.waitUntil { shown<LaunchTimeReq>(rv).size == 1 }
        row(rv, 0).performClick()
        val detail = dialog(act)
        val text = detail.findViewById<TextView>(R.id.tvDetail).text.toString()
        assertTrue(text, text.startsWith("initApp: ") && text.contains("SplashActivity: "))
        detail.findViewById<View>(R.id.ivCopy).performClick()
        assertEquals(text, clip())
        headBarRight(act, 1).performClick()
        rule.waitUntil { shown<LaunchTimeReq>(rv).isEmpty() }
    }

    @Test
    fun jankLogShowsAJankOfTheMainThreadWithDetail() {
        JankMonitor.start(rule.app) // as CommonApplication does in a debug build (a test build is not debuggable)
        open(SplashActivity::class.java)
        // Reads the Printer set on the main looper after JankMonitor.start and writes the looper's
        // dispatch start and end lines to it by hand. This mimics one Choreographer frame message.
        val looperLog = ReflectionHelpers.getField<Printer>(Looper.getMainLooper(), "mLogging")
        looperLog.println(">>>>> Dispatching to Handler (android.view.Choreographer\$FrameHandler) null: 0")
        // Advancing the clock 120 ms between the two lines makes that message last at least 120
        // ms, which is what durationMs is checked against.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120))
        looperLog.println("<<<<< Finished to Handler (android.view.Choreographer\$FrameHandler) null")
        val act = open(JankLogActivity::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rvLog)
        rule.waitUntil { shown<JankLog>(rv).size == 1 }
        assertTrue(shown<JankLog>(rv)[0].durationMs >= 120)
        row(rv, 0).performClick()
        // The jank detail names the activity in front when the jank happened, here SplashActivity.
        assertEquals(SplashActivity::class.java.name, dialog(act).findViewById<TextView>(R.id.tvActivity).text.toString())
    }

    @Test
    fun adLogListsTheAdHooksEventsAndClears() {
        // Sets up slot "i1" and makes it the interstitial position, so DialogHelper.showAd loads
        // an interstitial. The ad log must end with "loaded", and every entry must be tagged
        // interstitial and "i1".
        GDTAdSdk.setSlot("i1", 100)
        AdHooks.interstitialPosId = "i1"
        DialogHelper.showAd(open(SplashActivity::class.java)) {}
        shadowOf(Looper.getMainLooper()).idle()
        val act = open(AdLogActivity::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rvLog)
        rule.waitUntil { shown<AdEventLog>(rv).isNotEmpty() }
        assertEquals("loaded", shown<AdEventLog>(rv).last().event)
        assertTrue(shown<AdEventLog>(rv).all { it.adType == "interstitial" && it.posId == "i1" })
        headBarRight(act, 1).performClick()
        rule.waitUntil { shown<AdEventLog>(rv).isEmpty() }
    }
}
