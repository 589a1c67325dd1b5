/*
 * Sets up the bottom sheet for one file bean: its icon, name, size and time, four hidden actions,
 * and the download and delete handlers. Delete closes the sheet and opens a second dialog, whose
 * handle reaches its binder through a Ref.
 */
package com.cyvanex.pelrefen.module.home_page

import android.view.View
import app.click.ClickActionListener
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/** The "more" sheet of a file on the files tab: download and delete. */
class FileMoreDialogBuilder(
    private val bean: HomeFileListBean,
    private val fragment: HomePageFileFragment,
) : (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogFileMoreBinding>) {
        dialog.layoutId = R.layout.dialog_file_more
        // A dim amount of 0 leaves the page behind the sheet undimmed.
        dialog.setDimAmount(0f)
        dialog.action = { binding, _ ->
            binding.imgLogo.setImageResource(
                if (bean.isFolder == HomePageViewModel.FOLDER) R.drawable.icon_item_file else R.drawable.icon_file_unknow
            )
            binding.tvName.text = bean.name
            binding.tvSize.text = bean.sizeMb
            binding.tvTime.text = bean.createTime
            for (v in listOf(binding.tvCollect, binding.tvMove, binding.tvCopy, binding.tvRename)) v.visibility = View.GONE
            binding.tvDownlaod.setOnClickListener(ClickActionListener(2, bean, dialog, fragment))
            binding.tvDelete.setOnClickListener {
                // The sheet is closed first, so it is gone before the delete dialog appears.
                dialog.dismiss()
                // DeleteDialogBinder needs the dialog, which exists only once create returns. The
                // Ref starts empty and is filled just before show, so it is set by the time its
                // buttons are tapped.
                val ref = Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>()
                val delete = DialogFactory.create<DialogDeleteFileBinding> { d ->
                    d.layoutId = R.layout.dialog_delete_file
                    d.setHorizontalMargin(20f)
                    d.action = DeleteDialogBinder(bean, fragment, ref)
                }
                ref.element = delete
                delete.show(fragment)
            }
        }
    }
}
