/*
 * Wires the four rows of the add-file/folder bottom dialog to click listeners once its binding
 * exists. The dialog calls an instance with the binding and Dialog. Each listener gets the same
 * bottomDialog and bindDialog holder. Three of them (image, video and make-dir) also get the
 * fragment, so only the llWord listener works without a page reference.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Dialog
import app.click.ClickActionListener
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.pelrefen.module.filelist.FileItemClickListener
import com.pelrefen.module.filelist.FileListClickListener
import com.pelrefen.module.filelist.MoveCopyClickListener
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class AddFileFolderDialogSetup(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    private val fragment: MiddlePageFragment,
) : Function2<DialogAddFileFolderBinding, Dialog, Unit> {
    override fun invoke(binding: DialogAddFileFolderBinding, dialog: Dialog) {
        // bindDialog is passed as the Ref holder, not its current value, so all four listeners
        // share the same holder object; the leading integers go to the listener constructors
        // unchanged.
        binding.llImg.setOnClickListener(ClickActionListener(4, bottomDialog, bindDialog, fragment))
        binding.llVideo.setOnClickListener(MoveCopyClickListener(bottomDialog, bindDialog, fragment))
        binding.llWord.setOnClickListener(FileListClickListener(1, bottomDialog, bindDialog))
        binding.llMakeDir.setOnClickListener(FileItemClickListener(4, bottomDialog, bindDialog, fragment))
    }
}
