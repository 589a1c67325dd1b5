/*
 * Binds the list dialog. It shows the title and lists the beans in a one-column vertical
 * RecyclerView. Item clicks keep a single selection through DialogBeanSelector. It also wires the
 * close and confirm buttons.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.policy.ActionClickListener
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.DialogBean
import com.cyvanex.pelrefen.databinding.DialogListLayoutBinding

/**
 * Dialog内容绑定
 */
class ListDialogBinder(
    private val fragmentActivity: FragmentActivity,
    private val title: String,
    private val list: List<DialogBean>,
    private val onClickNotarize: (Int) -> Unit,
) : ((DialogListLayoutBinding, Dialog) -> Unit) {

    override fun invoke(binding: DialogListLayoutBinding, dialog: Dialog) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        binding.run {
            title.text = this@ListDialogBinder.title
            recyclerView.run {
                // A GridLayoutManager with span count 1 lays the items out as a plain vertical
                // list.
                layoutManager = GridLayoutManager(
                    fragmentActivity,
                    1, GridLayoutManager.VERTICAL, false
                )
                // The selector gets the same list that is submitted below, so clicks change the
                // selection flags on these same bean objects.
                adapter = ShowListDialogAdapter(ListHelper.getSimpleItemCallback<DialogBean>(), DialogBeanSelector(list))
            }
            (recyclerView.adapter as CommonAdapter<DialogBean>).submitList(list)
            dialogClose.setOnClickListener { dialog.cancel() }
            // Confirm hands the list, the dialog and the Int callback to ActionClickListener.
            dialogNotarize.setOnClickListener(ActionClickListener(list, dialog, onClickNotarize))
        }
    }
}
