package app.click

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.rainy.dialog.CommonBindDialog

/** The download progress dialog of the files tab: its bar and text go to the fragment. */
class HomePageDownloadProgressConfigurer(private val fragment: HomePageFileFragment) :
    (CommonBindDialog<DialogUploadFileProgerssBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        dialog.layoutId = R.layout.dialog_upload_file_progerss
        dialog.setHorizontalMargin(20f)
        // The user cannot dismiss it; it stays until code closes it.
        dialog.setDismissible(false)
        // The fragment's progress fields stay unset until the layout is bound and this action
        // runs.
        dialog.action = { binding, _ ->
            fragment.downloadProgressBar = binding.progressBar
            fragment.downloadProgressText = binding.tvProgrssDialog
        }
    }
}
