/*
 * Tests the disk file list screen against the app's REST client and object store. Internal
 * top-level helpers, usable by other tests in the module, seed a signed-in user with files, look
 * up file ids, store object contents, lay out RecyclerViews to read row names, and answer the
 * permission flow. Each test seeds through call before opening the screen, then clicks and uses
 * rule.waitUntil until the shown names match. Paging and refresh are started by invoking the
 * SmartRefreshLayout's stored listeners, read by reflection. Server state after an action is
 * checked back through call.
 */
package com.pelrefen.module.filelist

import android.app.Activity
import android.graphics.Color
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.OssClients
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import permission.PermissionHelper
import testsupport.AppRule
import java.io.File
import java.time.Duration

/**
 * The user id as a string. seed signs in user 7, and every request and object path below uses this
 * value.
 */
internal const val UID = "7"

/** the app's REST client, signed in as the rule's user */
internal fun <T> call(block: suspend MyApi.() -> T): T = runBlocking { RetrofitServiceProvider().myApi.block() }

/** signs the user in (privacy agreed) and registers [files] (name to size in MB) in the root, in that order */
internal fun AppRule.seed(vararg files: Pair<String, String>, vip: Boolean = false) {
    // The privacy agreement is stored first, then the sign-in, then one doCheckUploadFile for all
    // files under the path 7/. No request is sent when files is empty. With the default order,
    // lists show files in the order given, as the c, a, b seed in sortOptions shows.
    CommonHelper.setPrivacyAgreed(app)
    signIn(User(id = 7, nickName = "User7", token = "token-7", mobile = "13800000007", vip = vip))
    if (files.isNotEmpty()) call { doCheckUploadFile(UID, UID, files.map { UploadFileBean(UID, it.first, "$UID/", it.second, "", "") }, "", "", "", "", "") }
}

/**
 * Lists the user's files and returns the id of the one named name. single throws when zero or
 * several match, and the !! throws on a missing list or id.
 */
internal fun AppRule.id(name: String) = call { getFileListByType("", UID, "", "", "", "", "") }.data!!.content!!.single { it.name == name }.id!!

/** puts [text] in the object store as the file [name] of the user */
internal fun AppRule.putObject(name: String, text: String) {
    // The bytes go to bucket disk under 7/name, the same path seed registers the file under.
    OssClients.create(app, "k", "s", "t").putObject(PutObjectRequest("disk", "$UID/$name", text.toByteArray()))
}

/**
 * picks each sort of the popup that [screen] opens, and [waitFor] the order that it gives to a.txt (3 MB),
 * b.txt (1 MB) and c.txt (2 MB), registered in the order c, a, b
 */
internal fun AppRule.pickEachSort(screen: View, waitFor: (Array<String>) -> Unit) {
    // the popup's tabs top to bottom: time desc, name asc, size desc, time asc, name desc, size asc
    val orders = listOf(R.id.first_tab to "bac", R.id.second_tab to "abc", R.id.third_tab to "acb",
        R.id.fourth_tab to "cab", R.id.fifth_tab to "cba", R.id.sixth_tab to "bca")
    // Each round opens the popup from screen, clicks the tab in Robolectric's latest popup window
    // and waits for that order. For example, the third tab sorts by size, largest first: a (3 MB),
    // c (2), b (1) gives acb.
    for ((tab, order) in orders) {
        screen.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(tab).performClick()
        waitFor(order.map { "$it.txt" }.toTypedArray())
    }
}

/**
 * Advances the main looper clock by ms and runs what is due; with 0 it runs only what is due now.
 */
internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** lays the list out tall enough for every row and gives the row holders */
internal fun RecyclerView.rows(): List<View> {
    // The exact 720 by 6000 px layout gives every row a holder. Rows left unlaid would have no
    // holder, and the !! would throw.
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 6000)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/**
 * For each row, takes the text of the first id the row contains, so one call covers both the
 * linear row and the grid cell layouts. firstNotNullOf throws if a row has none of them.
 */
internal fun RecyclerView.names(vararg ids: Int) = rows().map { row -> ids.toList().firstNotNullOf { row.findViewById<TextView>(it) }.text.toString() }

/** the sheet or dialog that the activity shows last */
internal fun FragmentActivity.lastDialog(): View? = supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().lastOrNull()?.view

/** accepts the permission explanation and answers the system's permission screen */
internal fun answerPermission(activity: Activity, granted: Boolean) {
    // Confirms the explanation, then takes the screen the activity started and the permissions it
    // last asked for. When granted is true, they are also granted on the application, so later
    // permission checks pass.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    val screen = shadowOf(activity).nextStartedActivity
    val names = shadowOf(activity).lastRequestedPermission.requestedPermissions
    if (granted) shadowOf(activity.application).grantPermissions(*names)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Every requested name gets the same result, and the answer comes back as an activity result
    // for the started screen.
    val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
    shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, data)
}

@RunWith(RobolectricTestRunner::class)
class DiskFileListTest {
    @get:Rule val rule = AppRule()

    /** opens the list of [type] as the app starts it */
    private fun open(type: Int): DiskFileListActivity {
        // A plain host activity calls start, and the intent it starts builds the list page. The
        // helper returns once loadingState turns false, after the first load ends.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DiskFileListActivity.start(type, host)
        val page = Robolectric.buildActivity(DiskFileListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        rule.waitUntil { page.viewModel.loadingState.value == false }
        return page
    }

    /**
     * Both ids are tried per row, so this works for the linear and the grid adapter.
     */
    private fun DiskFileListActivity.names() = binding.recyclerView.names(R.id.tv_file_name, R.id.file_name)

    /**
     * When waitUntil gives up with an IllegalStateException, the AssertionError reports the names
     * shown, the page count and the refresh state.
     */
    private fun DiskFileListActivity.waitFor(vararg names: String) = try { rule.waitUntil { names() == names.toList() } } catch (e: IllegalStateException) {
        throw AssertionError("${names()} pages=${viewModel.pages} state=${binding.refreshLayout.state}", e)
    }

    /** opens the row's more sheet and taps [action] in it */
    private fun DiskFileListActivity.more(row: Int, action: Int): View? {
        // Rows are laid out first so the row's more button exists. Returns the dialog on top after
        // the action, or null when none is left.
        binding.recyclerView.rows()[row].findViewById<View>(R.id.file_more).performClick()
        idle()
        lastDialog()!!.findViewById<View>(action).performClick()
        idle()
        return lastDialog()
    }

    /** the layout's own field: its listeners as the page set them, whether it lets the user pull up */
    private fun SmartRefreshLayout.field(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** what a pull up at the end of the list does: the layout calls the page's load-more listener */
    private fun loadMore(page: DiskFileListActivity) = page.binding.refreshLayout.run {
        // Load more must be enabled, as a real pull up needs; then the page's listener is called
        // directly and two seconds of looper time pass.
        assertEquals(true, field("mEnableLoadMore"))
        (field("mLoadMoreListener") as OnLoadMoreListener).onLoadMore(this)
        idle(2000)
    }

    /**
     * Unlike loadMore, this does not advance the looper; callers wait on the names instead.
     */
    private fun pullToRefresh(page: DiskFileListActivity) = page.binding.refreshLayout.run { (field("mRefreshListener") as OnRefreshListener).onRefresh(this) }

    @Test
    fun photoShortcutOpensAlbumListThatPagesOnAndRefreshes() {
        // Seeds p0 to p11 plus a.txt. The home tab's image shortcut opens a list of images only,
        // which shows p0 to p9 first, so a page holds 10.
        rule.seed(*Array(12) { "p$it.jpg" to "1" }, "a.txt" to "1")
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        val shortcut = ArrayList<View>().also { tab.requireView().findViewsWithText(it, tab.getString(R.string.home_category_image), View.FIND_VIEWS_WITH_TEXT) }.single()
        shortcut.performClick()
        val page = Robolectric.buildActivity(DiskFileListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        page.waitFor(*Array(10) { "p$it.jpg" })
        assertEquals(View.VISIBLE, page.binding.albumHeader.visibility)
        assertEquals(View.GONE, page.binding.rlMiddle.visibility)
        assertEquals(3, (page.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        page.binding.tvAlbumPeople.performClick()
        assertEquals(Color.WHITE, page.binding.tvAlbumAll.currentTextColor)
        assertNotEquals(Color.WHITE, page.binding.tvAlbumPeople.currentTextColor)
        // The second page adds p10 and p11, and load more is then switched off.
        loadMore(page)
        page.waitFor(*Array(12) { "p$it.jpg" })
        assertEquals(false, page.binding.refreshLayout.field("mEnableLoadMore"))

        // After p0 is removed on the server, refresh loads page one again, p1 to p10, and load
        // more is on again.
        call { doRemoveFile(UID, listOf(rule.id("p0.jpg")), "", "", "", "", "") }
        pullToRefresh(page)
        page.waitFor(*Array(10) { "p${it + 1}.jpg" })
        assertEquals(true, page.binding.refreshLayout.field("mEnableLoadMore"))
        page.binding.imgAlbumLinear.performClick()
        assertTrue(page.binding.recyclerView.adapter is DiskFileLinearAdapter)
    }

    @Test
    fun seeAllListsTheRecentViewsOnOnePage() {
        rule.seed("a.txt" to "1", "b.png" to "1", "c.mp3" to "1")
        // Only a.txt and c.mp3 are recorded as viewed. Type 7 lists them latest first, with load
        // more off, so the list is one page.
        call { saveRecentScan(UID, rule.id("a.txt")); saveRecentScan(UID, rule.id("c.mp3")) }
        val page = open(7)
        page.waitFor("c.mp3", "a.txt")
        assertEquals(false, page.binding.refreshLayout.field("mEnableLoadMore"))
    }

    @Test
    fun sortOptionsGridSwitchAndEmptyView() {
        // Sizes 2, 3 and 1 MB, registered c, a, b, give a different order for each sort. Type 1
        // first lists them as registered.
        rule.seed("c.txt" to "2", "a.txt" to "3", "b.txt" to "1")
        val page = open(1)
        page.waitFor("c.txt", "a.txt", "b.txt")
        rule.pickEachSort(page.binding.tvScreen) { page.waitFor(*it) }
        // The grid keeps the last sort, smallest size first: b (1), c (2), a (3).
        page.binding.imgGrid.performClick()
        assertTrue(page.binding.recyclerView.adapter is DiskFileGridAdapter)
        assertEquals(listOf("b.txt", "c.txt", "a.txt"), page.names())
        page.binding.imgGrid.performClick()
        assertTrue(page.binding.recyclerView.adapter is DiskFileLinearAdapter)

        // Type 4 lists none of the seeded files, so the empty view shows and the list is hidden.
        val empty = open(4)
        assertEquals(View.VISIBLE, empty.binding.llNoneData.visibility)
        assertEquals(View.GONE, empty.binding.recyclerView.visibility)
    }

    @Test
    fun tappedFileOpensAfterThePermissionAndIsRecorded_notWhenDenied() {
        rule.seed("a.txt" to "1", "b.txt" to "1")
        rule.putObject("a.txt", "hello")
        val page = open(1)
        // Row 1, b.txt, is tapped and permission denied, so nothing opens. Row 0, a.txt, granted,
        // is fetched into cache/open/a.txt and offered through a wrapper intent whose inner intent
        // is ACTION_VIEW. Only a.txt is recorded as viewed.
        page.binding.recyclerView.rows()[1].performClick()
        answerPermission(page, granted = false)
        page.binding.recyclerView.rows()[0].performClick()
        answerPermission(page, granted = true)
        rule.waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val view = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("a.txt", view.data!!.lastPathSegment)
        assertEquals("hello", File(page.cacheDir, "open/a.txt").readText())
        assertEquals(listOf("a.txt"), call { getRecentScanList(UID, "", "", "") }.data!!.map { it.name })
    }

    @Test
    fun moreSheetCollectsRenamesAndDeletes_theListFollows() {
        rule.seed("a.txt" to "1", "b.txt" to "1")
        val page = open(1)
        // Collect must register a.txt on the server. Rename shows the title a without its suffix,
        // and z plus md gives z.md. Deleting row 1 puts b.txt in the recycle list.
        page.more(0, R.id.tv_collect)
        rule.waitUntil { call { getCollectFile(UID, "", "", "") }.data!!.map { it.name } == listOf("a.txt") }
        val rename = page.more(0, R.id.tv_rename)!!
        assertEquals("a", rename.findViewById<TextView>(R.id.et_title).text.toString())
        rename.findViewById<TextView>(R.id.et_title).text = "z"
        rename.findViewById<TextView>(R.id.et_suffix).text = "md"
        rename.findViewById<View>(R.id.tv_sure).performClick()
        page.waitFor("z.md", "b.txt")
        page.more(1, R.id.tv_delete)
        page.waitFor("z.md")
        assertEquals(listOf("b.txt"), call { getRecycleList(UID, "", "", "", "") }.data!!.files!!.map { it.name })
    }

    @Test
    fun moreSheetCopiesAndMovesIntoTheChosenFolder() {
        rule.seed("a.txt" to "1")
        // Docs is made in the root. After the copy, type 1 lists a.txt twice; after one of them is
        // moved, Docs holds 2 entries.
        call { doMakeFileDir("Docs", "", UID, "", "", "", "", "") }
        val docs = call { getMyFileList(UID, "", "", "") }.data!!.single { it.name == "Docs" }.id!!
        val page = open(1)
        page.more(0, R.id.tv_copy)
        chooseFolderAndConfirm(page)
        page.waitFor("a.txt", "a.txt")
        page.more(0, R.id.tv_move)
        chooseFolderAndConfirm(page)
        rule.waitUntil { call { getCurrentFileList(docs, "", "", "") }.data!!.appNetFiles!!.size == 2 }
    }

    /** in the move/copy screen that [host] started: opens the one folder and confirms */
    private fun chooseFolderAndConfirm(host: Activity) {
        // The screen lists only Docs. Tapping it opens the folder, the horizontal path list grows
        // to 2 entries, and confirm must end with the screen finishing.
        val screen = Robolectric.buildActivity(MoveCopyFileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        rule.waitUntil { screen.binding.recyclerView.adapter!!.itemCount == 1 }
        screen.binding.recyclerView.rows()[0].performClick()
        rule.waitUntil { screen.binding.recyclerViewHorizontal.adapter!!.itemCount == 2 }
        screen.binding.tvConfirm.performClick()
        rule.waitUntil { screen.isFinishing }
    }

    @Test
    fun downloadOpensTheVipPageWithoutVip_andFetchesTheObjectWithIt() {
        rule.seed("a.txt" to "1")
        rule.putObject("a.txt", "hello")
        val page = open(1)
        // Without vip, the download tap starts FragmentContainerActivity, and after one second
        // nothing is at the target. After sign-in with vip, the same sheet's button writes hello,
        // starts no screen and closes the sheet.
        val sheet = page.more(0, R.id.tv_downlaod)!!
        assertEquals(FragmentContainerActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        idle(1000)
        assertFalse(downloadTarget(page, "a.txt").exists())

        rule.signIn(User(id = 7, nickName = "User7", token = "token-7", mobile = "13800000007", vip = true))
        sheet.findViewById<View>(R.id.tv_downlaod).performClick()
        rule.waitUntil { downloadTarget(page, "a.txt").let { it.exists() && it.readText() == "hello" } }
        assertNull(shadowOf(page).nextStartedActivity)
        rule.waitUntil { page.lastDialog() == null }
    }

    @Test
    fun refusedDeleteShowsTheServerMessage() {
        rule.seed("a.txt" to "1")
        val id = rule.id("a.txt")
        val page = open(1)
        // The file is removed on the server after the list loaded, so the page still shows it. The
        // delete then fails, and the toast must carry the server's message with the id.
        call { doRemoveFile(UID, listOf(id), "", "", "", "", "") }
        page.more(0, R.id.tv_delete)
        rule.waitUntil { ShadowToast.getTextOfLatestToast() == "no such file or folder: $id" }
    }
}
