/*
 * Shows the recycle bin one file-type tab at a time and lets the user restore, delete or empty it.
 * The tabs map positions to fileType codes and reload, and each loaded list replaces fileList and
 * ends selection mode. A long click starts selection, while a row's more button selects only that
 * row and opens a sheet. Both the sheet and the bottom bar record the operation in operateType
 * before handing the click to the shared FileListClickListener. When the view model reports
 * operateDone, the list reloads.
 */
package com.cyvanex.pelrefen.module.recycle

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.ActivityRecycleListBinding
import com.cyvanex.pelrefen.databinding.DialogDeleteSearchHistoryBinding
import com.cyvanex.pelrefen.databinding.DialogRecyleFileMoreBinding
import com.cyvanex.pelrefen.module.base.MYBaseActivity
import com.google.android.material.tabs.TabLayout
import com.pelrefen.module.filelist.FileListClickListener
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

// 回收站：长按进入多选，还原、彻底删除、清空
class RecycleListActivity : MYBaseActivity<ActivityRecycleListBinding, RecycleListViewModel>() {

    companion object {
        /**
         * Also read by the view model: OPERATE_RESTORE restores, and any other type deletes.
         */
        const val OPERATE_RESTORE = 1
        const val OPERATE_DELETE = 2

        /** fileType of each tab: all, document, video, image, music, other */
        private val FILE_TYPES = arrayOf("", "1", "2", "3", "4", "5")
    }

    override val viewModel by viewModel<RecycleListViewModel>()

    private val fileList = ArrayList<HomeFileListBean>()
    private var adapter: RecycleFileAdapter? = null
    private var operateType = OPERATE_RESTORE
    private var userId = ""
    private var fileType = ""

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.page = this
        // With no signed-in user this is the text "null".
        userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
        adapter = RecycleFileAdapter(this, fileList)
        // Marks the pressed row and turns on selection for every row.
        adapter!!.onItemLongClick = { bean ->
            bean.isSelected = true
            setSelecting(true)
        }
        // Flips one row and redraws only the check-all icon.
        adapter!!.onSelectChanged = { bean ->
            bean.isSelected = !bean.isSelected
            updateCheckAll()
        }
        // The identity comparison leaves exactly this row selected, so the sheet's actions apply
        // to it alone.
        adapter!!.onMoreClick = { bean ->
            fileList.forEach { it.isSelected = it === bean }
            showMoreDialog()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // One tab is added per entry of the string array. FILE_TYPES has six codes, so more
        // entries would index past it.
        resources.getStringArray(R.array.search_recycle_tabs).forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        // The listener is added after the tabs, so the automatic selection of the first tab loads
        // nothing. The first load comes from the call at the end, with fileType "".
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position picks the code, e.g. position 2 gives "2".
                fileType = FILE_TYPES[tab.position]
                load()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A fresh, empty reference is passed since no dialog is open to be closed.
        findViewById<View>(R.id.search_tv_restore)!!.setOnClickListener { operateSelection(OPERATE_RESTORE, it, Ref.ObjectRef()) }
        findViewById<View>(R.id.search_tv_delete)!!.setOnClickListener { operateSelection(OPERATE_DELETE, it, Ref.ObjectRef()) }
        // Each new list clears every selection through setSelecting(false) and swaps the list for
        // the empty view when nothing is left.
        viewModel.recycleList.observe(this) { list ->
            fileList.clear()
            fileList.addAll(list)
            setSelecting(false)
            binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.llNoneData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        // Reloads, which then leaves selection mode.
        viewModel.operateDone.observe(this) { if (it) load() }
        load()
    }

    private fun load() {
        viewModel.loadRecycleList(userId, fileType)
    }

    /**
     * Returns the operation that operateSelection set last.
     */
    fun getOperateType(): Int = operateType

    /** runs the restore or the delete of the selection through the shared click handler */
    private fun operateSelection(type: Int, view: View, ref: Ref.ObjectRef<BaseDialog>) {
        // Set before the click is handed on, so getOperateType already reports this operation when
        // the listener's onClick runs.
        operateType = type
        FileListClickListener(2, ref, this).onClick(view)
    }

    private fun showMoreDialog() {
        // The reference is filled right after creation, before the click handlers inside action
        // can run, so they can close the sheet.
        val ref = Ref.ObjectRef<BaseDialog>()
        val dialog = DialogFactory.createBottomDialog<DialogRecyleFileMoreBinding> {
            it.layoutId = R.layout.dialog_recyle_file_more
            it.action = { b, _ ->
                b.tvRestore.setOnClickListener { v -> operateSelection(OPERATE_RESTORE, v, ref) }
                b.tvDelete.setOnClickListener { v -> operateSelection(OPERATE_DELETE, v, ref) }
                b.tvCancel.setOnClickListener { ref.element?.dismiss() }
            }
        }
        ref.element = dialog
        dialog.show(this)
    }

    private fun setSelecting(on: Boolean) {
        fileList.forEach {
            // isShow drives the checkbox of each row; leaving selection mode also clears every
            // isSelected.
            it.isShow = on
            if (!on) it.isSelected = false
        }
        binding.imgCancel.visibility = if (on) View.VISIBLE else View.GONE
        // The cancel icon and the middle action bar show only in selection mode.
        findViewById<View>(R.id.search_layout_middle)!!.visibility = if (on) View.VISIBLE else View.GONE
        updateCheckAll()
        adapter?.notifyDataSetChanged()
    }

    private fun updateCheckAll() {
        // An empty list never counts as all selected.
        val all = fileList.isNotEmpty() && fileList.all { it.isSelected }
        findViewById<ImageView>(R.id.search_iv_check_all)!!
            .setImageResource(if (all) R.drawable.icon_recycle_checked else R.drawable.icon_recycle_check_default)
    }

    fun onBack(view: View) {
        finish()
    }

    fun onCancel(view: View) {
        setSelecting(false)
    }

    fun onCheckAllOrUncheck(view: View) {
        // If every row is selected, all are cleared; otherwise all are selected, so with one of
        // two selected both end up selected. Selection mode is turned on either way.
        val all = fileList.isNotEmpty() && fileList.all { it.isSelected }
        fileList.forEach { it.isSelected = !all }
        setSelecting(true)
    }

    fun onClear(view: View) {
        val ref = Ref.ObjectRef<BaseDialog>()
        val dialog = DialogFactory.create<DialogDeleteSearchHistoryBinding> {
            it.layoutId = R.layout.dialog_delete_search_history
            it.widthScale = 0.8f
            it.action = { b, _ ->
                b.tvTitle.setText(R.string.search_clear_recycle)
                b.tvCancel.setOnClickListener { ref.element?.dismiss() }
                b.tvConfirm.setOnClickListener {
                    // The dialog closes before the request starts.
                    ref.element?.dismiss()
                    viewModel.clearRecycleBin()
                }
            }
        }
        ref.element = dialog
        dialog.show(this)
    }
}
