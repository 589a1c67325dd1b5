package app.click

import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.rainy.dialog.DialogFactory

/** Once the account guard lets it through: the download of [file] from the files tab. */
class HomePageFileDownloadCallback(
    private val file: HomeFileListBean,
    private val fragment: HomePageFileFragment,
) : () -> Unit {
    override fun invoke() {
        // Closes the more-actions sheet first; a null sheet is skipped.
        fragment.fileMoreDialog?.dismiss()
        val options = DialogFactory.create(HomePageDownloadProgressConfigurer(fragment))
        // Stored before show, so the fragment can close it later.
        fragment.downloadDialog = options
        options.show(fragment)
        fragment.selectedFile = file
        fragment.viewModel.processSelectedFile()
    }
}
