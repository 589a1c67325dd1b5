/*
 * Covers tab 1 of the home screen and MiddlePageFragment, the folder browser that
 * HomePageFileFragment hosts in vFileListPlaceHolder. @Before signs in, and each test builds
 * server state with direct api calls under uid 7 before opening the tab. The list and breadcrumb
 * RecyclerViews are read only after a forced layout. Additions go through the add sheet, whose
 * pickers start FilePickerActivity for a result on the home activity, so pick() delivers the
 * result there. Uploads are checked in server listings and by reading the object back from the
 * bucket. Request counts in NetworkComponents.logStore check how many list reloads or upload
 * checks one step causes.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.cyvanex.pelrefen.module.splash.RealTabHost
import com.cyvanex.pelrefen.module.splash.RealTabSpec
import com.cyvanex.pelrefen.util.StoragePermissions
import com.pelrefen.module.filelist.DiskFileGridAdapter
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import com.welsalia.common.CommonHelper
import com.welsalia.common.net.EnvConfig
import com.welsalia.common.net.NetworkComponents
import com.welsalia.common.net.OssClients
import kotlinx.coroutines.runBlocking
import me.rosuh.filepicker.FilePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import permission.PermissionHelper
import testsupport.AppRule
import java.io.File

/** The files tab of the home screen and the folder browser it hosts, against the REST server and object store stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabSpec::class])
class FilesTabTest {
    @get:Rule val rule = AppRule()
    private val uid = "7"
    /**
     * Built on first use, after the rule has set up the app.
     */
    private val api by lazy { RetrofitServiceProvider().myApi }
    private lateinit var activity: HomeTabActivity
    /**
     * Both are set by openFilesTab; page must be looked up again after the tab is shown anew,
     * since the browser is then a new fragment.
     */
    private lateinit var tab: HomePageFileFragment
    private lateinit var page: MiddlePageFragment

    @Before
    fun signIn() {
        CommonHelper.setPrivacyAgreed(rule.app)
        rule.signIn()
    }

    /**
     * Runs a suspending api call to completion on the test thread.
     */
    private fun <T> server(block: suspend () -> T): T = runBlocking { block() }
    private fun mkdir(name: String, parent: String = "") = server { api.doMakeFileDir(name, parent, uid, "", "", "", "", "") }
    /**
     * Defaults place the file at the root with path uid; a folder id puts it in that folder, and
     * size is the string the server records.
     */
    private fun register(name: String, size: String = "0.1", folder: String = "", path: String = uid) =
        server { api.doCheckUploadFile(uid, path, listOf(UploadFileBean(uid, name, path, size, "", folder)), "", "", "", "", "") }
    /**
     * single() fails when the name is missing at the root or appears twice.
     */
    private fun rootId(name: String) = server { api.getMyFileList(uid, "", "", "") }.data!!.single { it.name == name }.id!!

    /** the home screen on its files tab; [page] is the folder browser it hosts */
    private fun openFilesTab() {
        activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // The tab widget's own child view is clicked, so the switch goes through the tab host's
        // click path.
        activity.binding.tabhost.tabWidget.getChildTabViewAt(1).performClick()
        idle()
        tab = activity.supportFragmentManager.fragments.filterIsInstance<HomePageFileFragment>().single()
        page = tab.childFragmentManager.findFragmentById(R.id.vFileListPlaceHolder) as MiddlePageFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun rv(id: Int) = page.requireView().findViewById<RecyclerView>(id).apply {
        // An exact 1080 by 5000 size fits every row, so each position has a bound holder; unbound
        // positions would give null and fail the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }
    private fun row(i: Int, id: Int = R.id.recyclerView) = rv(id).findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * The linear and grid layouts name their title views differently, so either id is tried.
     */
    private fun shown() = (0 until rv(R.id.recyclerView).adapter!!.itemCount).map {
        (row(it).findViewById<TextView>(R.id.tv_file_name) ?: row(it).findViewById(R.id.file_name)).text.toString()
    }
    /**
     * The root crumb's text is empty, so a browser inside Docs shows "", Docs.
     */
    private fun crumbs() = (0 until rv(R.id.recyclerViewHorizontal).adapter!!.itemCount).map {
        row(it, R.id.recyclerViewHorizontal).findViewById<TextView>(R.id.nameText).text.toString()
    }
    private fun expectShown(vararg names: String) {
        // Polls while ignoring errors from a list still rebinding and ignores the timeout too; the
        // assertion after it then reports the list actually shown.
        runCatching { rule.waitUntil { runCatching { shown() }.getOrNull() == names.toList() } }
        assertEquals(names.toList(), shown())
    }
    /**
     * A name that is not shown gives index -1, which has no holder and fails at once.
     */
    private fun clickRow(name: String) = row(shown().indexOf(name)).findViewById<View>(R.id.rl_item_container).performClick().also { idle() }
    private fun more(name: String) = row(shown().indexOf(name)).findViewById<View>(R.id.file_more).performClick().also { idle() }

    /** a view of the dialog that the browser shows last */
    private fun <V : View> dlg(id: Int): V = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .filter { it.isAdded && !it.isRemoving }.mapNotNull { it.view?.findViewById<V>(id) }.last()
    private fun tap(id: Int) = dlg<View>(id).performClick().also { idle() }
    /**
     * Counts dialogs that are still attached and hold the id, so a progress dialog that closed
     * counts as zero.
     */
    private fun dialogs(id: Int) = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .count { it.isAdded && !it.isRemoving && it.view?.findViewById<View>(id) != null }

    /**
     * Grants both permission lists, so neither check in the add flow prompts.
     */
    private fun grantStorage() = shadowOf(rule.app).grantPermissions(*(PermissionHelper.STORAGE + StoragePermissions.getPermissions(rule.app)).toTypedArray())

    /** the add sheet through the home screen's upload button, then its [item] */
    private fun addSheet(item: Int, entry: View = activity.binding.ivUpload) {
        grantStorage()
        entry.performClick()
        idle()
        tap(item)
    }

    /** picks [file] in the file picker that the add sheet started, and hands the result back to the home screen */
    private fun pick(file: File, beforeResult: () -> Unit = {}) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, started.intent.component!!.className)
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, started.intent).setup().get()
        // Zero specs are UNSPECIFIED; the layout makes the picker's rows exist so they can be read
        // by name.
        val list = picker.findViewById<RecyclerView>(R.id.picker_list).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        val names = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.picker_name).text.toString() }
        list.findViewHolderForAdapterPosition(names.indexOf(file.name))!!.itemView.performClick()
        picker.findViewById<View>(R.id.picker_confirm).performClick()
        // Confirming must finish the picker before any result is handed back.
        assertTrue(picker.isFinishing)
        // Runs between the picker's confirm and the result reaching the home screen; one test
        // deletes the file here so its transfer fails.
        beforeResult()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        idle()
    }

    private fun localFile(name: String, text: String) =
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * Fetches a fresh token and reads the object as text; any failure, such as a missing key,
     * gives null.
     */
    private fun stored(key: String): String? = runCatching {
        val token = server { api.getOssToken() }.data!!
        OssClients.create(rule.app, token.accessKeyId, token.accessKeySecret, token.securityToken)
            .getObject(GetObjectRequest(EnvConfig.ossBucket, key)).objectContent.use { it.readBytes().decodeToString() }
    }.getOrNull()

    @Test
    fun rootListShowsTheUsersFoldersAndFilesAsListOrGrid() {
        mkdir("Docs")
        register("a.txt")
        openFilesTab()
        expectShown("Docs", "a.txt")
        // The list starts in the linear layout and shows the empty view hidden.
        assertTrue(rv(R.id.recyclerView).adapter is DiskFileLinearAdapter)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.llNoneData).visibility)
        // Each click toggles the layout: linear to grid, then back, with the same order in both.
        page.requireView().findViewById<View>(R.id.imgGrid).performClick()
        assertTrue(rv(R.id.recyclerView).adapter is DiskFileGridAdapter)
        expectShown("Docs", "a.txt")
        page.requireView().findViewById<View>(R.id.imgGrid).performClick()
        assertTrue(rv(R.id.recyclerView).adapter is DiskFileLinearAdapter)
    }

    @Test
    fun folderOpensWithABreadcrumbThatLeadsBackAndAnEmptyFolderShowsTheEmptyView() {
        mkdir("Docs")
        val docs = rootId("Docs")
        mkdir("Sub", docs)
        register("in.txt", folder = docs)
        openFilesTab()
        expectShown("Docs")
        clickRow("Docs")
        expectShown("Sub", "in.txt")
        // Opening Docs lists its sub-folder before its file and adds a crumb.
        assertEquals(listOf("", "Docs"), crumbs())
        clickRow("Sub")
        // The empty folder hides the list, so the view model is polled instead of the rows.
        rule.waitUntil { page.getPageViewModel().fileList.isEmpty() }
        assertEquals(listOf("", "Docs", "Sub"), crumbs())
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.llNoneData).visibility)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.recyclerView).visibility)
        // Tapping crumb 1 goes back to Docs and drops the later crumb; crumb 0 goes back to the
        // root.
        row(1, R.id.recyclerViewHorizontal).performClick()
        expectShown("Sub", "in.txt")
        assertEquals(listOf("", "Docs"), crumbs())
        row(0, R.id.recyclerViewHorizontal).performClick()
        expectShown("Docs")
        assertEquals(listOf(""), crumbs())
    }

    @Test
    fun eachOfTheSixSortOptionsReordersTheListAndShowsAsChosen() {
        // Sizes 3, 1 and 2 differ from the name order, so each sort option gives a different
        // order; before any choice the list keeps the order of registration.
        register("b.txt", "3")
        register("c.txt", "1")
        register("a.txt", "2")
        openFilesTab()
        expectShown("b.txt", "c.txt", "a.txt")
        val tabs = listOf(R.id.first_tab, R.id.second_tab, R.id.third_tab, R.id.fourth_tab, R.id.fifth_tab, R.id.sixth_tab)
        val orders = listOf(
            listOf("a.txt", "c.txt", "b.txt"), listOf("a.txt", "b.txt", "c.txt"), listOf("b.txt", "a.txt", "c.txt"),
            listOf("b.txt", "c.txt", "a.txt"), listOf("c.txt", "b.txt", "a.txt"), listOf("c.txt", "a.txt", "b.txt"),
        )
        val chosen = rule.app.getColor(R.color.yellow)
        tabs.forEachIndexed { i, tab ->
            page.requireView().findViewById<View>(R.id.tvScreen).performClick()
            val popup = shadowOf(rule.app).latestPopupWindow
            assertTrue(popup.isShowing)
            popup.contentView.findViewById<View>(tab).performClick()
            idle()
            expectShown(*orders[i].toTypedArray())
            // The chosen option alone is coloured yellow; every other option in the same popup is
            // not.
            assertEquals(tabs.map { it == tab }, tabs.map { popup.contentView.findViewById<TextView>(it).currentTextColor == chosen })
        }
    }

    @Test
    fun newFolderAppearsAndAnEmptyNameIsRefused() {
        openFilesTab()
        addSheet(R.id.llMakeDir, tab.binding.tvUpload)
        // Confirming with an empty title keeps the dialog open and creates nothing on the server.
        tap(R.id.tvSure)
        assertEquals(1, dialogs(R.id.imgClear))
        assertTrue(server { api.getMyFileList(uid, "", "", "") }.data!!.isEmpty())
        dlg<EditText>(R.id.etTitle).setText("Photos")
        tap(R.id.tvSure)
        expectShown("Photos")
        assertEquals(0, dialogs(R.id.imgClear))
    }

    @Test
    fun moreSheetCollectsRenamesAndDeletesFilesAndFolders() {
        mkdir("Docs")
        register("a.txt")
        openFilesTab()
        expectShown("Docs", "a.txt")
        more("a.txt")
        tap(R.id.tv_collect)
        // Collecting is checked on the server's favourites list, which must hold only a.txt.
        rule.waitUntil { server { api.getCollectFile(uid, "", "", "") }.data!!.map { it.name } == listOf("a.txt") }
        for ((old, new) in listOf("a.txt" to "b.txt", "Docs" to "Papers")) {
            more(old)
            tap(R.id.tv_rename)
            dlg<EditText>(R.id.et_title).setText(new)
            tap(R.id.tv_sure)
            // The expected list is the current one with only the renamed entry changed, so its
            // position must not move.
            expectShown(*shown().map { if (it == old) new else it }.toTypedArray())
        }
        for (name in listOf("b.txt", "Papers")) {
            more(name)
            tap(R.id.tv_delete)
            // The sheet's delete opens a confirm dialog, and its button does the delete.
            tap(R.id.tvDelete)
        }
        expectShown()
        val bin = server { api.getRecycleList(uid, "", "", "", "") }.data!!
        assertEquals(listOf("b.txt"), bin.files!!.map { it.name })
        // The recycle list keeps deleted files and folders apart.
        assertEquals(listOf("Papers"), bin.folders!!.map { it.name })
    }

    @Test
    fun moreSheetMovesAndCopiesThroughTheMoveCopyScreen() {
        register("a.txt")
        mkdir("Docs")
        openFilesTab()
        expectShown("Docs", "a.txt")
        // Each tuple gives the row, the sheet action, and the op and kind extras the move/copy
        // screen must get: move 1 or copy 2, file 1 or folder 2. The list holds Any, hence the
        // casts.
        for ((name, item, op, kind) in listOf(listOf("a.txt", R.id.tv_move, 1, 1), listOf("a.txt", R.id.tv_copy, 2, 1), listOf("Docs", R.id.tv_copy, 2, 2))) {
            more(name as String)
            tap(item as Int)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(MoveCopyFileActivity::class.java.name, started.component!!.className)
            assertEquals(rootId(name), started.getStringExtra("move_copy_id"))
            assertEquals(op, started.getIntExtra("move_copy_op", 0))
            assertEquals(kind, started.getIntExtra("move_copy_kind", 0))
        }
        more("Docs")
        // A folder's sheet hides the move action.
        assertEquals(View.GONE, dlg<View>(R.id.tv_move).visibility)
    }

    @Test
    fun uploadGoesIntoTheOpenFolderAndDownloadBringsItBack() {
        mkdir("Docs")
        openFilesTab()
        expectShown("Docs")
        clickRow("Docs")
        // Waits until Docs is open, so the upload goes into it.
        rule.waitUntil { crumbs().size == 2 }
        addSheet(R.id.llImg)
        pick(localFile("up.txt", "hello disk"))
        expectShown("up.txt")
        val bean = server { api.getCurrentFileList(rootId("Docs"), "", "", "") }.data!!.appNetFiles!!.single()
        // The stored path is the uid joined straight to the folder name, and the object key
        // appends the file name to that path.
        assertEquals("${uid}Docs", bean.filePath)
        assertEquals("hello disk", stored("${uid}Docsup.txt"))
        // Any earlier download is deleted first, so the wait below sees this download only.
        val downloaded = File(rule.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "up.txt").apply { delete() }
        more("up.txt")
        tap(R.id.tv_downlaod)
        // The bar is captured while the progress dialog is open, and it is still readable after
        // the dialog closes.
        val bar = dlg<ProgressBar>(R.id.progressBar)
        rule.waitUntil { downloaded.exists() && downloaded.readText() == "hello disk" && dialogs(R.id.tvProgrssDialog) == 0 }
        assertEquals(100, bar.progress)
    }

    @Test
    fun shownAgainTheTabHearsNoOldUploadAndOneRenameReloadsOnce() {
        register("a.txt")
        openFilesTab()
        expectShown("a.txt")
        val local = localFile("up.txt", "x")
        addSheet(R.id.llImg)
        pick(local)
        expectShown("a.txt", "up.txt")
        rule.waitUntil { dialogs(R.id.tvProgrssDialog) == 0 }
        // The local file changes after its upload; showing the tab again must not upload it again.
        local.writeText("changed")
        activity.selectTab(0)
        idle()
        activity.selectTab(1)
        idle()
        page = tab.childFragmentManager.findFragmentById(R.id.vFileListPlaceHolder) as MiddlePageFragment
        expectShown("a.txt", "up.txt")
        // Gives a re-upload a second to appear, ignoring the timeout, then requires the stored
        // text to be unchanged.
        runCatching { rule.waitUntil(1000) { stored("${uid}up.txt") != "x" } }
        assertEquals("x", stored("${uid}up.txt"))
        // Counts list requests, which are logged with folder/all in their URL.
        val lists = { NetworkComponents.logStore.all().count { "folder/all" in it.requestUrl } }
        val before = lists()
        more("a.txt")
        tap(R.id.tv_rename)
        dlg<EditText>(R.id.et_title).setText("b.txt")
        tap(R.id.tv_sure)
        expectShown("b.txt", "up.txt")
        // Waits a second for any extra reload; one rename must cause exactly one list request.
        runCatching { rule.waitUntil(1000) { lists() > before + 1 } }
        assertEquals(before + 1, lists())
    }

    @Test
    fun eachPickerOfTheAddSheetUploadsOnceThroughTheHomeScreen() {
        // Counts upload checks, which are logged with file/get/upload/msg in their URL.
        val checks = { NetworkComponents.logStore.all().count { "file/get/upload/msg" in it.requestUrl } }
        val before = checks()
        openFilesTab()
        for ((i, item) in listOf(R.id.llImg, R.id.llVideo, R.id.llWord).withIndex()) {
            addSheet(item)
            pick(localFile("f$i.txt", "file $i"))
            // Each upload is waited for before the next pick, so the root gains exactly one entry
            // per round.
            rule.waitUntil { server { api.getMyFileList(uid, "", "", "") }.data!!.size == i + 1 }
        }
        expectShown("f0.txt", "f1.txt", "f2.txt")
        assertEquals(listOf("file 0", "file 1", "file 2"), (0..2).map { stored("${uid}f$it.txt") })
        // Three picks give three checks, one per upload.
        assertEquals(before + 3, checks())
    }

    @Test
    fun aRefusedUploadShowsTheServersMessageAndAFailedTransferClosesTheProgress() {
        mkdir("Docs")
        openFilesTab()
        expectShown("Docs")
        clickRow("Docs")
        rule.waitUntil { crumbs().size == 2 }
        val docs = rootId("Docs")
        // The open folder is removed on the server behind the browser, so the next upload into it
        // is refused.
        server { api.doRemoveFolder(uid, listOf(docs), "", "", "", "", "") }
        addSheet(R.id.llImg)
        pick(localFile("up.txt", "x"))
        // The refusal shows the server's message with the folder id, and no progress dialog stays
        // open.
        rule.waitUntil { ShadowToast.getTextOfLatestToast() == "no such file or folder: $docs" }
        assertEquals(0, dialogs(R.id.tvProgrssDialog))
        row(0, R.id.recyclerViewHorizontal).performClick()
        expectShown()
        val gone = localFile("gone.txt", "y")
        addSheet(R.id.llImg)
        // The file is deleted after the pick but before the result, so its check succeeds and its
        // transfer fails.
        pick(gone) { gone.delete() }
        // The server record still appears in the list, but no object is stored and the progress
        // dialog is closed.
        expectShown("gone.txt")
        assertEquals(0, dialogs(R.id.tvProgrssDialog))
        assertEquals(null, stored("${uid}gone.txt"))
    }
}
