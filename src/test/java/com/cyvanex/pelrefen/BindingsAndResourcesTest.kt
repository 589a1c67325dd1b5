/*
 * Runs Robolectric checks on the app's generated data bindings and its pinned resource ids. One
 * lazily built activity supplies the inflater and resources. assertAllViewsSet walks a binding's
 * class chain to confirm that every view field was found. The tests cover every layout registered
 * with the two DataBinderMapperImpl classes, one activity, fragment, dialog and list item binding,
 * and the two-root mine_item layout. They also check that each id listed in RAW_IDS names the
 * expected resource and that no such raw literal is left in the main sources.
 */
package com.cyvanex.pelrefen

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.data.adapter.DialogBeanSelector
import com.cyvanex.pelrefen.data.adapter.ShowListDialogAdapter
import com.cyvanex.pelrefen.data.bean.DialogBean
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import com.cyvanex.pelrefen.databinding.DialogVipBackBinding
import com.cyvanex.pelrefen.databinding.FragmentMineBinding
import com.cyvanex.pelrefen.databinding.ItemDialogBinding
import com.cyvanex.pelrefen.databinding.MineItemBindingImpl
import com.cyvanex.pelrefen.module.mine.MineViewModel
import com.cyvanex.pelrefen.module.recycle.RecycleListActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsAndResourcesTest {
    /**
     * Supplies the application that the view model is built with, and the signIn step used before
     * a page is opened.
     */
    @get:Rule val rule = AppRule()

    /**
     * Built on first use inside the test body, so after the rule has wrapped the test. JUnit makes
     * a new test instance for each test, so each test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val inflater get() = LayoutInflater.from(activity)
    /**
     * Inflates with a throwaway FrameLayout as the parent but does not attach to it, so the root
     * still gets layout params from a parent.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, FrameLayout(activity), false)

    /** every view field of the binding (public ones of the Binding, private ones of the Impl) is set */
    private fun assertAllViewsSet(binding: ViewDataBinding, name: String) {
        // Starts at the concrete class, such as MineItemBindingImpl, and climbs through its
        // generated base class. It stops before ViewDataBinding, so that class's own fields are
        // not checked.
        var c: Class<*> = binding.javaClass
        while (c != ViewDataBinding::class.java) {
            c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                // Impl fields are private, so access is forced before they are read.
                it.isAccessible = true
                // The failure message names the layout and the field, for example
                // fragment_mine.tvSize.
                assertNotNull("$name.${it.name}", it.get(binding))
            }
            c = c.superclass
        }
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAllViews() {
        // One mapper is from this package and one from com.welsalia.common; each registers its own
        // layouts.
        val mappers = listOf(DataBinderMapperImpl(), com.welsalia.common.DataBinderMapperImpl())
        var count = 0
        for (mapper in mappers) {
            // The mapper's private static table, keyed by layout resource id, is read by
            // reflection to list every data-bound layout.
            val lookup = mapper.javaClass.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP").apply { isAccessible = true }.get(null) as SparseIntArray
            for (i in 0 until lookup.size()) {
                val id = lookup.keyAt(i)
                // The entry name, for example fragment_mine, serves both as the assertion message
                // and as the base of the tag lookup below.
                val name = activity.resources.getResourceEntryName(id)
                val parent = FrameLayout(activity)
                // mine_item has two roots, as multiRootMineItemBindsBothRoots checks, so it is
                // inflated attached to the parent; every other layout is inflated detached.
                val multiRoot = id == R.layout.mine_item
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, multiRoot)
                assertNotNull(name, binding)
                // Round trip: the tag key data binding uses for a layout's root, layout/<name>_0,
                // must map back to the same id.
                assertEquals(name, mapper.getLayoutId("layout/${name}_0"), id)
                assertAllViewsSet(binding, name)
                count++
            }
        }
        // A fixed total across both mappers; adding or removing a data-bound layout in either one
        // changes it.
        assertEquals(53 + 12, count)
    }

    @Test
    fun activityBindingRunsThePageClicks() {
        // The rule's signIn runs before the page is created.
        rule.signIn()
        val page = Robolectric.buildActivity(RecycleListActivity::class.java).setup().get()
        assertAllViewsSet(page.binding, "activity_recycle_list")
        // Clicking the back image must finish the page, which isFinishing then reports.
        page.binding.imgBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun fragmentBindingFollowsTheViewModel() {
        val b: FragmentMineBinding = inflate(R.layout.fragment_mine)
        // Without a lifecycle owner the binding does not observe LiveData, so the later value
        // would never reach tvSize.
        b.lifecycleOwner = activity
        val vm = MineViewModel(rule.app, RetrofitServiceProvider().myApi)
        b.setVm(vm)
        // Binds once with the initial state, so the assertion checks an update rather than a first
        // bind.
        b.executePendingBindings()
        // Setting the LiveData value only schedules a rebind; the next executePendingBindings
        // applies it at once.
        vm.usedSpaceText.value = "1.5 GB / 10 GB"
        b.executePendingBindings()
        assertEquals("1.5 GB / 10 GB", b.tvSize.text.toString())
    }

    @Test
    fun dialogBindingShowsTheGoodAndRunsItsClose() {
        val b: DialogVipBackBinding = inflate(R.layout.dialog_vip_back)
        var closed = 0
        // Binds before any variable is set, so the layout must cope with a null item and no close
        // handler.
        b.executePendingBindings()
        // With realPrice 18 and originalPrice 30, the asserted 12 in child 1 equals 30 minus 18,
        // and child 2 shows the original 30.
        b.setItem(GoodInfoWrap(GoodInfo(realPrice = "18", originalPrice = "30")))
        b.setOnClickClose { closed++ }
        b.executePendingBindings()
        val root = b.root as android.view.ViewGroup
        assertEquals("12", (root.getChildAt(1) as TextView).text.toString())
        assertEquals("30", (root.getChildAt(2) as TextView).text.toString())
        // Child 0 is the close view; one click must run the handler exactly once.
        root.getChildAt(0).performClick()
        assertEquals(1, closed)
    }

    @Test
    fun listItemBindingFollowsItsBeanAndTheSelector() {
        // Only "a" starts checked; "b" keeps DialogBean's default state, which the first assertion
        // expects to be unchecked.
        val beans = listOf(DialogBean("a", ObservableBoolean(true)), DialogBean("b"))
        val adapter = ShowListDialogAdapter(ListHelper.getSimpleItemCallback(), DialogBeanSelector(beans))
        adapter.submitList(beans)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Holders are created and bound by hand, one per position with view type 0, without laying
        // the list out.
        val holders = beans.indices.map { i -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, i) } }
        // Reads a row as its text and its radio button state, taken from the first two children of
        // the item root.
        fun shown(i: Int) = (holders[i].binding as ItemDialogBinding).root.let {
            val v = it as android.view.ViewGroup
            (v.getChildAt(0) as TextView).text.toString() to (v.getChildAt(1) as RadioButton).isChecked
        }
        assertEquals(listOf("a" to true, "b" to false), listOf(shown(0), shown(1)))
        // Clicking b's row must move the selection: afterwards b is checked and a is cleared.
        holders[1].binding.root.performClick()
        // The change reaches the rows through observable fields, which only schedule a rebind;
        // flushing every holder applies it before the rows are read.
        holders.forEach { it.binding.executePendingBindings() }
        assertEquals(listOf("a" to false, "b" to true), listOf(shown(0), shown(1)))
    }

    @Test
    fun multiRootMineItemBindsBothRoots() {
        val parent = FrameLayout(activity)
        // With attachToParent set to true, both roots of the layout are added to the parent, and
        // one binding covers them.
        val b = DataBindingUtil.inflate<MineItemBindingImpl>(inflater, R.layout.mine_item, parent, true)
        assertEquals(2, parent.childCount)
        // The binding's root is the first root, which is also the icon view itself.
        assertEquals(parent.getChildAt(0), b.root)
        assertEquals(parent.getChildAt(0), b.ivMineItemIcon)
        assertEquals(parent.getChildAt(1), b.tvMineItemName)
        // The second root carries the same binding, so the binding can be found from either root.
        assertEquals(b, DataBindingUtil.getBinding<ViewDataBinding>(parent.getChildAt(1)))
    }

    @Test
    fun everyRawIdInTheCodeResolvesToTheResourceItNames() {
        // Splits RAW_IDS on whitespace into id and name pairs; for example, 2130837504 and
        // anim/anim_enter become 2130837504 to "anim/anim_enter".
        val pins = RAW_IDS.trim().split(Regex("\\s+")).chunked(2).associate { (id, name) -> id.toInt() to name }
        val res = activity.resources
        for ((id, name) in pins) {
            // getResourceName returns package:type/entry, so each pinned id must still name the
            // same resource in this package.
            assertEquals("$id", "$packageName:$name", res.getResourceName(id))
            // Beyond the name check, drawables must load, layouts must inflate and animations must
            // parse; id entries are checked by name only.
            when (name.substringBefore('/')) {
                "drawable" -> assertNotNull(name, activity.getDrawable(id))
                "layout" -> inflater.inflate(id, FrameLayout(activity), false)
                "anim" -> AnimationUtils.loadAnimation(activity, id)
            }
        }
        // Scans the main Java sources, relative to the directory the tests run in and skipping R$
        // files, for ten-digit literals starting with 21, the same shape as the pinned ids. Any
        // match fails the test, because the collected set must be empty.
        val inCode = File("src/main/java").walk().filter { it.isFile && !it.name.startsWith("R$") }
            .flatMap { f -> Regex("\\b21[0-9]{8}\\b").findAll(f.readText()).map { it.value.toInt() } }.toSet()
        assertEquals(emptySet<Int>(), inCode)
    }

    /**
     * Prefixed to each entry name to build the full name that getResourceName must return.
     */
    private val packageName = "com.cyvanex.pelrefen"

    companion object {
        // ids pinned by public.xml and what they name (drawables from R$drawable.java; the others from the field they fill)
        private const val RAW_IDS = """
2130837504 anim/anim_enter 2130837505 anim/anim_exit 2131231164 drawable/icon_file_list_grid 2131231165 drawable/icon_file_list_linear
2131231170 drawable/icon_file_unknow 2131231176 drawable/icon_home_eye_close 2131231177 drawable/icon_home_eye_open 2131231192 drawable/icon_item_excel
2131231193 drawable/icon_item_excel1 2131231194 drawable/icon_item_file 2131231195 drawable/icon_item_img 2131231196 drawable/icon_item_img1
2131231199 drawable/icon_item_music 2131231200 drawable/icon_item_pdf 2131231201 drawable/icon_item_pdf1 2131231202 drawable/icon_item_ppt
2131231203 drawable/icon_item_video 2131231204 drawable/icon_item_video1 2131231205 drawable/icon_item_word 2131231206 drawable/icon_item_word1
2131231214 drawable/icon_recycle_check_default 2131231215 drawable/icon_recycle_checked 2131231518 drawable/mine_avatar 2131231675 drawable/shape_chip_black
2131231676 drawable/shape_chip_blue 2131231926 drawable/video_img1 2131231927 drawable/video_img2 2131231928 drawable/video_img3
2131231951 drawable/vip_sel 2131231953 drawable/vip_unsel 2131361891 id/adView 2131361906 id/albumHeader
2131362022 id/close 2131362027 id/confirm 2131362113 id/emptyAddBtn 2131362218 id/iv_checked
2131362223 id/iv_file_icon 2131362224 id/iv_unchecked 2131362959 id/ll_setting 2131362961 id/llNoneData
2131363125 id/progressBar 2131363182 id/recyclerView 2131363186 id/refreshLayout 2131363198 id/rl_item_container
2131363199 id/rlMiddle 2131363342 id/switchPersonalizedRecommendation 2131363346 id/tabContent 2131363380 id/textNum
2131363461 id/tvVersion 2131363469 id/tv_album_address 2131363470 id/tv_album_all 2131363471 id/tv_album_event
2131363472 id/tv_album_people 2131363473 id/tv_album_time 2131363510 id/tv_file_name 2131363515 id/tvProgrssDialog
2131363526 id/tv_size 2131364333 id/tv_time 2131364334 id/tv_title 2131558431 layout/activity_disk_file_list
2131558432 layout/activity_downloaf_list 2131558513 layout/dialog_date_select 2131558533 layout/dialog_vip_back 2131558534 layout/dialog_vip_discount
2131558541 layout/empty_list_layout 2131558545 layout/fragment_guide 2131558546 layout/fragment_home_list 2131559367 layout/item_local_download_file
2131559368 layout/item_dialog 2131559374 layout/item_recycle_file 2131559631 layout/layout_date_picker_day 2131559632 layout/layout_date_picker_minute
2131559633 layout/layout_date_picker_month 2131559634 layout/layout_date_picker_second 2131559635 layout/layout_date_picker_year
"""
    }
}
