/*
 * Sets up the rename dialog. It hides the suffix fields, fills in the current name, and on confirm
 * sends the rename. Folders and files go through different calls. The answer goes to the view
 * model's renameResultHandler, while a thrown error is only logged.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.text.TextUtils
import android.view.View
import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import kotlin.jvm.internal.Ref

/** The rename dialog of the "more" sheet: the file or folder gets the name typed in, then the list reloads. */
class RenameDialogSetup(
    private val fileBean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>,
) : (CommonBindDialog<DialogRenameFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRenameFileBinding>) {
        dialog.layoutId = R.layout.dialog_rename_file
        dialog.setHorizontalMargin(20f)
        dialog.action = { binding, _ ->
            binding.tvPoint.visibility = View.GONE
            binding.etSuffix.visibility = View.GONE
            binding.etTitle.setText(fileBean.name)
            binding.imgX.setOnClickListener { bindDialog.element?.dismiss() }
            binding.tvSure.setOnClickListener {
                // The name is not trimmed, so a name of only spaces passes the empty check.
                val name = binding.etTitle.text.toString()
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.show(dialog, fragment.getString(R.string.middle_name_empty))
                    return@setOnClickListener
                }
                // The dialog closes before the request, so a failed rename does not bring it back.
                bindDialog.element?.dismiss()
                val model = fragment.getPageViewModel()
                // The block runs on the page view model. fileBean.id must not be null here, or the
                // !! throws inside the task and onError logs it.
                val task = BaseViewModel.execute(model, block = {
                    if (fileBean.isFolder == "") {
                        model.api.doRenameFolder(fileBean.id!!, name, fragment.userId, "", "", "", "", "")
                    } else {
                        model.renameFileRequest(fileBean.id!!, name, fragment.userId, "", "", "")
                    }
                })
                Coroutine.onSuccess(task) { model.renameResultHandler(it) }
                // Errors are only logged; the dialog is already gone.
                Coroutine.onError(task) { LogErrorSuspend(it) }
            }
        }
    }
}
