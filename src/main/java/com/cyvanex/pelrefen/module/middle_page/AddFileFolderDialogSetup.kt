package com.cyvanex.pelrefen.module.middle_page

import android.app.Dialog
import click.OpenGalleryClickListener
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.pelrefen.module.filelist.OpenCameraClickListener
import com.pelrefen.module.filelist.OpenClipboardClickListener
import com.pelrefen.module.filelist.OpenDocumentClickListener
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class AddFileFolderDialogSetup(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>,
    private val fragment: MiddlePageFragment,
) : Function2<DialogAddFileFolderBinding, Dialog, Unit> {
    override fun invoke(binding: DialogAddFileFolderBinding, dialog: Dialog) {
        binding.llImg.setOnClickListener(OpenGalleryClickListener(4, dialog = bottomDialog, bindDialog = bindDialog, fragment = fragment))
        binding.llVideo.setOnClickListener(OpenDocumentClickListener(dialog = bottomDialog, bindDialog = bindDialog, fragment = fragment))
        binding.llWord.setOnClickListener(OpenCameraClickListener(1, dialog = bottomDialog, bindDialog = bindDialog))
        binding.llMakeDir.setOnClickListener(OpenClipboardClickListener(4, dialog = bottomDialog, bindDialog = bindDialog, fragment = fragment))
    }
}
