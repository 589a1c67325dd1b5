/*
 * Dispatches a view click to one of four handlers chosen by the constructor's type code, and casts
 * the three untyped arguments to the objects that case needs. Type 0 looks up the clicked item in
 * a binder adapter. Type 1 forwards to the BindingAdapter view holder's click handling. Type 2
 * handles the add-folder bottom dialog and requests a permission with a follow-up action, and any
 * other type handles the search result file action. Most branches end by reporting the click to
 * SensorsDataAutoTrackHelper.
 */
package app.listeners

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.cyvanex.pelrefen.module.home_page.LaunchNewFolderDialogAction
import com.cyvanex.pelrefen.module.home_page.AddFolderDialogCallback
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.cyvanex.pelrefen.module.search.SearchResultActivity
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import permission.PermissionHelper
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

// Shared click listener; type selects which case is handled
class AdapterClickListener(
    @JvmField val type: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts its arguments unchecked, so arguments that don't match the branch's
        // expected types throw ClassCastException here.
        when (type) {
            0 -> {
                val viewHolder = first as BaseViewHolder
                val mAdapter = second as BaseBinderAdapter
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                // -1 is RecyclerView's NO_POSITION, returned when the holder has no current
                // adapter position, and the lookup is skipped then.
                if (bindingAdapterPosition != -1) {
                    val propertyMHeaderLayoutCount = 0
                    // The header count is fixed at 0, so position 3 reads data[3], and getOrNull
                    // gives null instead of throwing when the index is past the list.
                    val index = bindingAdapterPosition + propertyMHeaderLayoutCount
                    mAdapter.data.getOrNull(index)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                BindingAdapter.BindingViewHolder.handleClick(
                    first as Map.Entry<*, *>,
                    second as BindingAdapter,
                    third as BindingAdapter.BindingViewHolder,
                    view
                )
            }
            2 -> {
                val dialog = first as CommonBottomDialog<DialogAddFileFolderBinding>
                val ref = second as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>
                val fragment = third as HomePageFileFragment
                // DialogHelper.handle runs with the callback before the permission request. The
                // request gets the dialog's activity and a LaunchNewFolderDialogAction wrapping
                // the dialog, the shared ref and the fragment.
                DialogHelper.handle(dialog, AddFolderDialogCallback)
                val activity = dialog.requireActivity()
                PermissionHelper.request(activity, dialog, LaunchNewFolderDialogAction(dialog, ref, fragment))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val activity = first as SearchResultActivity
                val bean = second as HomeFileListBean
                val dialog = third as CommonBottomDialog<*>
                // The activity's more dialog is dismissed whether or not the name matches, and the
                // safe call skips this when that field is null.
                activity.moreDialog?.dismiss()
                val name = bean.name
                // Pattern.matches needs the whole name to match the regex from the string
                // resource, not just a part of it.
                if (Pattern.matches(view.context.getString(R.string.move_name_pattern), name)) {
                    // Once the name has matched, a missing id throws NullPointerException here.
                    val id = bean.id!!
                    MoveCopyFileActivity.start(id, 1, 1, dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
