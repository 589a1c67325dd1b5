/*
 * Exercises the test tab's list and detail screens through AppRule. open starts a fragment through
 * FragmentNavigator and builds the FragmentContainerActivity it launched, firstList picks the list
 * at position 0 out of the tab, and demo waits for the detail page's view model to hold its five
 * dialog rows. List rows are read by laying the RecyclerView out by hand, and one test points the
 * base URL at a local HttpServer that returns no items. Dialog tests click a button, take the
 * newest DialogFragment's decor view, and check toasts and how many dialogs still show.
 */
package com.cyvanex.pelrefen.module.test_tab

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.Test
import com.cyvanex.pelrefen.module.test_tab.test_list.TestListFragment
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestFragment
import com.loper7.date_time_picker.DateTimePicker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.net.EnvConfig
import com.welsalia.plugin.utils.ObfuscateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppRule
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import org.junit.Test as T

@RunWith(RobolectricTestRunner::class)
class TestTabTest {
    @get:Rule
    val rule = AppRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * When item is given, it travels as an intent extra. startFragment starts from the application
     * context, so the intent is taken from the application's shadow, not an activity's.
     */
    private fun open(cls: Class<out Fragment>, item: Test? = null): FragmentContainerActivity {
        val nav = FragmentNavigator(rule.app)
        if (item != null) nav.putExtra(ObfuscateHelper.decode("", ""), item)
        nav.startFragment(cls)
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup().get()
    }

    private fun firstList(): TestListFragment {
        val tab = open(TestTabFragment::class.java).fragment as TestTabFragment
        // The tab holds several TestListFragment children, told apart by their position argument.
        // The one at 0 is returned; first throws if it is missing.
        return tab.childFragmentManager.fragments.filterIsInstance<TestListFragment>().first { it.requireArguments().getInt("position") == 0 }
    }

    private fun texts(rv: RecyclerView): List<String> {
        // The 1000 by 5000 px layout gives every row a view holder.
        // findViewHolderForAdapterPosition returns null for rows not laid out, and the !! would
        // then throw. Each itemView is taken to be a TextView.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 5000)
        return (0 until rv.adapter!!.itemCount).map { (rv.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
    }

    @T
    fun listShowsTheServersItemsRefreshesAndOpensTheDetail() {
        val list = firstList()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first load must give 20 rows, each starting with icon-.
        rule.waitUntil { rv.adapter!!.itemCount > 0 }
        val first = texts(rv)
        assertEquals(20, first.size)
        assertTrue(first.all { it.startsWith("icon-") })

        // autoRefresh plus two seconds of looper time starts a refresh. It must again give 20
        // rows, with a first row different from before.
        list.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rule.waitUntil { texts(rv).let { it.size == 20 && it[0] != first[0] } }

        // Clicking row 0 opens TestFragment, and its test_text must show the same text as the row.
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val detail = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        val page = detail.fragment as TestFragment
        assertEquals((row as TextView).text.toString(), page.requireView().findViewById<TextView>(R.id.test_text).text.toString())
    }

    @T
    fun listShowsTheEmptyViewWhenTheServerHasNone() {
        // Port 0 lets the system pick a free port. The server answers every path with code 200 and
        // an empty text field, which the list must show as zero items with the empty view.
        val none = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        none.createContext("/") { ex ->
            val body = """{"code":200,"msg":"success","data":{"text":""}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        none.start()
        try {
            // Set before firstList creates the list, so its first request goes to the local
            // server.
            EnvConfig.flexGateBaseUrl = "http://127.0.0.1:${none.address.port}/"
            val list = firstList()
            rule.waitUntil { list.view?.findViewById<View>(R.id.emptyAddBtn)?.isShown == true }
            assertEquals(0, list.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        } finally {
            // stop(0) closes the server without delay, and the finally runs even when an assertion
            // fails.
            none.stop(0)
        }
    }

    private fun demo(): Pair<FragmentContainerActivity, TestFragment> {
        // Opens TestFragment for item icon-x, then waits until its view model holds the five
        // dialog rows the later tests pick from.
        val act = open(TestFragment::class.java, Test("icon-x"))
        val page = act.fragment as TestFragment
        rule.waitUntil { page.viewModel().dialogBeans.size == 5 }
        return act to page
    }

    private fun click(page: TestFragment, button: Int): View {
        page.requireView().findViewById<View>(button).performClick()
        idle()
        // The last DialogFragment in the activity is the one the button just opened. requireDialog
        // throws if it has no dialog.
        return page.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
    }

    /**
     * Counts only dialogs still showing, so a dismissed fragment not yet removed from the manager
     * is not counted.
     */
    private fun dialogs(act: FragmentContainerActivity) = act.supportFragmentManager.fragments.count { it is DialogFragment && it.dialog?.isShowing == true }

    @T
    fun inputButtonPulsesOnceAndOnlyWhileThePageIsShown() {
        val (act, page) = demo()
        // Reads Android's internal AnimationHandler callback list by reflection and counts its
        // non-null entries as running animators.
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        val callbacks = handler.javaClass.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }
        val running = { (callbacks.get(handler) as List<*>).count { it != null } }
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(page.requireView())!!
        // Binding twice must leave exactly one animator running, so a second bind does not add
        // another. Removing the page must leave none.
        repeat(2) { binding.invalidateAll(); binding.executePendingBindings() }
        assertEquals(1, running())
        act.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(0, running())
    }

    @T
    fun hintDialogCancelsAndConfirms() {
        val (act, page) = demo()
        // Cancel and confirm each show one toast and close the dialog, so the toast count goes 1,
        // then 2, with no dialog left showing.
        click(page, R.id.test_hint).findViewById<View>(R.id.dialog_cancel).performClick()
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(0, dialogs(act))
        click(page, R.id.test_hint).findViewById<View>(R.id.dialog_notarize).performClick()
        idle()
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(0, dialogs(act))
    }

    @T
    fun inputDialogHandsTheTypedTextToThePage() {
        val (act, page) = demo()
        val dialog = click(page, R.id.test_input)
        // Confirming with the field empty shows a toast and keeps the dialog open. After 42 is
        // typed, confirm shows 42 as a toast and closes the dialog.
        dialog.findViewById<View>(R.id.dialog_notarize).performClick()
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(1, dialogs(act))
        dialog.findViewById<EditText>(R.id.content).setText("42")
        dialog.findViewById<View>(R.id.dialog_notarize).performClick()
        idle()
        assertEquals("42", ShadowToast.getTextOfLatestToast())
        assertEquals(0, dialogs(act))
    }

    @T
    fun listDialogHandsTheChosenRowToThePage() {
        val (_, page) = demo()
        val dialog = click(page, R.id.test_list)
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list is laid out by hand so row 2 has a holder. That row is chosen, and
        // confirm must toast the title of dialogBeans[2].
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.dialog_notarize).performClick()
        idle()
        assertEquals(page.viewModel().dialogBeans[2].title, ShadowToast.getTextOfLatestToast())
    }

    @T
    fun dateDialogSetsTheChosenTimeAsTimeText() {
        val (_, page) = demo()
        assertNull(page.viewModel().timeText.value)
        val dialog = click(page, R.id.test_date)
        // The picker's current value is read without changing it, so the expected text is that
        // value formatted after confirm.
        val picked = dialog.findViewById<DateTimePicker>(R.id.date_time_picker).getMillisecond()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        // the format is one of the hidden strings
        assertEquals(SimpleDateFormat(ObfuscateHelper.decode("", "")).format(picked), page.viewModel().timeText.value)
    }
}
