/*
 * Runs one of several unrelated click actions from a single listener. The constructor's kind picks
 * the action, and first, second and third are cast to whatever that action needs. A caller that
 * pairs a kind with the wrong objects gets a ClassCastException when the view is clicked, not when
 * the listener is built. Each action ends by reporting the click to Sensors Data analytics.
 */
package app.click

import android.text.TextUtils
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.util.AccountUtil
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.pelrefen.module.filelist.DiskFileListActivity
import app.click.HomePageBottomSheetCallback
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import app.click.HomePageFileDownloadCallback
import app.click.HomePageDownloadProgressConfigurer
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.home_page.LaunchDialogResumeAction
import app.click.MiddlePageAddFileCallback
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.prefs.ToastHelper
import permission.PermissionHelper
import java.io.File
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class ClickActionListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Kinds 0 to 3 have their own branches, and any other value, not just 4, runs the
        // middle-page add-file action.
        when (kind) {
            // List item click: the adapter's item click handler, if set, gets the holder's root
            // view as the item view and the tapped view as the clicked child.
            0 -> {
                val adapter = first as BaseAdapter<Any?, *>
                val holder = second as BaseViewHolder<*>
                val item = third
                val handler = adapter.itemClickListener
                if (handler != null) {
                    val itemView = holder.binding.root
                    handler.onItemClick(itemView, view, item)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // File list action: the activity's more dialog always closes, but the move-copy screen
            // opens only when the item name matches the pattern held in string resources.
            1 -> {
                val activity = first as DiskFileListActivity
                val item = second as HomeFileListBean
                val dialog = third as CommonBottomDialog<*>
                val moreDialog = activity.moreDialog
                if (moreDialog != null) {
                    moreDialog.dismiss()
                }
                val name = item.name
                if (Pattern.matches(view.context.getString(R.string.move_name_pattern), name)) {
                    // The !! throws if an item whose name matched has a null id.
                    val id = item.id!!
                    MoveCopyFileActivity.start(id, 1, 1, dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Home page download: a null or empty path stops with a toast, an account without a
            // bound mobile number goes through the guarded download callback, and otherwise the
            // more dialog closes and a progress dialog opens before the file is processed.
            2 -> {
                val file = first as HomeFileListBean
                val context = second as CommonBottomDialog<*>
                val fragment = third as HomePageFileFragment
                if (TextUtils.isEmpty(file.filePath)) {
                    ToastHelper.show(context, ObfuscateHelper.decode("", ""))
                } else {
                    val mobile = AccountUtil.isMobileBound()
                    if (!mobile) {
                        DialogHelper.runGuarded(context, HomePageFileDownloadCallback(file, fragment))
                    } else {
                        val moreDialog = fragment.fileMoreDialog
                        if (moreDialog != null) {
                            moreDialog.dismiss()
                        }
                        val options = DialogFactory.create(HomePageDownloadProgressConfigurer(fragment))
                        fragment.downloadDialog = options
                        options.show(fragment)
                        // padding branch, never taken
                        if (File("").exists()) {
                            ObfuscateHelper.junkMethod()
                        }
                        // The chosen file is stored on the fragment just before its view model is
                        // asked to process the selection.
                        fragment.selectedFile = file
                        fragment.viewModel.processSelectedFile()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Home page add-file: runs the bottom sheet callback on the dialog, then requests
            // permissions from the dialog's activity with a resume action that receives the
            // dialog, the shared reference and the fragment.
            3 -> {
                val element = first as CommonBottomDialog<DialogAddFileFolderBinding>
                // Ref.ObjectRef is a mutable holder shared with the caller, and here it is only
                // passed on, not read.
                val loadingDialogRef = second as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>
                val fragment = third as HomePageFragment
                DialogHelper.runWith(element, HomePageBottomSheetCallback)
                val activity = element.requireActivity()
                PermissionHelper.request(activity, element, LaunchDialogResumeAction(element, loadingDialogRef, fragment))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Middle page add-file: makes the same permission request as kind 3, but without
                // the bottom sheet callback, and the shared reference may hold null.
                val element = first as CommonBottomDialog<DialogAddFileFolderBinding>
                val loadingDialogRef = second as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>
                val fragment = third as MiddlePageFragment
                val activity = element.requireActivity()
                PermissionHelper.request(activity, element, MiddlePageAddFileCallback(element, loadingDialogRef, fragment))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
