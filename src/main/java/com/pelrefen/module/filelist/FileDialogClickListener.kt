/*
 * Handles the confirm button of two bottom dialogs: one constructor wires a rename dialog to a
 * DiskFileListActivity, and the other wires a create-folder dialog to a HomePageFragment. Both
 * constructors store their arguments in the same six untyped fields and set kind, and onClick
 * switches on kind to cast the fields back. The dialog to close is read from dialogRef.element at
 * click time, and if that element is still null the dismiss is skipped. The dialog field is only
 * passed to ToastHelper.show.
 */
package com.pelrefen.module.filelist

import android.text.TextUtils
import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.prefs.ToastHelper
import kotlin.jvm.internal.Ref

class FileDialogClickListener : View.OnClickListener {

    /**
     * The value 0 selects the rename path and any other value selects the create-folder path; the
     * constructors only ever set 0 or 1.
     */
    val kind: Int

    /**
     * Holds the HomeFileListBean for kind 0 and the DialogMakeFileBinding otherwise, so onClick
     * must cast it to match kind.
     */
    val data: Any

    val source: Any

    val dialog: CommonBindDialog<*>

    val dialogRef: Ref.ObjectRef<*>

    /**
     * Holds the DiskFileListActivity for rename, or the dialogType string that is passed on to
     * addFolder for create.
     */
    val extra: Any

    /**
     * 底部文件/文件夹 重命名 确定按钮的回调
     */
    constructor(
        fileListBean: HomeFileListBean,
        binding: DialogRenameFileBinding,
        thisBindDialog: CommonBindDialog<DialogRenameFileBinding>,
        bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>,
        activity: DiskFileListActivity
    ) {
        kind = 0
        data = fileListBean
        source = binding
        dialog = thisBindDialog
        dialogRef = bindDialog
        extra = activity
    }

    /**
     * 新建文件夹确定按钮
     */
    constructor(
        binding: DialogMakeFileBinding,
        thisBindDialog: CommonBindDialog<DialogMakeFileBinding>,
        bindDialog: Ref.ObjectRef<CommonBindDialog<DialogMakeFileBinding>>,
        homePageFragment: HomePageFragment,
        dialogType: String
    ) {
        kind = 1
        data = binding
        dialog = thisBindDialog
        dialogRef = bindDialog
        source = homePageFragment
        extra = dialogType
    }

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val fileListBean = data as HomeFileListBean
                val binding = source as DialogRenameFileBinding
                val activity = extra as DiskFileListActivity
                // Chooses between renaming with the title alone and renaming with the title, the
                // separator and the suffix joined together; RenameDialogInitializer hides or shows
                // the suffix fields using the same comparison.
                if (fileListBean.isFolder == "") {
                    // An empty title only shows a toast, so both dialogs stay open for another
                    // try.
                    if (!TextUtils.isEmpty(binding.etTitle.text)) {
                        (dialogRef.element as CommonBindDialog<*>?)?.dismiss()
                        activity.moreDialog?.dismiss()
                        // Both the rename dialog and the activity's moreDialog close before the
                        // request is sent, and the bean's id must be non-null.
                        activity.viewModel.renameFile( // 重命名文件夹
                                userId = activity.userId,
                                name = binding.etTitle.text.toString(),
                                id = fileListBean.id!!,
                                orderType = activity.orderType
                        )
                    } else {
                        ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
                    }
                } else {
                    if (!TextUtils.isEmpty(binding.etTitle.text)) {
                        (dialogRef.element as CommonBindDialog<*>?)?.dismiss()
                        activity.moreDialog?.dismiss()
                        activity.viewModel.renameFileWithSuffix( // 重命名文件
                                userId = activity.userId,
                                name = "${binding.etTitle.text}" + binding.tvPoint.text + binding.etSuffix.text,
                                id = fileListBean.id!!,
                                orderType = activity.orderType
                        )
                    } else {
                        ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
                    }
                }
                // Click tracking runs on every rename click, including clicks that only show the
                // empty-title toast.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val binding = data as DialogMakeFileBinding
                val homePageFragment = source as HomePageFragment
                val dialogType = extra as String
                // The same empty-title rule applies here: the toast is shown and the dialog stays
                // open.
                if (TextUtils.isEmpty(binding.etTitle.text)) {
                    ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
                } else { // 添加新文件夹
                    (dialogRef.element as CommonBindDialog<*>?)?.dismiss()
                    homePageFragment.viewModel.addFolder(
                            homePageFragment.userId,
                            binding.etTitle.text.toString(),
                            dialogType
                    )
                }
                // Click tracking runs whether or not a folder was requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
