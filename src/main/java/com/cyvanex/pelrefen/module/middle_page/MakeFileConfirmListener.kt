/*
 * Handles the confirm tap on the create-folder dialog. An empty title only shows a toast and keeps
 * the dialog open. Otherwise the dialog is dismissed, the sort order is mapped to sort parameters,
 * and CreateFolderRequest runs in the page view model with CreateFolderResultHandler and
 * CreateFolderErrorHandler attached.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.text.TextUtils
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import app.prefs.ToastHelper

/** 在dialog上创建文件夹，名称输入结束后，点击完成的处理 */
class MakeFileConfirmListener(
    private val binding: DialogMakeFileBinding,
    private val dialog: CommonBindDialog<DialogMakeFileBinding>,
    private val dialogRef: Ref.ObjectRef<CommonBindDialog<DialogMakeFileBinding>>,
    private val fragment: MiddlePageFragment,
    private val parentFolderId: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // TextUtils.isEmpty is true for null or zero length, so a title made only of spaces still
        // passes.
        if (TextUtils.isEmpty(binding.etTitle.text)) {
            // 内容为空时提示
            ToastHelper.show(
                dialog, ObfuscateHelper.decode("", "")
            )
        } else {
            // Dismissing goes through the shared ref, read at click time, while the toast above
            // uses the dialog that was passed in directly.
            dialogRef.element?.dismiss()
            val model = fragment.getPageViewModel()
            val userId = fragment.userId
            val title = binding.etTitle.text.toString()
            val sortOrder = fragment.sortOrder
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            // 根据排序方式确定排序参数，未匹配的保持为空字符串
            var nameSort = ""
            var timeSorts = ""
            var sizeSort = ""
            val asc = fragment.getString(R.string.filter_sort_asc)
            val desc = fragment.getString(R.string.filter_sort_desc)
            // Exactly one parameter is set for codes "1" to "6". For example, sortOrder "4" gives
            // sizeSort = desc and leaves nameSort and timeSorts at their initial value; any other
            // code leaves all three at their initial value.
            when (sortOrder) {
                "1" -> nameSort = asc
                "2" -> nameSort = desc
                "3" -> sizeSort = asc
                "4" -> sizeSort = desc
                "5" -> timeSorts = asc
                "6" -> timeSorts = desc
            }
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            val coroutine = BaseViewModel.execute(
                model,
                block = CreateFolderRequest(model, title, parentFolderId, userId, nameSort, timeSorts, sizeSort, null)
            )
            Coroutine.onSuccess(coroutine, CreateFolderResultHandler(model, null))
            Coroutine.onError(coroutine, CreateFolderErrorHandler(null))
        }
        // Click tracking runs on both branches, including the empty-title case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
