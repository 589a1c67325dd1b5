/*
 * Dispatches clicks for the privacy dialog, list rows and search results by the integer type,
 * casting model and action to what each branch needs. Type 0 closes the consent dialog and runs
 * the agree callback. Type 1 forwards a row click to the item provider the adapter holds for that
 * row's view type. Any other type swaps the search page's more-dialog for a file dialog. Every
 * branch ends by reporting the click to analytics.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.common.ViewClickTracker
import com.welsalia.plugin.utils.ObfuscateHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.search.FileDialogBuilder
import com.cyvanex.pelrefen.module.search.SearchResultActivity
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.DialogFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.provider.BaseItemProvider

class PolicyDialogClickListener(private val type: Int, val model: Any?, val action: Any?) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                ViewClickTracker.trackClick(v!!, "同意隐私政策")
                val dialog = model as Dialog?
                dialog?.dismiss()
                // action must be a non-null function here; a null dialog is simply skipped.
                val agreeAction = action as () -> Unit
                agreeAction.invoke()
            }
            1 -> {
                val viewHolder = model as BaseViewHolder
                val adapter = action as BaseProviderMultiAdapter<*>
                // bindingAdapterPosition is NO_POSITION while the row is being removed or rebound,
                // so such clicks are dropped instead of indexing adapter.data with -1.
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemType = viewHolder.itemViewType
                    // getItemProvider is looked up on BaseProviderMultiAdapter by reflection and
                    // made accessible, then called with the row's view type to find the provider
                    // registered for it.
                    val provider =
                        BaseProviderMultiAdapter::class.java.getDeclaredMethod("getItemProvider", Int::class.java)
                            .apply { isAccessible = true }.invoke(adapter, itemType) as BaseItemProvider<Any?>
                    // position was checked above, so it indexes the adapter's current data; the
                    // item and position go to the provider's onClick together with the clicked
                    // view.
                    val item = adapter.data[position]
                    provider.onClick(
                        viewHolder,
                        v!!,
                        item,
                        position
                    )
                }
            }
            else -> {
                val act = model as SearchResultActivity
                val bean = action as HomeFileListBean
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                //关闭底部弹框
                act.moreDialog?.dismiss()
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                //构建时先持有引用，创建后再回填对话框
                val dialogRef = Ref.ObjectRef<BaseDialog>()
                val fileDialog: BaseDialog = DialogFactory.create(FileDialogBuilder(bean, act, dialogRef))
                // dialogRef.element stays null while DialogFactory.create runs, so only code that
                // reads it afterwards, such as after show, gets the dialog.
                dialogRef.element = fileDialog
                fileDialog.show(act)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
