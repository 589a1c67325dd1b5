/*
 * Opens a delete confirmation for a file: from the collected list when kind is 0, from the home
 * page otherwise. Each confirmation dialog gets a ref to itself, but the ref is filled only after
 * DialogFactory.create returns. Configurer code that runs during creation therefore sees null and
 * must read the ref only afterwards.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.home_page.HomeDeleteDialogConfigurer
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.rainy.dialog.DialogFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class CollectFileDeleteClickListener : View.OnClickListener {
    private val target: Any?
    private val fileBean:HomeFileListBean
    private val kind: Int

    constructor(
        target: Any?,
        fileBean:HomeFileListBean,
        kind: Int,
    ) {
        this.target = target
        this.fileBean = fileBean
        this.kind = kind
    }
    override fun onClick(targetView: View?) {
        when (kind) {
            0 -> {
                val target = target as CollectFileListActivity
                // Only the collected-list branch closes its more menu first; the home-page branch
                // leaves moreDialog untouched.
                target.moreDialog?.dismiss()

                val deleteDialog = Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>>()
                val dialog = DialogFactory.create(DeleteDialogConfigurer(fileBean, target, deleteDialog))
                deleteDialog.element = dialog
                dialog.show(target)
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }

            else -> {
                val target = target as HomePageFragment
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                // Same ref pattern as above, but typed as BaseDialog to suit
                // HomeDeleteDialogConfigurer.
                val deleteDialog = Ref.ObjectRef<BaseDialog>()
                val dialog = DialogFactory.create(HomeDeleteDialogConfigurer(fileBean, target, deleteDialog))
                deleteDialog.element = dialog
                dialog.show(target)
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }
        }
    }
}
