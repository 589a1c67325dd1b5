/*
 * Wires the four option rows of the add-file bottom sheet to click listeners once the sheet's
 * views are bound. Every listener gets the sheet and the shared dialog holder, and all but the
 * document row also get the home fragment.
 */
package com.cyvanex.pelrefen.module.home_page

import android.app.Dialog
import com.pelrefen.module.filelist.FileItemClickListener
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import app.listeners.AdapterClickListener
import kotlin.jvm.internal.Ref

class AddFileOptionsBinder(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    private val fragment: HomePageFileFragment,
) : (DialogAddFileFolderBinding, Dialog) -> Unit {
    /**
     * Runs as the sheet's bind callback. The dialog argument is not used.
     */
    override fun invoke(binding: DialogAddFileFolderBinding, dialog: Dialog) {
        // The leading number selects which action the shared click listener runs.
        binding.llImg.setOnClickListener(FileItemClickListener(2, bottomDialog, bindDialog, fragment))
        binding.llVideo.setOnClickListener(VideoClickListener(1, bottomDialog, bindDialog, fragment))
        // Only this listener is built without the fragment.
        binding.llWord.setOnClickListener(WordClickListener(0, bottomDialog, bindDialog))
        binding.llMakeDir.setOnClickListener(AdapterClickListener(2, bottomDialog, bindDialog, fragment))
    }
}
