/*
 * Drives the app's start path under Robolectric, from the launcher intent to the home screen.
 * launch builds the activity the launcher resolves to, policyView reaches into the privacy sheet,
 * and next builds whichever activity the last one started, so each step feeds the next. home
 * chains these steps: agree, then the guide's next button, then HomeTabActivity, which the tab and
 * upload tests start from. The main looper is idled after each click so posted work and fragment
 * transactions run before the next check.
 */
package com.cyvanex.pelrefen.module.splash

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.module.download.MyDownloadFragment
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.mine.MineFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonHelper
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.UrlConfig
import event.TabChangeEvent
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.annotation.Config
import testsupport.AppRule

/** The start path: launcher, privacy dialog, guide, the home screen's tabs and upload button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabSpec::class])
class StartTest {
    @get:Rule val rule = AppRule()

    /**
     * Runs what is queued on the main looper now; without it, clicks that post work or commit
     * fragments would show no effect by the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Asserts that the package's launch intent targets SplashActivity, then builds that activity
     * with this intent through create, start and resume. The idle lets the privacy sheet be added
     * before callers look for it.
     */
    private fun launch(): SplashActivity {
        val intent = rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Only the manager's own fragments are searched, not their children, and the first
     * DialogFragment wins; null when there is none.
     */
    private fun sheet(fm: FragmentManager) = fm.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    /**
     * Throws if no sheet is shown, so it is only called where the privacy sheet is expected.
     */
    private fun policyView(a: FragmentActivity, id: Int): View = sheet(a.supportFragmentManager)!!.requireDialog().findViewById(id)

    /**
     * nextStartedActivity takes the intent out of the queue, so each started activity can be built
     * only once. The class check fails the test before building when a different screen was
     * started.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Agreeing must not start anything by itself, as the assertNull checks. The guide's splashNext
     * button starts the home activity that is returned.
     */
    private fun home(): HomeTabActivity {
        val splash = launch()
        policyView(splash, R.id.tvAgree).performClick(); idle()
        assertNull(shadowOf(splash).nextStartedActivity)
        splash.findViewById<View>(R.id.splashNext).performClick(); idle()
        return next(splash, HomeTabActivity::class.java)
    }

    /**
     * Throws when no tab fragment is attached to tabContent.
     */
    private fun HomeTabActivity.current(): Fragment = supportFragmentManager.findFragmentById(R.id.tabContent)!!

    @Test
    fun firstStartShowsPolicyAndDisagreeCloses() {
        // Disagreeing must finish the splash screen, store no agreement and start no other screen.
        val splash = launch()
        policyView(splash, R.id.tvDisagree).performClick(); idle()
        assertTrue(splash.isFinishing)
        assertFalse(CommonHelper.isPrivacyAgreed(rule.app))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeLeadsThroughGuideToFourTabsAndSecondStartSkipsDialogAndGuide() {
        val home = home()
        assertTrue(CommonHelper.isPrivacyAgreed(rule.app))
        assertEquals(4, home.binding.tabhost.tabWidget.tabCount)
        assertTrue(home.current() is HomePageFragment)
        // A second launch finds the agreement stored, shows no sheet, finishes itself and goes
        // straight to HomeTabActivity; next fails if it started anything else.
        val again = launch()
        assertNull(sheet(again.supportFragmentManager))
        assertTrue(again.isFinishing)
        next(again, HomeTabActivity::class.java)
    }

    @Test
    fun tabsSwitchByClickAndByEvent() {
        val home = home()
        val tabs = home.binding.tabhost.tabWidget
        // Tab index 1 is chosen by click, index 3 by a TabChangeEvent on the default EventBus,
        // then index 2 by click. Each index must map to its own fragment class.
        tabs.getChildTabViewAt(1).performClick(); idle()
        assertTrue(home.current() is HomePageFileFragment)
        EventBus.getDefault().post(TabChangeEvent(3)); idle()
        assertTrue(home.current() is MineFragment)
        tabs.getChildTabViewAt(2).performClick(); idle()
        assertTrue(home.current() is MyDownloadFragment)
    }

    @Test
    fun uploadOpensTheCurrentTabsSheet() {
        // Sign-in and storage permissions are set before home opens. On tab 0 the sheet is a
        // direct child of the tab's fragment; on tab 1 it sits one level deeper, in the child of
        // the fragment in vFileListPlaceHolder, and uses dialog_add_file_folder.
        rule.signIn()
        shadowOf(rule.app).grantPermissions(*permission.PermissionHelper.STORAGE.toTypedArray())
        val home = home()
        home.binding.ivUpload.performClick(); idle()
        assertTrue(sheet(home.current().childFragmentManager) is CommonBottomDialog<*>)
        // The new tab's fragment has no sheet of its own; the earlier sheet belonged to tab 0's
        // fragment.
        home.binding.tabhost.currentTab = 1; idle()
        assertNull(sheet(home.current().childFragmentManager))
        home.binding.ivUpload.performClick(); idle()
        val browser = home.current().childFragmentManager.findFragmentById(R.id.vFileListPlaceHolder)!!
        assertEquals(R.layout.dialog_add_file_folder, (sheet(browser.childFragmentManager) as CommonBottomDialog<*>).layoutId)
    }

    @Test
    fun policyLinksOpenTheWebPage() {
        val splash = launch()
        val text = policyView(splash, R.id.tvContent) as TextView
        // Each ClickableSpan in the policy text is clicked in turn. The URL that each opened web
        // page receives must equal the user URL, then the privacy URL, in the order getSpans
        // returns.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(listOf(UrlConfig.userUrl, UrlConfig.privacyUrl), spans.map { span ->
            span.onClick(text)
            val page = next(splash, FragmentContainerActivity::class.java).fragment as WebPageFragment
            page.requireArguments().getString(WebPageFragment.ARG_URL)
        })
    }
}
