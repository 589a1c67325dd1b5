/*
 * Shows the signed-in user's cloud file list and runs uploads and downloads from it. initView
 * binds the layout and builds the adapter over an ArrayList that the fragment owns. It then
 * subscribes to Boolean LiveData flags on HomePageViewModel, and each flag either reloads the list
 * through loadFileList or updates a progress dialog. onResume sets currentUserId from the global
 * user LiveData and starts the loads, whose results come back through listUpdated. An upload runs
 * uploadLocalFile, then checkUpload, then the uploadAllowed observer calling uploadFile, then
 * uploadPercent and uploadDone; a download runs tokenLoaded into fetchFile for selectedFile. When
 * a MiddlePageFragment sits in vFileListPlaceHolder, adding a file and uploading a picked path go
 * to that fragment instead.
 */
package com.cyvanex.pelrefen.module.home_page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.SwitchUtil
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.databinding.FragmentHomePageNewBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import com.cyvanex.pelrefen.module.space.SpaceViewModel
import com.cyvanex.pelrefen.util.FileUtils
import com.cyvanex.pelrefen.util.StringUtils
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import app.prefs.ToastHelper
import picker.PopupFactory
import java.io.File
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageFileFragment : MYBaseFragment<FragmentHomePageNewBinding, HomePageViewModel>() {

    /**
     * Koin resolves the view model lazily on first access, and every later read returns that same
     * instance, which is also the one handed to the binding.
     */
    override val viewModel: HomePageViewModel
        get() {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            return viewModelLazy.value
        }
    
    /**
     * Reads currentUserId, so it stays empty until onResume finds a logged-in user, and every
     * observer that reloads the list passes whatever onResume last stored.
     */
    val userId: String
        get() {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            return currentUserId
        }
    
    override val isAdEnabled: Boolean
        get() = false

    // View holders and dialogs
    var fileMoreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    /**
     * Created once in initView before any observer is registered, which the non-null assertions in
     * the uploadDone and uploadAllowed observers depend on.
     */
    var uploadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null
    /**
     * Only touched with ?. in the downloadFinished observer, so nothing happens while it is null.
     */
    var downloadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    // Adapter and data
    var adapter: DiskFileLinearAdapter? = null
    /**
     * The same instance is handed to the adapter, so the listUpdated observer clears and refills
     * it in place rather than replacing it.
     */
    var fileList: ArrayList<HomeFileListBean>? = null

    // Progress tracking
    var uploadProgressBar: ProgressBar? = null
    /**
     * These progress views are written only with ?., so progress updates are dropped while they
     * are null.
     */
    var uploadProgressText: TextView? = null
    var downloadProgressBar: ProgressBar? = null
    var downloadProgressText: TextView? = null

    // State flags
    var initialized = false

    // Selected file
    var selectedFile: HomeFileListBean? = null
    val fileTypes = arrayOf("", "", "")
    /**
     * Matched in onActivityResult to the picker result that carries a list of Uris.
     */
    val filePickRequestCode = 19

    // View models
    private val viewModelLazy = viewModel<HomePageViewModel>()
    private val spaceViewModelLazy = viewModel<SpaceViewModel>()

    // User and path info
    var currentUserId = ""
    /**
     * uploadKey, localFilePath and fileName are set by uploadLocalFile and read later by the
     * uploadAllowed observer; starting a second upload before that observer fires overwrites them.
     */
    var uploadKey = ""
    var localFilePath = ""
    var fileName = ""

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmStatic
        fun showFileMoreDialog(bean: HomeFileListBean, fragment: HomePageFileFragment) {
            if (File("").exists()) {
                ObfuscateHelper.junkMethod()
            }
            val dialog = DialogFactory.createBottomDialog(FileMoreDialogBuilder(bean, fragment))
            fragment.fileMoreDialog = dialog
            dialog.show(fragment)
        }
    }

    /**
     * Binding, the upload dialog and the adapter are all set up before any observer is registered,
     * because the observers dereference them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        
        binding.page = this
        binding.viewModel = viewModel
        binding.spaceViewModel = spaceViewModelLazy.value
        binding.lifecycleOwner = viewLifecycleOwner

        // Initialize upload dialog and adapter
        uploadDialog = DialogFactory.create(UploadDialogBuilder(this))
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        fileList = ArrayList()
        adapter = DiskFileLinearAdapter(requireActivity(), fileList!!, true).apply {
            onItemClick = FileItemClickListener(this@HomePageFileFragment)
        }

        // Setup RecyclerView
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter?.notifyDataSetChanged()

        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        
        DialogHelper.showNativeAd(this, binding.nativeAdView)
        
        // Update UI visibility
        updateListVisibility()

        // Reload the list from the view model
        viewModel.listUpdated.observe(viewLifecycleOwner) { isInitDone ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            if (isInitDone) {
                if (File("").exists()) {
                    ObfuscateHelper.junkMethod()
                }
                // Clearing and then adding all entries replaces the contents of the list the
                // adapter holds; a false flag leaves the list as it is.
                fileList!!.clear()
                if (File("").exists()) {
                    ObfuscateHelper.junkMethod()
                }
                fileList!!.addAll(viewModel.fileList())
                adapter?.notifyDataSetChanged()
                updateListVisibility()
            }
        }

        // A finished delete or copy does not edit the list locally; it triggers a full reload,
        // whose result arrives through listUpdated.
        viewModel.deleteFinished.observe(viewLifecycleOwner) { refresh ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            if (refresh) {
                viewModel.loadFileList(userId)
            }
        }

        viewModel.copyFinished.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                viewModel.loadFileList(userId)
            }
        }

        viewModel.errorOccurred.observe(viewLifecycleOwner) { show ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            if (show) {
                ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            }
        }

        viewModel.uploadDone.observe(viewLifecycleOwner) { done ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            if (done) {
                ToastHelper.show(this, ObfuscateHelper.decode("", ""))
                // A finished upload closes the progress dialog and reloads the list so that the
                // new file appears.
                uploadDialog!!.dismiss()
                viewModel.loadFileList(userId)
            }
        }

        // Observe upload progress
        viewModel.uploadProgress.observe(viewLifecycleOwner) { showProgress ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            if (showProgress) {
                // The percent is read three times. The bar asserts it is non-null, while the
                // dismiss check treats null as 0: 98 closes the dialog, 97 keeps it open.
                uploadProgressText?.text = "${viewModel.uploadPercent().value}"
                uploadProgressBar?.progress = viewModel.uploadPercent().value!!
                val progress = viewModel.uploadPercent().value
                if ((progress ?: 0) >= 98) {
                    uploadDialog?.dismiss()
                }
            }
        }

        // Observe upload dialog
        viewModel.uploadAllowed.observe(viewLifecycleOwner) { success ->
            if (success) {
                // The dialog is shown first, and the upload then starts with the path, key and
                // name stored by uploadLocalFile.
                uploadDialog!!.show(this)
                if (File("").exists()) {
                    ObfuscateHelper.junkMethod()
                }
                viewModel.uploadFile(requireContext(), localFilePath, uploadKey, userId, fileName)
            }
        }

        viewModel.downloadFinished.observe(viewLifecycleOwner) { success ->
            if (success) {
                downloadDialog?.dismiss()
            }
        }

        viewModel.downloadProgress.observe(viewLifecycleOwner) { showProgress ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            if (showProgress) {
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                // The text shows the raw percent number, and the bar asserts the value is non-null
                // whenever showProgress is true.
                downloadProgressText?.text = "${viewModel.downloadPercent.value}"
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                downloadProgressBar?.progress = viewModel.downloadPercent.value!!
            }
        }

        viewModel.tokenLoaded.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                // The remote path is filePath followed directly by name, for example "docs/" and
                // "a.txt" give "docs/a.txt"; selectedFile and its name must be non-null once a
                // token has been loaded.
                viewModel.fetchFile(requireContext(), viewModel.token!!, "${selectedFile?.filePath}${selectedFile?.name}", selectedFile?.name!!)
            }
        }

        // Runs only when SwitchUtil reports open and the user is not VIP. It executes an empty
        // task whose success sets initialized; any exception is only printed.
        DialogHelper.runAfterDialog(this) {
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            try {
                if (SwitchUtil.isOpen()) {
                    if (!CommonHelper.isVip(requireContext())) {
                        val task = viewModel.execute { }
                        task.onSuccess { initialized = true }
                        task.onError { it.printStackTrace() }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun showAddFileDialog() {
        // When the child browser exists, it shows its own add dialog, and this method returns
        // without building one.
        browser?.let { return it.showAddFileFolderDialog() }
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // Passed on so the option handlers can reach the dialog once it exists
        val bindDialog = Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>()
        val dialog: CommonBottomDialog<DialogAddFileFolderBinding> = DialogFactory.createBottomDialog { d ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            d.layoutId = R.layout.dialog_add_file_folder
            // A dim amount of 0 leaves the screen behind the bottom sheet undimmed.
            d.setDimAmount(0f)
            d.action = AddFileOptionsBinder(d, bindDialog, this)
        }
        bindDialog.element = dialog
        dialog.show(this)
    }

    /** the folder browser that fragment_home_page_new hosts in vFileListPlaceHolder */
    private val browser get() = childFragmentManager.findFragmentById(R.id.vFileListPlaceHolder) as? MiddlePageFragment

    private fun updateListVisibility() {
        // Visibility follows the view model's list, not the local copy; an empty list hides the
        // RecyclerView and shows llNoneData.
        binding.recyclerView.visibility = if (viewModel.fileList().size > 0) View.VISIBLE else View.GONE
        binding.llNoneData.visibility = if (viewModel.fileList().size > 0) View.GONE else View.VISIBLE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                filePickRequestCode -> {
                    // Only the first Uri is used; a null intent or a missing extra throws because
                    // of the non-null assertions.
                    val fileList = data!!.getParcelableArrayListExtra<Uri>("")!!
                    if (fileList.size <= 0) return
                    val uri = Uri.parse(fileList[0].toString())
                    uploadLocalFile("${FileUtils.getPath(requireActivity(), uri)}")
                }
                // This request code takes its paths from PopupFactory rather than the intent, uses
                // only the first path, and sends it to the browser when one exists.
                10401 -> {
                    val paths = PopupFactory.getSelectedPaths()
                    if (paths.size <= 0) return
                    browser?.let { return it.uploadFile(paths[0]) }
                    uploadLocalFile(paths[0])
                }
            }
        }
    }

    fun uploadLocalFile(path: String) {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        val file = File(path)
        fileName = file.name
        val fileBeans = ArrayList<UploadFileBean>()
        // The file length in bytes is divided twice by the home_size_step string resource through
        // StringUtils.divide, which gives the size value sent with the upload bean.
        val size = StringUtils.divide(StringUtils.divide(file.length().toString(), getString(R.string.home_size_step)), getString(R.string.home_size_step))
        uploadKey = "${currentUserId}"
        fileBeans.add(UploadFileBean(currentUserId, file.name, "${currentUserId}", size, FileUtils.getFileType(file.name), ""))
        localFilePath = path
        // checkUpload only asks permission; the actual upload starts in the uploadAllowed
        // observer, using the fields set just above.
        viewModel.checkUpload(currentUserId, uploadKey, fileBeans)
    }

    override fun onResume() {
        super.onResume()
        // The view model is refreshed on every resume, before the user check runs.
        viewModel.refresh(requireContext())
        val user = AhzyGlobalLiveData.oAhzyUserLiveData.value
        // Loads start only when the global user is present and CommonHelper reports a login;
        // otherwise currentUserId is cleared, so userId returns empty from then on.
        if (user != null && CommonHelper.isLoggedIn(requireContext())) {
            currentUserId = user.id.toString()
            // Calls loadFilesOfType once for each entry in the list, before the full list load.
            listOf("", "", "", "").forEach { type ->
                viewModel.loadFilesOfType(currentUserId, type)
            }
            viewModel.loadFileList(currentUserId)
        } else {
            currentUserId = ""
        }
    }
}
