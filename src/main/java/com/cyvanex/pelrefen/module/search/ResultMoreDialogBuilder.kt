/*
 * Fills the bottom sheet for one search result with its icon, name, size and time, and hides copy
 * and rename. Collect is handled here; move, download and delete go to listener classes built with
 * the bean and the sheet or the activity.
 */
package com.cyvanex.pelrefen.module.search

import android.text.TextUtils
import android.view.View
import app.listeners.AdapterClickListener
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import com.welsalia.common.module.policy.ActionClickListener
import com.welsalia.common.module.policy.PolicyDialogClickListener

/** The "more" sheet of a search result: collect, move, download and delete. */
class ResultMoreDialogBuilder(
    private val bean: HomeFileListBean,
    private val activity: SearchResultActivity
) : (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogFileMoreBinding>) {
        dialog.layoutId = R.layout.dialog_file_more
        // No dimming behind the sheet.
        dialog.setDimAmount(0f)
        // The icon is the folder icon only when isFolder equals SearchResultViewModel.FOLDER, and
        // an empty sizeMb hides the size line.
        dialog.action = { b, _ ->
            val folder = bean.isFolder == SearchResultViewModel.FOLDER
            b.imgLogo.setImageResource(if (folder) R.drawable.icon_item_file else R.drawable.icon_file_unknow)
            b.tvName.text = bean.name
            b.tvSize.text = bean.sizeMb
            b.tvSize.visibility = if (TextUtils.isEmpty(bean.sizeMb)) View.GONE else View.VISIBLE
            b.tvTime.text = bean.createTime
            b.tvCopy.visibility = View.GONE
            b.tvRename.visibility = View.GONE
            b.tvCollect.setOnClickListener {
                // The sheet closes before the collect request; a null id is sent as "".
                dialog.dismiss()
                activity.viewModel.collectFile(bean.id.orEmpty(), activity.userId)
            }
            b.tvMove.setOnClickListener(AdapterClickListener(3, activity, bean, dialog))
            b.tvDownlaod.setOnClickListener(ActionClickListener(3, bean, dialog, activity))
            b.tvDelete.setOnClickListener(PolicyDialogClickListener(2, activity, bean))
            b.lyCancle.setOnClickListener { dialog.dismiss() }
        }
    }
}
