/*
 * Exercises tab 0 of HomeTabActivity through its views. Each test marks privacy as agreed, builds
 * the activity and finds its single HomePageFragment. It then clicks views and checks started
 * intents, bottom-sheet dialogs in the fragment's child manager, view model values and files
 * written to disk. Many clickable views are reachable only as private mBoundViewN fields of the
 * binding, so view(n) reads them by reflection, and its numbers follow the layout's binding order.
 * Storage and upload actions ask through an explanation dialog and then the system request, which
 * answerPermission answers with a built result. seed() writes server records and object contents
 * directly under user id 7.
 */
package com.cyvanex.pelrefen.module.home_page

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.mine.vip.VipFragment
import com.cyvanex.pelrefen.module.search.SearchFileActivity
import com.cyvanex.pelrefen.module.splash.RealTabHost
import com.cyvanex.pelrefen.module.splash.RealTabSpec
import com.cyvanex.pelrefen.util.OssTransfer
import com.cyvanex.pelrefen.util.StoragePermissions
import com.pelrefen.module.filelist.DiskFileListActivity
import com.rainy.dialog.BaseDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.runBlocking
import me.rosuh.filepicker.FilePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import testsupport.AppRule
import java.io.File

/** The home tab (tab 0 of HomeTabActivity) driven through its views, against the REST server and object store stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabSpec::class])
class HomePageFragmentTest {
    @get:Rule val rule = AppRule()

    private lateinit var activity: HomeTabActivity
    /**
     * Each access builds a new provider and service.
     */
    private val api get() = RetrofitServiceProvider().myApi
    /**
     * The storage permissions the app asks for, recomputed from the app on each access.
     */
    private val perms get() = StoragePermissions.getPermissions(rule.app)

    /**
     * Runs every task queued on the main looper, so work posted by click listeners finishes before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): HomePageFragment {
        // Set before the activity is built, so the launch sees the agreement.
        CommonHelper.setPrivacyAgreed(rule.app)
        activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        // single() fails if the activity hosts no home fragment or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
    }

    /** the bound view binding_[n] of fragment_home_page */
    private fun HomePageFragment.view(n: Int): View =
        binding.javaClass.getDeclaredField("mBoundView$n").apply { isAccessible = true }.get(binding) as View

    private fun click(v: View) {
        v.performClick()
        idle()
    }

    /**
     * Depth-first search that can return the view itself; it gives the first match in child order,
     * or null when none matches.
     */
    private fun View.find(test: (View) -> Boolean): View? = if (test(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    /**
     * Only dialogs added to the fragment's child manager, in the order they were added; row()
     * treats the last one as the sheet on top.
     */
    private fun Fragment.dialogs() = childFragmentManager.fragments.filterIsInstance<BaseDialog>()

    /** the row [title] of the bottom sheet on top */
    private fun Fragment.row(title: String): View = dialogs().last().requireView()
        .find { it.hasOnClickListeners() && it.findViewById<TextView>(R.id.tv_title)?.text == title }!!

    private fun RecyclerView.row(name: String): View {
        // Measuring and laying out makes the RecyclerView create its row views; without this it
        // has no children to search. Zero is an UNSPECIFIED spec.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        // Matches either a home list row or a file picker row, so the same helper serves both
        // lists.
        return find { v -> v.hasOnClickListeners() && listOf(R.id.tv_file_name, R.id.picker_name).any { v.findViewById<TextView?>(it)?.text == name } }!!
    }

    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /** accepts the explanation and answers the system's permission request */
    private fun answerPermission(grant: Boolean) {
        // The positive button of the latest alert dialog is the explanation's accept; it leads to
        // the system request that Robolectric records.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        // On a grant, the permissions are granted to the app before the result arrives, so a later
        // check by the code sees them too.
        if (grant) shadowOf(rule.app).grantPermissions(*perms)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Builds one result per requested permission, all granted or all denied, and delivers them
        // with the recorded request code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        idle()
    }

    /** puts [name] on the user's disk and in the object store, and records a view of it */
    private fun seed(name: String): String = runBlocking {
        // Registers the file with the server under user 7, with a fixed size and a text/plain
        // type.
        api.doCheckUploadFile("7", "7", listOf(UploadFileBean("7", name, "7", "0.01", "text/plain", "")), "", "", "", "", "")
        val local = File(rule.app.cacheDir, name).apply { writeText("text of $name") }
        // The object key is the user id joined straight to the name, as in 7a.txt.
        OssTransfer.upload(rule.app, api.getOssToken().data!!, "7$name", local.path) {}
        val id = api.getFileListByType("", "7", "", "", "", "1", "").data!!.content!!.first { it.name == name }.id!!
        // The recorded view is what puts the file in the home list of recent files.
        api.saveRecentScan("7", id)
        id
    }

    /** taps the upload sheet's row, picks [name] in the file picker and hands the result back */
    private fun pickAndUpload(f: HomePageFragment, name: String) {
        click(f.row("上传系统文件"))
        // The picker was started for a result; the picker activity is built from that same request
        // intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, request.intent).setup().get()
        click(picker.findViewById<RecyclerView>(R.id.picker_list).row(name))
        click(picker.findViewById(R.id.picker_confirm))
        // The result data is an empty Intent; only RESULT_OK and the request are handed back to
        // the activity.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        idle()
    }

    /**
     * Flattens the per-type lists into names; a null value gives an empty list.
     */
    private fun typeNames(f: HomePageFragment) = f.homeViewModel.typeFiles.value.orEmpty().values.flatten().map { it.name.orEmpty() }

    @Test
    fun storageCard_afterGrant_showsDeviceFigures_eyeHidesThem() {
        // 1000 blocks with 400 free and 400 available; Robolectric's default 4096-byte block makes
        // used 600 × 4096 and available 400 × 4096, so 60 percent.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        rule.signIn()
        val f = home()
        // The device figures stay hidden until the permission is granted.
        assertEquals(View.GONE, f.view(7).visibility)
        click(f.view(6))
        answerPermission(grant = true)
        // Polls for up to 60 seconds until the space figures arrive.
        rule.waitUntil(60_000) { f.spaceViewModel.availableText.value != null }
        idle()
        val block = 4096L
        assertEquals(Formatter.formatFileSize(f.requireContext(), 600 * block), (f.view(10) as TextView).text)
        assertEquals(Formatter.formatFileSize(f.requireContext(), 400 * block), (f.view(11) as TextView).text)
        // 600 used of 1000 blocks gives the 60 shown as text and as progress.
        assertEquals("60", (f.view(8) as TextView).text)
        assertEquals(60, f.binding.circleProgress.progress)
        assertEquals(View.VISIBLE, f.view(7).visibility)

        // The eye toggles the cover over the figures: the first click shows it, the second hides
        // it again.
        click(f.binding.imgEye)
        assertEquals(View.VISIBLE, f.binding.llCover.visibility)
        click(f.binding.imgEye)
        assertEquals(View.GONE, f.binding.llCover.visibility)
    }

    @Test
    fun permissionDenied_cardStaysClosed_noUploadSheet() {
        rule.signIn()
        val f = home()
        click(f.view(6))
        answerPermission(grant = false)
        // A denial is stored as false, not left null, and the card stays hidden.
        assertEquals(false, f.spaceViewModel.hasPermission.value)
        assertEquals(View.GONE, f.view(7).visibility)

        click(f.view(2))
        answerPermission(grant = false)
        // The upload entry with a denied permission opens no sheet at all.
        assertTrue(f.dialogs().isEmpty())
    }

    @Test
    fun notSignedIn_entriesOpenTheLoginPageOnly() {
        val f = home()
        // Each entry must start only the login page; started() takes that intent off the queue, so
        // every loop pass checks a fresh one.
        for (entry in listOf(f.view(3), f.view(13), f.view(18), f.binding.imgEye, f.view(2))) {
            click(entry)
            assertEquals(AhzyLoginActivity::class.java.name, started()?.component?.className)
        }
        assertEquals(View.GONE, f.binding.llCover.visibility)
        assertTrue(f.dialogs().isEmpty())
        // Nothing else was started, the cover was not shown, and no sheet opened.
        assertNull(started())
    }

    @Test
    fun vipButton_opensTheVipPage() {
        // The VIP button works without signing in; the page is named by the container's fragment
        // extra.
        click(home().binding.vipBtn)
        assertEquals(VipFragment::class.java.name, started()!!.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun search_signedIn_opensSearchScreen() {
        rule.signIn()
        val f = home()
        click(f.view(3))
        assertEquals(SearchFileActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun categories_signedIn_openDiskFileListOfTheirType() {
        rule.signIn()
        val f = home()
        // Pairs of a bound view number and the int its list screen must get; the extra is read by
        // its only key, whatever that key is.
        for ((n, type) in listOf(13 to 3, 14 to 2, 15 to 1, 16 to 4, 18 to 7)) {
            click(f.view(n))
            val intent = started()!!
            assertEquals(DiskFileListActivity::class.java.name, intent.component?.className)
            assertEquals(type, intent.extras!!.keySet().single().let { intent.getIntExtra(it, -1) })
        }
    }

    @Test
    fun recentFiles_showUsersServerFiles_tapOpensAndRecordsTheView() {
        rule.signIn()
        seed("a.txt")
        seed("b.txt")
        shadowOf(rule.app).grantPermissions(*perms)
        val f = home()
        // Waits up to 30 seconds until both the recent list and the type lists hold the two seeded
        // files.
        rule.waitUntil(30_000) { f.homeViewModel.fileList().size == 2 && typeNames(f).size == 2 }
        idle()
        assertEquals(listOf("a.txt", "b.txt"), typeNames(f).sorted())
        val list = f.binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)

        click(list.row("a.txt"))
        // The sheet row with this title opens the file.
        click(f.row("打开"))
        rule.waitUntil(30_000) { f.homeViewModel.downloadFinished.value == true }
        val view = started()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file is downloaded into cache/open under its own name and shared through the app's
        // FileProvider authority.
        val opened = File(rule.app.cacheDir, "open/a.txt")
        assertEquals(FileProvider.getUriForFile(rule.app, "com.cyvanex.pelrefen.fileprovider", opened), view.data)
        assertEquals("text of a.txt", opened.readText())
        // The server's recent list is read back after opening, and a.txt must come first.
        assertEquals("a.txt", runBlocking { api.getRecentScanList("7", "", "", "").data!!.first().name })
    }

    @Test
    fun moreSheet_folderCannotBeOpened_privacyListKeepsACopy() {
        rule.signIn()
        seed("c.txt")
        runBlocking {
            api.doMakeFileDir("Docs", "", "7", "", "", "", "", "")
            // The folder also gets a recorded view, so it shows among the recent files next to
            // c.txt.
            api.saveRecentScan("7", api.getMyFileList("7", "", "", "").data!!.first { it.name == "Docs" }.id!!)
        }
        val f = home()
        rule.waitUntil(30_000) { f.homeViewModel.fileList().size == 2 }
        idle()
        val list = f.binding.recyclerView
        click(list.row("Docs").findViewById(R.id.file_more))
        click(f.row("打开"))
        assertEquals("不可打开文件夹", ShadowToast.getTextOfLatestToast())
        // No progress dialog is added for the folder, so nothing is downloaded.
        assertTrue(f.dialogs().none { it.isAdded && it.view?.findViewById<View>(R.id.tvProgrssDialog) != null })

        click(list.row("c.txt").findViewById(R.id.file_more))
        click(f.row("加入隐私清单"))
        // The privacy-list row writes a copy into the app's external downloads folder.
        val copy = File(rule.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "c.txt")
        rule.waitUntil(30_000) { f.homeViewModel.downloadFinished.value == true }
        assertEquals("text of c.txt", copy.readText())
    }

    @Test
    fun upload_fromTabHostButton_checkedUploadedWithProgress_thenListed() {
        rule.signIn()
        shadowOf(rule.app).grantPermissions(*perms)
        File(Environment.getExternalStorageDirectory(), "up.txt").writeText("uploaded text")
        val f = home()
        // Waits for the first type listing to arrive before anything else is clicked.
        rule.waitUntil(30_000) { f.homeViewModel.typeFiles.value!!.isNotEmpty() }
        click(f.view(2))
        // The sheet opened from the home tab's entry is dismissed, so the next upload starts from
        // the tab host's button.
        f.dialogs().single().dismiss()
        idle()

        click(activity.binding.ivUpload)
        pickAndUpload(f, "up.txt")
        rule.waitUntil(30_000) { f.homeViewModel.uploadDone.value == true }
        assertEquals(100, f.homeViewModel.uploadPercent().value)
        // The fragment's private progress bar is read by reflection and must also have reached
        // 100.
        assertEquals(100, (f.javaClass.getDeclaredField("uploadProgressBar").apply { isAccessible = true }.get(f) as ProgressBar).progress)
        assertTrue(f.dialogs().none { it.isAdded })
        rule.waitUntil(30_000) { "up.txt" in typeNames(f) }
        val copy = File(rule.app.cacheDir, "copy.txt")
        // The uploaded object is fetched back under key 7up.txt to check its content.
        runBlocking { OssTransfer.download(rule.app, api.getOssToken().data!!, "7up.txt", copy) {} }
        assertEquals("uploaded text", copy.readText())

        // Switching away and back must keep the finished percent and must not show the progress
        // dialog again.
        activity.selectTab(1)
        idle()
        activity.selectTab(0)
        idle()
        assertEquals(100, f.homeViewModel.uploadPercent().value)
        assertTrue(f.dialogs().none { it.isAdded })
    }

    @Test
    fun upload_refusedCheck_showsServersMessage() {
        rule.signIn()
        shadowOf(rule.app).grantPermissions(*perms)
        // The file name is a single space; the server's check refuses it.
        File(Environment.getExternalStorageDirectory(), " ").writeText("no name")
        val f = home()
        click(f.view(2))
        pickAndUpload(f, " ")
        rule.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("empty name", ShadowToast.getTextOfLatestToast())
        // The refusal leaves uploadAllowed unset rather than false.
        assertNull(f.homeViewModel.uploadAllowed.value)
    }
}
