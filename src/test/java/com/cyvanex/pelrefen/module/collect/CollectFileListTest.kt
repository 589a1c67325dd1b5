/*
 * Drives the favourites screen under Robolectric. Each test seeds files through the rule and marks
 * some of them as favourites with direct server calls. It then reaches the page by clicking the
 * favourites row on the Mine tab, and checks the list and the per-row more sheet. open() blocks
 * until the view model reports the list loaded. waitFor() polls until the shown names match
 * exactly, so every check after a server change waits for the reload instead of reading the list
 * at once. Sheet actions are reached only after the storage permission is granted.
 */
package com.cyvanex.pelrefen.module.collect

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.pelrefen.module.filelist.UID
import com.pelrefen.module.filelist.answerPermission
import com.pelrefen.module.filelist.call
import com.pelrefen.module.filelist.downloadTarget
import com.pelrefen.module.filelist.id
import com.pelrefen.module.filelist.idle
import com.pelrefen.module.filelist.lastDialog
import com.pelrefen.module.filelist.names
import com.pelrefen.module.filelist.pickEachSort
import com.pelrefen.module.filelist.putObject
import com.pelrefen.module.filelist.rows
import com.pelrefen.module.filelist.seed
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.data.bean.User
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
import org.robolectric.shadows.ShadowToast
import permission.PermissionHelper
import testsupport.AppRule

@RunWith(RobolectricTestRunner::class)
class CollectFileListTest {
    @get:Rule val rule = AppRule()

    /** the home screen on its Mine tab, where the favourites row is */
    private fun mineTab() = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().apply { selectTab(3); idle() }

    /** the favourites page, opened from its row on the Mine tab */
    private fun open(): CollectFileListActivity {
        // The page is built from the intent the home activity started, so this only works once the
        // row click starts something; signed out it starts nothing (see the first test).
        val home = mineTab()
        home.findViewById<View>(R.id.rlCollect).performClick()
        val page = Robolectric.buildActivity(CollectFileListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        rule.waitUntil { page.viewModel.listLoaded.value == true }
        return page
    }

    /**
     * Names are looked up among the root entries first and fall back to rule.id(n) when absent
     * there; favourites are added in argument order, which is the order the list first shows.
     */
    private fun collect(vararg names: String) = names.forEach { n ->
        val id = call { getMyFileList(UID, "", "", "") }.data!!.firstOrNull { it.name == n }?.id ?: rule.id(n)
        call { doCollectFile(id, UID) }
    }

    private fun grantStorage() = shadowOf(rule.app).grantPermissions(*PermissionHelper.STORAGE.toTypedArray())

    /**
     * Rows are read through either of two text ids, so one helper serves both the linear and the
     * grid layout.
     */
    private fun CollectFileListActivity.names() = binding.recyclerView.names(R.id.text1, R.id.tv_title)

    /**
     * The whole list is compared in order, so an extra, missing or misplaced row keeps it waiting
     * until the rule's timeout.
     */
    private fun CollectFileListActivity.waitFor(vararg names: String) = rule.waitUntil { names() == names.toList() }

    private fun CollectFileListActivity.tapMore(row: Int) {
        idle(1000) // the "more" button takes one tap a second
        // The more button has a different id per layout; action_btn is tried first, img_more
        // otherwise.
        binding.recyclerView.rows()[row].let { it.findViewById<View>(R.id.action_btn) ?: it.findViewById(R.id.img_more) }.performClick()
        idle()
    }

    /** opens the row's more sheet and taps [action] in it */
    private fun CollectFileListActivity.more(row: Int, action: Int): View? {
        tapMore(row)
        lastDialog()!!.findViewById<View>(action).performClick()
        idle()
        // Returns whatever dialog is on top after the tap (a rename or confirm dialog, or the
        // sheet itself), or null when none is left.
        return lastDialog()
    }

    private fun rename(dialog: View, title: String, suffix: String? = null) {
        dialog.findViewById<TextView>(R.id.et_title).text = title
        // A null suffix leaves the suffix field untouched, which is how folders are renamed, since
        // their dialog hides that field.
        suffix?.let { dialog.findViewById<TextView>(R.id.et_suffix).text = it }
        dialog.findViewById<View>(R.id.tv_sure).performClick()
    }

    @Test
    fun favouritesSortAndSwitchLayout_emptyViewWithoutAny() {
        val signedOut = mineTab()
        signedOut.findViewById<View>(R.id.rlCollect).performClick()
        // Signed out, the row opens nothing.
        assertNull(shadowOf(signedOut).nextStartedActivity)
        rule.seed("c.txt" to "2", "a.txt" to "3", "b.txt" to "1")
        // Seeded files that are not favourites still leave the empty view showing.
        assertEquals(View.VISIBLE, open().binding.llNoneData.visibility)
        collect("c.txt", "a.txt", "b.txt")
        val page = open()
        page.waitFor("c.txt", "a.txt", "b.txt")
        // pickEachSort chooses every sort option in turn and waits for the order it expects.
        rule.pickEachSort(page.binding.tvScreen) { page.waitFor(*it) }
        page.binding.imgGrid.performClick()
        assertTrue(page.binding.recyclerView.adapter is CollectFileGridAdapter)
        // The grid shows b, c, a rather than the collected order c, a, b, so the layout switch
        // keeps the order chosen before it.
        assertEquals(listOf("b.txt", "c.txt", "a.txt"), page.names())
        page.binding.imgGrid.performClick()
        assertTrue(page.binding.recyclerView.adapter is CollectFileLinearAdapter)
    }

    @Test
    fun sheetRenamesFileAndFolderUncollectsAndDeletes_theListFollows() {
        rule.seed("a.txt" to "1", "b.txt" to "1", "c.txt" to "1")
        call { doMakeFileDir("Docs", "", UID, "", "", "", "", "") }
        collect("a.txt", "Docs", "b.txt", "c.txt")
        grantStorage()
        val page = open()
        page.waitFor("a.txt", "Docs", "b.txt", "c.txt")
        // Row 0 is a.txt; title z with suffix md gives z.md in the same position.
        rename(page.more(0, R.id.tv_rename)!!, "z", "md")
        page.waitFor("z.md", "Docs", "b.txt", "c.txt")
        val folder = page.more(1, R.id.tv_rename)!!
        assertEquals(View.GONE, folder.findViewById<View>(R.id.et_suffix).visibility)
        rename(folder, "Papers")
        page.waitFor("z.md", "Papers", "b.txt", "c.txt")
        // Tapping collect on a row that is already a favourite removes it; the file itself stays,
        // and only the list drops b.txt.
        page.more(2, R.id.tv_collect)
        page.waitFor("z.md", "Papers", "c.txt")
        // the sheet hides its delete action as written; its listener still deletes after the confirm dialog
        page.more(2, R.id.tv_delete)!!.findViewById<View>(R.id.tvDelete).performClick()
        page.waitFor("z.md", "Papers")
        // The deleted file lands in the recycle list, which holds only c.txt.
        assertEquals(listOf("c.txt"), call { getRecycleList(UID, "", "", "", "") }.data!!.files!!.map { it.name })
    }

    @Test
    fun sheetCopiesAndMovesIntoTheChosenFolder() {
        rule.seed("a.txt" to "1")
        call { doMakeFileDir("Docs", "", UID, "", "", "", "", "") }
        val docs = call { getMyFileList(UID, "", "", "") }.data!!.single { it.name == "Docs" }.id!!
        collect("a.txt")
        grantStorage()
        val page = open()
        page.more(0, R.id.tv_copy)
        chooseFolderAndConfirm(page)
        // A copy leaves one entry in Docs; the move then adds the original, making two, while the
        // favourites list still shows a.txt.
        rule.waitUntil { call { getCurrentFileList(docs, "", "", "") }.data!!.appNetFiles!!.size == 1 }
        page.more(0, R.id.tv_move)
        chooseFolderAndConfirm(page)
        rule.waitUntil { call { getCurrentFileList(docs, "", "", "") }.data!!.appNetFiles!!.size == 2 }
        page.waitFor("a.txt")
    }

    private fun chooseFolderAndConfirm(host: Activity) {
        val screen = Robolectric.buildActivity(MoveCopyFileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The root holds a.txt and Docs, but the chooser is expected to list a single row, which
        // is tapped to enter it.
        rule.waitUntil { screen.binding.recyclerView.adapter!!.itemCount == 1 }
        screen.binding.recyclerView.rows()[0].performClick()
        // Entering the folder grows the breadcrumb to two entries; only then is the choice
        // confirmed and the screen waited on to finish.
        rule.waitUntil { screen.binding.recyclerViewHorizontal.adapter!!.itemCount == 2 }
        screen.binding.tvConfirm.performClick()
        rule.waitUntil { screen.isFinishing }
    }

    @Test
    fun downloadOpensTheVipPageWithoutVip_andFetchesTheObjectWithIt() {
        rule.seed("a.txt" to "1")
        rule.putObject("a.txt", "hello")
        collect("a.txt")
        grantStorage()
        val page = open()
        val sheet = page.more(0, R.id.tv_downlaod)!!
        // Without VIP, the download action starts the fragment container page instead of fetching.
        assertEquals(FragmentContainerActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Delayed work gets a second to run, so the missing file proves nothing was written.
        idle(1000)
        assertFalse(downloadTarget(page, "a.txt").exists())

        rule.signIn(User(id = 7, nickName = "User7", token = "token-7", mobile = "13800000007", vip = true))
        // The sheet returned earlier is still open, so the same action is tapped again after a VIP
        // sign-in.
        sheet.findViewById<View>(R.id.tv_downlaod).performClick()
        rule.waitUntil { downloadTarget(page, "a.txt").let { it.exists() && it.readText() == "hello" } }
        // Once the download finishes, no dialog remains.
        rule.waitUntil { page.lastDialog() == null }
    }

    @Test
    fun deniedPermissionShowsNoSheet_refusedUncollectShowsTheServerMessage() {
        rule.seed("a.txt" to "1")
        collect("a.txt")
        val id = rule.id("a.txt")
        val page = open()
        page.tapMore(0)
        // The more tap asks for storage first; denying it must leave no sheet dialog behind.
        answerPermission(page, granted = false)
        idle()
        assertTrue(page.supportFragmentManager.fragments.none { it is CommonBindDialog<*> })

        // The favourite is removed on the server behind the page, so the row stays shown while the
        // server now refuses the uncollect.
        call { doUnCollectFile(id, UID) }
        grantStorage()
        page.more(0, R.id.tv_collect)
        rule.waitUntil { ShadowToast.getTextOfLatestToast() == "not a favourite: $id" }
    }
}
