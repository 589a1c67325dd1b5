/*
 * Sets up a rename dialog and attaches its buttons, acting as the dialog's setup function that
 * takes the binding and the Dialog. invoke sets the texts, shows or hides the suffix fields, and
 * prefills the title and suffix from the bean's name through FileUtils. It then wires the close
 * icon to DismissDialogClickListener and the confirm text to a FileDialogClickListener built from
 * the same bean, dialog reference and activity.
 */
package com.pelrefen.module.filelist

import android.app.Dialog
import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.cyvanex.pelrefen.util.FileUtils
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/**
 * 重命dialog的初始化
 */
class RenameDialogInitializer :
    Function2<DialogRenameFileBinding, Dialog, Unit> {

    /**
     * These lateinit fields are all set by the only constructor, so they are initialised before
     * invoke can run.
     */
    private lateinit var fileBean: HomeFileListBean

    private lateinit var bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>

    private lateinit var thisBindDialog: CommonBindDialog<DialogRenameFileBinding>

    private lateinit var activity: DiskFileListActivity

    constructor(
        hfb: HomeFileListBean,
        dialogRef: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>,
        dialog: CommonBindDialog<DialogRenameFileBinding>,
        act: DiskFileListActivity
    ) {
        fileBean = hfb
        bindDialog = dialogRef
        thisBindDialog = dialog
        activity = act
    }

    override fun invoke(binding: DialogRenameFileBinding, dialog: Dialog) {
        binding.run {
            tvTitle.text = ObfuscateHelper.decode("", "")
            tvSure.text = ""

            // Uses the same isFolder comparison as FileDialogClickListener, so the suffix fields
            // are hidden exactly on the branch that renames with the title alone.
            if (fileBean.isFolder == "") {
                tvPoint.visibility = View.GONE
                etSuffix.visibility = View.GONE
            } else {
                tvPoint.visibility = View.VISIBLE
                etSuffix.visibility = View.VISIBLE
            }

            // The name must be non-null. Prefilling the title and suffix lets the confirm handler
            // rebuild the full name from the title, tvPoint and etSuffix.
            etTitle.setText(FileUtils.getFileTitle(fileBean.name!!))
            etSuffix.setText(FileUtils.getFileSuffix(fileBean.name!!))

            // The close icon dismisses through the shared Ref, the same one the confirm handler
            // reads.
            imgX.setOnClickListener(DismissDialogClickListener(bindDialog, 0))

            // The confirm listener gets this binding so that it reads the edited text at click
            // time.
            tvSure.setOnClickListener(FileDialogClickListener(
                fileListBean = fileBean,
                binding = binding,
                thisBindDialog = thisBindDialog,
                bindDialog = bindDialog,
                activity = activity
            ))
        }
    }
}
