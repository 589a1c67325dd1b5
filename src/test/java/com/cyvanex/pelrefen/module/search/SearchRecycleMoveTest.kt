/*
 * Exercises search, search results, the recycle bin, favourites and the move/copy screen from end
 * to end. Data is seeded and checked through the app's Retrofit API as uid "7", and each started
 * activity is built from its captured intent via next(). The first use of api signs in, so any
 * test that seeds data is signed in before a screen opens. List rows are forced into existence by
 * measuring and laying out each RecyclerView at a fixed 1080 by 4000 size. Dialogs are found as
 * the last DialogFragment, and refresh or load-more runs by calling SmartRefreshLayout's private
 * listeners directly.
 */
package com.cyvanex.pelrefen.module.search

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.mine.MineFragment
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.cyvanex.pelrefen.module.recycle.RecycleListActivity
import com.cyvanex.pelrefen.util.SearchHistoryUtils
import com.cyvanex.pelrefen.util.StoragePermissions
import com.pelrefen.module.filelist.DiskFileGridAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsalia.common.net.OssClients
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import permission.PermissionHelper
import testsupport.AppRule
import java.io.File

/** Search (entry and results), the recycle bin and move/copy, driven through their screens against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchRecycleMoveTest {
    @get:Rule
    val rule = AppRule()
    private val uid = "7"
    /**
     * The lazy initializer signs in before building the service, so the first seed or read also
     * sets up the session.
     */
    private val api: MyApi by lazy { rule.signIn(); RetrofitServiceProvider().myApi }

    // ---- seeding through the app's API ----
    private fun upload(vararg names: String, folder: String = "") = runBlocking {
        // Every seeded file is sized "0.5", typed image/png and stored under the "7/" prefix
        // whatever its name; folder gives the parent folder id.
        api.doCheckUploadFile(uid, uid, names.map { UploadFileBean(uid, it, "$uid/", "0.5", "image/png", folder) }, "", "", "", "", "")
    }

    /**
     * Returns the new folder's id from the data map; a null response or a missing id throws.
     */
    private fun mkdir(name: String, parent: String = ""): String = runBlocking {
        (api.doMakeFileDir(name, parent, uid, "", "", "", "", "")!!.data as Map<*, *>)["id"] as String
    }

    /**
     * Searches for the name on page "1" and keeps only an exact name match, so doc1.txt is not
     * taken for doc10.txt.
     */
    private fun idOf(name: String) = runBlocking { api.getSearchFileList(name, uid, "", "", "", "1", "")!!.data!!.content!!.first { it.name == name }.id!! }

    /**
     * Names inside a folder, subfolders first; null parts count as empty.
     */
    private fun inFolder(id: String) = runBlocking { api.getCurrentFileList(id, "", "", "").data!!.let { d -> (d.children.orEmpty() + d.appNetFiles.orEmpty()).map { it.name } } }

    /**
     * Bin contents as folder names followed by file names, the order the bin screen is expected to
     * show.
     */
    private fun bin() = runBlocking { api.getRecycleList(uid, "", "", "", "").data!!.let { d -> d.folders!!.map { it.name } + d.files!!.map { it.name } } }

    // ---- driving the screens ----
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // If nothing was started the intent is null and the component access throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth-first, parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun withText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }

    private fun field(o: Any, name: String): View = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o) as View

    /**
     * Laying out at 1080 by 4000 creates a holder for every item, which the !! needs, so lists
     * must fit in that height.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Rows carry either tv_file_name or nameText, and whichever is found supplies the name.
     */
    private fun names(rv: RecyclerView) = rows(rv).map { (it.findViewById<TextView>(R.id.tv_file_name) ?: it.findViewById(R.id.nameText)).text.toString() }

    /**
     * An absent name gives index -1, and the list access then throws.
     */
    private fun row(rv: RecyclerView, name: String) = rows(rv)[names(rv).indexOf(name)]

    /** the view [id] of the dialog shown last in [a] */
    private fun inDialog(a: FragmentActivity, id: Int): View {
        // Idles first so a dialog shown by the click just before is attached when it is searched
        // for.
        idle()
        return a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById(id)
    }

    private fun results(keyword: String): SearchResultActivity {
        val search = Robolectric.buildActivity(SearchFileActivity::class.java).setup().get()
        search.getViewBinding().etSearch.setText(keyword)
        field(search.getViewBinding(), "imgSearch").performClick()
        return next(search, SearchResultActivity::class.java)
    }

    private fun pull(layout: SmartRefreshLayout, more: Boolean) {
        // Skips the pull gesture by invoking the stored listener; more picks load-more over
        // refresh.
        val listener = SmartRefreshLayout::class.java.getDeclaredField(if (more) "mLoadMoreListener" else "mRefreshListener").apply { isAccessible = true }.get(layout)
        if (more) (listener as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
        else (listener as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(layout)
    }

    /** moves or copies into the folder path [path] (names from the root) on the move/copy screen and confirms */
    private fun chooseAndConfirm(mc: MoveCopyFileActivity, vararg path: String) {
        // Enters each folder in turn and waits for the listing to change, so the next name is
        // looked up inside the new folder.
        rule.waitUntil { mc.binding.recyclerView.adapter!!.itemCount > 0 }
        for (name in path) {
            val before = names(mc.binding.recyclerView)
            row(mc.binding.recyclerView, name).performClick()
            rule.waitUntil { names(mc.binding.recyclerView) != before }
        }
        // The breadcrumb holds the root plus one entry per folder entered, so the path A, A1 gives
        // 3.
        assertEquals(path.size + 1, mc.binding.recyclerViewHorizontal.adapter!!.itemCount)
        mc.binding.tvConfirm.performClick()
        // The screen finishes only once the server accepts, so a refusal makes this wait fail.
        rule.waitUntil { mc.isFinishing }
    }

    @Test
    fun searchScreenShowsBothHistoriesSearchesAndClearsThem() {
        // One history entry comes from a server search for "report" and one from the local store
        // for "cat", so both sources must show as chips.
        upload("report.pdf")
        runBlocking { api.getSearchFileList("report", uid, "", "", "", "1", "10") }
        SearchHistoryUtils.saveSearchHistory(rule.app, uid, "cat")
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        val page = home.supportFragmentManager.fragments.first { it is HomePageFragment }
        (withText(page.requireView(), home.getString(R.string.home_search_hint)).parent as View).performClick()
        val search = next(home, SearchFileActivity::class.java)
        rule.waitUntil { search.getViewBinding().flowList.childCount == 2 }
        val chips = views(search.getViewBinding().flowList).filterIsInstance<TextView>()
        assertEquals(listOf("cat", "report"), chips.map { it.text.toString() })

        // A history chip opens results with its keyword filled in and already searched.
        chips[1].performClick()
        val result = next(search, SearchResultActivity::class.java)
        assertEquals("report", result.binding.etSearch.text.toString())
        rule.waitUntil { names(result.binding.recyclerView) == listOf("report.pdf") }

        // Returns every string extra of the started results intent, so both the keyboard action
        // and the button must pass only the keyword.
        fun typed(text: String, go: () -> Unit): List<Any?> {
            search.getViewBinding().etSearch.setText(text)
            go()
            val intent = shadowOf(search).nextStartedActivity
            assertEquals(SearchResultActivity::class.java.name, intent.component!!.className)
            return intent.extras!!.let { e -> e.keySet().map { e.getString(it) } }
        }
        assertEquals(listOf("dog"), typed("dog") { search.getViewBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH) })
        assertEquals(listOf("pdf"), typed("pdf") { field(search.getViewBinding(), "imgSearch").performClick() })

        // With empty text neither trigger starts anything and each toasts, so the count rises by
        // 2.
        val toasts = ShadowToast.shownToastCount()
        search.getViewBinding().etSearch.setText("")
        field(search.getViewBinding(), "imgSearch").performClick()
        search.getViewBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertNull(shadowOf(search).nextStartedActivity)
        assertEquals(toasts + 2, ShadowToast.shownToastCount())

        // After confirming, the chips, the local store and the server history must all be empty.
        field(search.getViewBinding(), "imgDelete").performClick()
        inDialog(search, R.id.tv_confirm).performClick()
        rule.waitUntil { search.getViewBinding().flowList.childCount == 0 }
        assertEquals(listOf<String>(), SearchHistoryUtils.getSearchHistory(rule.app, uid))
        assertTrue(runBlocking { api.getSearchHistory(uid).data!!.isEmpty() })
    }

    @Test
    fun resultsPageSortSwitchLayoutAndOpenAFolder() {
        // doc01 to doc12 plus folder docs make 13 matches for "doc"; the first page holds 10.
        upload(*Array(12) { "doc%02d.txt".format(it + 1) })
        val docs = mkdir("docs")
        upload("inner.txt", folder = docs)
        val a = results("doc")
        val list = a.binding.recyclerView
        rule.waitUntil { list.adapter!!.itemCount == 10 }
        // Load-more adds the other 3 with the folder last, and refresh returns to the first 10.
        pull(a.binding.refreshLayout, more = true)
        rule.waitUntil { list.adapter!!.itemCount == 13 }
        assertEquals("docs", names(list).last())
        pull(a.binding.refreshLayout, more = false)
        rule.waitUntil { list.adapter!!.itemCount == 10 }

        a.binding.tvScreen.performClick()
        // The fifth sort option is expected to put the folder first and doc12.txt next.
        shadowOf(rule.app).latestPopupWindow.contentView.findViewById<View>(R.id.fifth_tab).performClick()
        rule.waitUntil { names(list).first() == "docs" }
        assertEquals("doc12.txt", names(list)[1])

        // The toggle swaps both the adapter and the layout manager, and a second click swaps them
        // back.
        a.binding.imgGrid.performClick()
        assertTrue(list.adapter is DiskFileGridAdapter && list.layoutManager is GridLayoutManager)
        a.binding.imgGrid.performClick()
        assertFalse(list.adapter is DiskFileGridAdapter)

        // Opening docs shows its one file and crumbs for the root (empty name) and docs; the root
        // crumb restores the first page and trims the crumbs to one.
        row(list, "docs").performClick()
        rule.waitUntil { names(list) == listOf("inner.txt") }
        val crumbs = a.binding.recyclerViewHorizontal
        assertEquals(listOf("", "docs"), names(crumbs))
        rows(crumbs)[0].findViewById<View>(R.id.container).performClick()
        rule.waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(1, crumbs.adapter!!.itemCount)
    }

    @Test
    fun resultSheetCollectsDownloadsBehindThePermissionMovesAndDeletes() {
        upload("photo.png")
        // The object is stored under uid/name in bucket disk so the download has bytes to fetch.
        OssClients.create(rule.app, "k", "s", "t").putObject(PutObjectRequest("disk", "$uid/photo.png", "PNGDATA".toByteArray()))
        val a = results("photo")
        rule.waitUntil { a.binding.recyclerView.adapter!!.itemCount == 1 }
        // Each action needs a new sheet, opened from the row's more button.
        fun sheet(id: Int) {
            rows(a.binding.recyclerView)[0].findViewById<View>(R.id.file_more).performClick()
            inDialog(a, id).performClick()
        }
        sheet(R.id.tv_collect)
        rule.waitUntil { runBlocking { api.getCollectFile(uid, "", "", "").data!!.map { it.name } } == listOf("photo.png") }

        // Download first shows an explanation dialog, then a permission request answered as
        // granted by hand; the file must reach the app's Downloads folder with the stored bytes.
        sheet(R.id.tv_downlaod)
        idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val asked = shadowOf(a).lastRequestedPermission
        shadowOf(rule.app).grantPermissions(*StoragePermissions.getPermissions(a))
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val file = File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "photo.png")
        rule.waitUntil { file.exists() && file.readText() == "PNGDATA" }

        // Move opens the move/copy screen with the move title and must put the file inside
        // Pictures.
        val dest = mkdir("Pictures")
        sheet(R.id.tv_move)
        val mc = next(a, MoveCopyFileActivity::class.java)
        assertEquals(a.getString(R.string.search_move_to), mc.binding.tvTitle.text.toString())
        chooseAndConfirm(mc, "Pictures")
        assertEquals(listOf("photo.png"), inFolder(dest))

        // Delete confirms in a second dialog; the list empties and the file shows up in the bin.
        sheet(R.id.tv_delete)
        inDialog(a, R.id.tvDelete).performClick()
        rule.waitUntil { a.binding.llNoneData.visibility == View.VISIBLE }
        assertEquals(listOf("photo.png"), bin())
    }

    @Test
    fun recycleBinFromMineSelectsRestoresDeletesAndEmpties() {
        // One folder and three files are removed through the API before the bin is opened from the
        // Mine tab.
        val old = mkdir("old")
        upload("a.png", "b.png", "c.png")
        runBlocking {
            api.doRemoveFolder(uid, listOf(old), "", "", "", "", "")
            api.doRemoveFile(uid, listOf("a.png", "b.png", "c.png").map { idOf(it) }, "", "", "", "", "")
        }
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        home.selectTab(3)
        idle()
        val mine = home.supportFragmentManager.fragments.first { it is MineFragment }
        withText(mine.requireView(), home.getString(R.string.mine_recycle_bin)).performClick()
        val bin = next(home, RecycleListActivity::class.java)
        val list = bin.binding.recyclerView
        val bar = bin.findViewById<View>(R.id.search_layout_middle)
        rule.waitUntil { list.adapter!!.itemCount == 4 }
        // Folders come before files, and the selection bar stays hidden until a long press.
        assertEquals(listOf("old", "a.png", "b.png", "c.png"), names(list))
        assertEquals(View.GONE, bar.visibility)

        // A long press selects that row and shows the bar; restoring returns a.png to the file
        // list and hides the bar.
        row(list, "a.png").performLongClick()
        assertEquals(View.VISIBLE, bar.visibility)
        bin.findViewById<View>(R.id.search_tv_restore).performClick()
        rule.waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("a.png"), runBlocking { api.getMyFileList(uid, "", "", "").data!!.map { it.name } })
        assertEquals(View.GONE, bar.visibility)

        // Check-all selects all 3 and a second click clears them; restoring with nothing selected
        // toasts and leaves the bin unchanged.
        row(list, "old").performLongClick()
        val checkAll = bin.findViewById<View>(R.id.search_check_all)
        checkAll.performClick()
        assertEquals(3, bin.viewModel.getSelectedList().size)
        checkAll.performClick()
        assertEquals(0, bin.viewModel.getSelectedList().size)
        bin.findViewById<View>(R.id.search_tv_restore).performClick()
        idle()
        assertEquals(bin.getString(R.string.search_nothing_selected), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("old", "b.png", "c.png"), bin())

        // Ticking old and b.png and deleting removes them for good, leaving c.png.
        row(list, "old").findViewById<View>(R.id.iv_checked).performClick()
        row(list, "b.png").findViewById<View>(R.id.iv_checked).performClick()
        bin.findViewById<View>(R.id.search_tv_delete).performClick()
        rule.waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("c.png"), bin())

        // Clear-all asks for confirmation, then empties both the list and the server bin.
        field(bin.binding, "tvClear").performClick()
        inDialog(bin, R.id.tv_confirm).performClick()
        rule.waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(listOf<String>(), bin())
        assertEquals(View.VISIBLE, bin.binding.llNoneData.visibility)
    }

    @Test
    fun favouritesSheetCopiesAFileAndAFolderAndMovesAFile() {
        // A holds A1 and B is empty; x.txt and folder B are favourited, so rows 0 and 1 are x.txt
        // and B as the sheet calls assume.
        val a = mkdir("A")
        val a1 = mkdir("A1", a)
        val b = mkdir("B")
        upload("x.txt")
        runBlocking { listOf(idOf("x.txt"), b).forEach { api.doCollectFile(it, uid) } }
        shadowOf(rule.app).grantPermissions(*PermissionHelper.STORAGE.toTypedArray())
        val fav = Robolectric.buildActivity(CollectFileListActivity::class.java).setup().get()
        val list = fav.binding.recyclerView
        rule.waitUntil { list.adapter!!.itemCount == 2 }
        fun sheet(pos: Int, id: Int): MoveCopyFileActivity {
            rows(list)[pos].findViewById<View>(R.id.action_btn).performClick()
            inDialog(fav, id).performClick()
            return next(fav, MoveCopyFileActivity::class.java)
        }

        val copyFile = sheet(0, R.id.tv_copy)
        // Entering A shows A1 and the root crumb brings the top level back, all before the real
        // copy into A/A1.
        rule.waitUntil { names(copyFile.binding.recyclerView) == listOf("A", "B") }
        row(copyFile.binding.recyclerView, "A").performClick()
        rule.waitUntil { names(copyFile.binding.recyclerView) == listOf("A1") }
        rows(copyFile.binding.recyclerViewHorizontal)[0].findViewById<View>(R.id.container).performClick()
        rule.waitUntil { names(copyFile.binding.recyclerView) == listOf("A", "B") }
        chooseAndConfirm(copyFile, "A", "A1")
        assertEquals(listOf("x.txt"), inFolder(a1))

        // Copying folder B into A must leave A listing A1 and B.
        val copyFolder = sheet(1, R.id.tv_copy)
        chooseAndConfirm(copyFolder, "A")
        assertEquals(listOf("A1", "B"), inFolder(a))

        val move = sheet(0, R.id.tv_move)
        chooseAndConfirm(move, "B")
        assertEquals(listOf("x.txt"), inFolder(b))
        // The favourites list must also report x.txt under its new parent B.
        rule.waitUntil { fav.viewModel.fileList.any { it.name == "x.txt" && it.parentFolderId == b } }
    }

    @Test
    fun noResultsAndAServerRefusalAreShown() {
        upload("gone.txt")
        val a = results("gone")
        rule.waitUntil { a.binding.recyclerView.adapter!!.itemCount == 1 }
        // The file is deleted on the server while still listed, so the move screen finds nothing,
        // and confirming is refused with a toast while the screen stays open.
        runBlocking { api.doRemoveFile(uid, listOf(idOf("gone.txt")), "", "", "", "", "") }
        rows(a.binding.recyclerView)[0].findViewById<View>(R.id.file_more).performClick()
        inDialog(a, R.id.tv_move).performClick()
        val mc = next(a, MoveCopyFileActivity::class.java)
        rule.waitUntil { mc.binding.llNoneData.visibility == View.VISIBLE }
        mc.binding.tvConfirm.performClick()
        rule.waitUntil { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("no such file or folder") }
        assertFalse(mc.isFinishing)

        // A search with no matches shows the empty view and hides the list.
        a.binding.etSearch.setText("zzz")
        field(a.binding, "imgSearch").performClick()
        rule.waitUntil { a.binding.llNoneData.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.binding.recyclerView.visibility)
    }
}
