/*
 * Lets the user pick a target folder for moving or copying one file or folder. start packs the
 * source id, the operation and the kind into the intent. onActivityCreated reads them back, builds
 * a breadcrumb list that begins at the root plus a folder list, and loads the root. Tapping a
 * folder pushes a breadcrumb, tapping a breadcrumb pops back to it, and each change reloads the
 * folders of the last breadcrumb from the view model. Confirm sends the operation with that last
 * breadcrumb's id, and the finished signal closes the screen.
 */
package com.cyvanex.pelrefen.module.operate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.ActivityMoveCopyFileBinding
import com.cyvanex.pelrefen.module.base.MYBaseActivity
import com.cyvanex.pelrefen.module.middle_page.FileLevelAdapter
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

// 移动/复制：选择目标文件夹
class MoveCopyFileActivity : MYBaseActivity<ActivityMoveCopyFileBinding, MoveCopyFileViewModel>() {

    companion object {
        const val REQUEST_CODE = 0x4d43
        private const val EXTRA_ID = "move_copy_id"
        private const val EXTRA_OP = "move_copy_op"
        private const val EXTRA_KIND = "move_copy_kind"

        /** [op] 1 move, 2 copy; [kind] 1 file, 2 folder; [context] an activity, a fragment or a dialog */
        @JvmStatic
        fun start(id: String, op: Int, kind: Int, context: Any) {
            // A fragment is swapped for its activity. If that activity is null, or context is not
            // a fragment, context is used as given.
            val host = (context as? Fragment)?.activity ?: context
            FragmentNavigator(host)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_OP, op)
                .putExtra(EXTRA_KIND, kind)
                .startActivity(MoveCopyFileActivity::class.java, null)
        }
    }

    override val viewModel by viewModel<MoveCopyFileViewModel>()

    private val folders = ArrayList<HomeFileListBean>()
    private val levels = ArrayList<FileLevelBean>()
    private var levelAdapter: FileLevelAdapter? = null
    private var folderAdapter: DiskFileLinearAdapter? = null
    private var sourceId = ""
    private var op = 1
    private var kind = 1
    private var userId = ""

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.page = this
        sourceId = intent.getStringExtra(EXTRA_ID).orEmpty()
        op = intent.getIntExtra(EXTRA_OP, 1)
        kind = intent.getIntExtra(EXTRA_KIND, 1)
        // With no signed-in user this becomes the text "null".
        userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
        binding.tvTitle.setText(if (op == 1) R.string.search_move_to else R.string.search_copy_to)
        binding.tvConfirm.setText(if (op == 1) R.string.search_move_here else R.string.search_copy_here)

        folderAdapter = DiskFileLinearAdapter(this, folders, false)
        // The tapped folder's id becomes the new last level, whose parentFolderId load then lists.
        folderAdapter!!.onItemClick = { folder ->
            levels.add(FileLevelBean(folder.name.orEmpty(), folder.id.orEmpty()))
            load()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = folderAdapter

        // The root entry stays at index 0, so levels.last() always has an element; its "" id makes
        // loadFolders list the root.
        levels.add(FileLevelBean(getString(R.string.search_root), ""))
        levelAdapter = FileLevelAdapter(this, levels)
        // Pops every level after the tapped one: with [root, A, B], tapping position 0 leaves
        // [root] and reloads the root.
        levelAdapter!!.itemClickListener = { position ->
            while (levels.size > position + 1) levels.removeAt(levels.size - 1)
            load()
        }
        binding.recyclerViewHorizontal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewHorizontal.adapter = levelAdapter

        // Replaces the shown folders with each new list. When the source is a folder it is dropped
        // from the targets for a move as well as a copy, since op is not tested here.
        viewModel.folders.observe(this) { list ->
            folders.clear()
            // a folder is no target for a copy of itself
            folders.addAll(list.filter { !(kind == 2 && it.id == sourceId) })
            folderAdapter?.notifyDataSetChanged()
            // The empty view shows when nothing is left after the filter.
            binding.llNoneData.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.finished.observe(this) { if (it) finish() }
        load()
    }

    private fun load() {
        // The breadcrumbs are redrawn first because callers change levels just before calling
        // load.
        levelAdapter?.notifyDataSetChanged()
        viewModel.loadFolders(userId, levels.last().parentFolderId)
    }

    fun onBack(view: View) {
        finish()
    }

    fun onConfirm(view: View) {
        // At the root the target id is ""; the view model reports success through finished.
        viewModel.operate(op, kind, sourceId, levels.last().parentFolderId, userId)
    }
}
