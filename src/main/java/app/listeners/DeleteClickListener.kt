/*
 * One listener class serves two sheets. The integer type picks the branch, and the three untyped
 * arguments are cast to what that branch expects, so a caller must pass them in the matching order
 * or a cast throws ClassCastException. Branch 1 closes the favourites sheet and opens the
 * move/copy screen. Every other type closes the dialog held in a reference and asks the files
 * tab's view model to delete the item.
 */
package app.listeners

import android.view.View
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.rainy.dialog.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

// Shared click listener; type selects which case is handled
class DeleteClickListener(
    @JvmField val type: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // favourites sheet: copy the file or folder
            1 -> {
                val activity = first as CollectFileListActivity
                val bean = second as HomeFileListBean
                activity.moreDialog?.dismiss()
                // bean.id!! throws if the id is null, before the screen starts. The second
                // argument is fixed at 2, the third is 2 or 1 chosen from isFolder, and third is
                // passed through as it stands.
                MoveCopyFileActivity.start(bean.id!!, 2, if (bean.isFolder == "") 2 else 1, third)
            }
            // files tab delete dialog: delete the file or folder
            else -> {
                (first as Ref.ObjectRef<*>).element.let { it as BaseDialog? }?.dismiss()
                // The dialog is dismissed before the delete call, and the user id comes from the
                // fragment, not from the bean.
                val fragment = third as HomePageFileFragment
                fragment.viewModel.deleteFile(fragment.userId, second as HomeFileListBean)
            }
        }
        // This runs after either branch, so the click is tracked only when the branch did not
        // throw.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
