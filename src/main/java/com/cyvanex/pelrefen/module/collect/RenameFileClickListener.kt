/*
 * Handles the confirm button of a rename dialog for one file entry. A non-empty title closes the
 * rename dialog and the activity's more-dialog, then sends the rename through the activity's view
 * model, together with sort parameters chosen from activity.getOrderType(). Entries that pass the
 * isFolder check keep the bare title and go through renameFolderCoroutine. The others get title,
 * point text and suffix joined, and go through model.renameFile. An empty title shows a toast and
 * leaves both dialogs open. Every click is reported to SensorsDataAutoTrackHelper at the end.
 */
package com.cyvanex.pelrefen.module.collect

import android.text.TextUtils
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import app.prefs.ToastHelper

/**
 * The dialog is used only as the toast context. The dialog held by dialogRef is the one dismissed.
 */
class RenameFileClickListener(
    private val file: HomeFileListBean,
    private val binding: DialogRenameFileBinding,
    private val dialog: CommonBindDialog<*>,
    private val dialogRef: Ref.ObjectRef<out CommonBindDialog<*>?>,
    private val activity: CollectFileListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // This check chooses between a bare-title rename and a title-plus-suffix rename.
        if (file.isFolder == "") {
            // TextUtils.isEmpty is true for null or zero length, so a title of only spaces still
            // passes.
            if (!TextUtils.isEmpty(binding.etTitle.text)) {
                // Both dialogs close before the request starts, so they stay closed even if the
                // rename then fails.
                dialogRef.element?.dismiss()
                activity.moreDialog?.dismiss()
                val model = activity.viewModel
                val userId = activity.userId
                val newName = binding.etTitle.text.toString()
                // file.id must be non-null, or this throws before any request is made.
                val fsId = file.id!!
                val orderType = activity.getOrderType()
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                var nameSort = ""
                var timeSort = ""
                var sizeSort = ""
                // 按分类填入对应的查询参数
                when (orderType) {
                    // At most one sort string is set. With no matching branch, all three stay
                    // empty and are passed as they are.
                    ObfuscateHelper.decode("", "") -> nameSort = ObfuscateHelper.decode("", "")
                    ObfuscateHelper.decode("", "") -> nameSort = ObfuscateHelper.decode("", "")
                    "" -> sizeSort = ObfuscateHelper.decode("", "")
                    "" -> sizeSort = ObfuscateHelper.decode("", "")
                    "" -> timeSort = ObfuscateHelper.decode("", "")
                    "" -> timeSort = ObfuscateHelper.decode("", "")
                }
                // The result goes to renameResultHandler and any error to errorLogCoroutine.
                BaseViewModel.execute(model) { renameFolderCoroutine(model, fsId, newName, userId, nameSort, timeSort, sizeSort) }
                    .onSuccess { renameResultHandler(model, it) }
                    .onError { errorLogCoroutine(it) }
            } else {
                ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
            }
        } else {
            if (!TextUtils.isEmpty(binding.etTitle.text)) {
                dialogRef.element?.dismiss()
                activity.moreDialog?.dismiss()
                val model = activity.viewModel
                val userId = activity.userId
                // For example, title "report", point text "." and suffix "pdf" give "report.pdf".
                val newName = binding.etTitle.text.toString() + binding.tvPoint.text + binding.etSuffix.text.toString()
                val fsId = file.id!!
                val orderType = activity.getOrderType()
                var nameSort = ""
                var timeSort = ""
                var sizeSort = ""
                // 按分类填入对应的查询参数
                when (orderType) {
                    ObfuscateHelper.decode("", "") -> nameSort = ObfuscateHelper.decode("", "")
                    ObfuscateHelper.decode("", "") -> nameSort = ObfuscateHelper.decode("", "")
                    "" -> sizeSort = ObfuscateHelper.decode("", "")
                    "" -> sizeSort = ObfuscateHelper.decode("", "")
                    "" -> timeSort = ObfuscateHelper.decode("", "")
                    "" -> timeSort = ObfuscateHelper.decode("", "")
                }
                // This rename uses model.renameFile and its own handlers: renameSuccessHandler and
                // collectErrorLogCoroutine.
                BaseViewModel.execute(model) { model.renameFile(fsId, newName, userId, nameSort, timeSort, sizeSort) }
                    .onSuccess { renameSuccessHandler(model, it) }
                    .onError { collectErrorLogCoroutine(it) }
            } else {
                ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
            }
        }
        // This runs after either branch, the empty-title toast path included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
