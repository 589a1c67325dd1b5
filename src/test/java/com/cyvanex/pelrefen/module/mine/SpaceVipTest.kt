/*
 * Tests the space screen reached from the Mine tab's used-space text and the VIP page started
 * through DialogHelper.showVipDialog, each hosted in a FragmentContainerActivity rebuilt from the
 * captured intent. The lazy home activity is created once per test on first use, and both
 * openSpace and openVip read the intent it started. Permission prompts are answered by clicking
 * the explanation dialog and then delivering onRequestPermissionsResult by hand. The VIP retention
 * dialog is found among the container's fragments, and its binding is read by reflection.
 */
package com.cyvanex.pelrefen.module.mine

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper.getMainLooper
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.databinding.DialogVipBackBinding
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.mine.vip.VipFragment
import com.cyvanex.pelrefen.module.space.SpaceFragment
import com.cyvanex.pelrefen.util.StoragePermissions
import com.ixbedor.licommon.help.AdHooks
import com.ixbedor.licommon.help.DialogHelper
import com.qq.e.comm.managers.GDTAdSdk
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonApplication
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.util.AhzyConfigHelper
import com.welsalia.huifuwepay.WePayPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import testsupport.AppRule
import java.io.File
import java.time.Duration

/** The space screen (opened from the Mine tab's used space) and the VIP page (opened by the VIP hook). */
@RunWith(RobolectricTestRunner::class)
class SpaceVipTest {
    @get:Rule
    val rule = AppRule()
    /**
     * Lazy, so each test gets one HomeTabActivity, built when openSpace, openVip or a resume first
     * needs it and reused after that.
     */
    private val home by lazy { Robolectric.buildActivity(HomeTabActivity::class.java).setup() }

    private fun bound(binding: Any, n: Int) = binding.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(binding) as View

    private fun <F : Fragment> host(intent: Intent): F {
        val act = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return act.fragment as F
    }

    /**
     * Selects tab 3 and idles the main looper so the Mine fragment is attached, then clicks the
     * used-space text and hosts the page it started; each call makes a new container and page.
     */
    private fun openSpace(): SpaceFragment {
        home.get().binding.tabhost.currentTab = 3
        shadowOf(getMainLooper()).idle()
        val mine = home.get().supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        mine.binding.tvSize.performClick()
        return host(shadowOf(home.get()).nextStartedActivity)
    }

    /** answers the storage request that the explanation dialog leads to */
    private fun answerStorage(page: Fragment, granted: Boolean) {
        // The activity records a permission request only after the explanation dialog's positive
        // button is clicked, so this click has to come first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        val asked = shadowOf(page.requireActivity()).lastRequestedPermission
        // On grant, the shadow app also holds the permissions so later checks agree with the
        // result; on denial, only DENIED is delivered, once per requested permission.
        if (granted) shadowOf(rule.app).grantPermissions(*asked.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        page.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
    }

    @Test
    fun spaceScreenBreaksStorageDownByKindOnceAllowed() {
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // The stats give 1000 blocks with 500 free, so half the storage counts as used and the
        // circle is expected at 50.
        ShadowStatFs.registerStats(dir, 1000, 500, 500)
        // One file of each kind at 100, 200, 300 and 400 bytes, so labels 11, 13, 15 and 17 must
        // each show just their own file's formatted size.
        listOf("a.pdf" to 100, "b.jpg" to 200, "c.mp4" to 300, "d.mp3" to 400).forEach { (n, size) -> File(dir, n).writeBytes(ByteArray(size)) }
        val page = openSpace()
        val vm = page.viewModel
        assertEquals(View.VISIBLE, bound(page.binding, 2).visibility)
        bound(page.binding, 2).performClick()
        answerStorage(page, granted = true)
        // The scan gets a 30000 wait and keys on the audio label being set as the sign the
        // breakdown is done.
        rule.waitUntil(30000) { vm.audioLabel.value != null }
        assertEquals(View.GONE, bound(page.binding, 2).visibility)
        val labels = listOf(11 to 100L, 13 to 200L, 15 to 300L, 17 to 400L)
        for ((n, size) in labels) assertEquals(Formatter.formatFileSize(rule.app, size), (bound(page.binding, n) as TextView).text.toString())
        assertEquals(50, page.binding.circleProgress.progress)
        // Audio at 400 bytes must outweigh documents at 100 bytes.
        assertTrue(vm.audioWeight.value!! > vm.docWeight.value!!)
    }

    @Test
    fun spacePermissionDeniedKeepsTheButtonAndTellsTheUser() {
        val page = openSpace()
        bound(page.binding, 2).performClick()
        answerStorage(page, granted = false)
        // The extra idle lets the denial toast post before the checks: the button stays, usedText
        // stays null.
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, bound(page.binding, 2).visibility)
        assertNull(page.viewModel.usedText.value)
        assertEquals(rule.app.getString(com.cyvanex.pelrefen.R.string.space_permission_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rewardBlockShownWhenSwitchedOnCountsRewardedVideosUpToThree() {
        // With the reward flag still off, block 18 is hidden; this first openSpace also builds
        // home.
        assertEquals(View.GONE, bound(openSpace().binding, 18).visibility)
        // Flag, permission, reward position id and ad slot are all set before the second openSpace
        // so the new page sees them when it is created.
        AhzyConfigHelper.setFlag("reward_video", true)
        shadowOf(rule.app).grantPermissions(*StoragePermissions.getPermissions(rule.app))
        AdHooks.rewardPosId = "reward-1"
        GDTAdSdk.setSlot("reward-1", 100)
        try {
            val page = openSpace()
            val block = bound(page.binding, 18)
            assertEquals(View.VISIBLE, block.visibility)
            bound(page.binding, 22).performClick()
            // A minute of looper time lets the rewarded video complete; one view must bring
            // videoNum to 1.
            shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
            assertEquals(1, page.viewModel.videoNum.value)
            // Forced to 3, another view must leave it at 3.
            page.viewModel.videoNum.value = 3
            bound(page.binding, 22).performClick()
            shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
            assertEquals(3, page.viewModel.videoNum.value)
        } finally {
            AdHooks.rewardPosId = ""
            GDTAdSdk.removeSlot("reward-1")
        }
    }

    /**
     * onVip goes to the dialog helper; tests count its calls to see whether VIP success reached
     * the caller.
     */
    private fun openVip(onVip: () -> Unit = {}): VipFragment {
        DialogHelper.showVipDialog(home.get(), onVip)
        return host(shadowOf(home.get()).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun retainDialog(page: VipFragment): DialogVipBackBinding? {
        shadowOf(getMainLooper()).idle()
        // Returns null when no CommonBindDialog is attached; otherwise its private binding field
        // is read and cast to the retention dialog's binding.
        val dialog = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull() ?: return null
        return CommonBindDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogVipBackBinding?
    }

    @Test
    fun vipPageGoodsMarqueesChannelAndPurchaseStaysUnpaid() {
        (rule.app as CommonApplication).onPrivacyAgreed()
        rule.signIn()
        var vipCallbacks = 0
        val page = openVip { vipCallbacks++ }
        val b = page.binding
        // Three goods are expected, and both marquee lists must already have children before
        // scroll listeners are added.
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        var scrolled = 0
        for (rv in listOf(b.rv1, b.rv2)) {
            assertTrue(rv.childCount > 0)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(r: RecyclerView, dx: Int, dy: Int) { scrolled += dx }
            })
        }
        // In 300 ms of looper time, the lists together must scroll right by more than zero.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(scrolled > 0)

        // Bound views 4 and 2 switch the channel to ALIPAY and then WEPAY, read back through
        // page.s().
        bound(b, 4).performClick()
        assertEquals(PayChannel.ALIPAY, page.s().payChannel.value)
        bound(b, 2).performClick()
        assertEquals(PayChannel.WEPAY, page.s().payChannel.value)

        ShadowToast.reset()
        // Buying with no approved payment shows one toast, leaves VIP off and opens the retention
        // dialog instead of closing the page.
        bound(b, 6).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(CommonHelper.isVip(rule.app))
        assertTrue(retainDialog(page) != null)
        assertFalse(page.requireActivity().isFinishing)

        // With the next WePay payment approved, buying from dialog view 7 must grant VIP and
        // finish the page.
        WePayPlugin.approveNextPayment()
        bound(retainDialog(page)!!, 7).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(CommonHelper.isVip(rule.app))
        assertTrue(page.requireActivity().isFinishing)
        // onVip is expected exactly once, checked after home is paused and resumed.
        home.pause().resume()
        assertEquals(1, vipCallbacks)
    }

    @Test
    fun backOffersReducedGoodWithCountdownAndCloseLeaves() {
        val page = openVip()
        // Back on the VIP page brings up the retention dialog instead of leaving.
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        val dialog = retainDialog(page)!!
        val start = page.s().countDownMillis.value!!
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The countdown drops by exactly the 2000 ms idled, and view 9 shows its seconds part: a
        // start of 900000 gives 898000, and 898 % 60 = 58.
        assertEquals(start - 2000, page.s().countDownMillis.value)
        assertEquals(((start - 2000) / 1000 % 60).toString(), (bound(dialog, 9) as TextView).text.toString())

        // Dialog view 11 closes the page without starting anything.
        bound(dialog, 11).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(page.requireActivity().isFinishing)
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
    }

    @Test
    fun signedOutPurchaseIsRefusedAndVipStaysOff() {
        (rule.app as CommonApplication).onPrivacyAgreed()
        var vipCallbacks = 0
        val page = openVip { vipCallbacks++ }
        // Only privacy is agreed, with no sign-in, so buying shows the login-first toast, opens no
        // retention dialog and never calls onVip.
        bound(page.binding, 6).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(rule.app.getString(com.welsalia.common.R.string.ahzy_vip_login_first), ShadowToast.getTextOfLatestToast())
        assertNull(retainDialog(page))
        assertFalse(CommonHelper.isVip(rule.app))
        home.pause().resume()
        assertEquals(0, vipCallbacks)
    }
}
