/*
 * Shows a user's remote files for one folder level and drives uploads into the current folder.
 * initView points both list and grid adapters at one shared fileList, builds the breadcrumb strip
 * from levelList, registers with EventBus and observes the view model's LiveData flags. Most
 * flags, when true, reload the list: requestFilesByType when folderId is non-empty, otherwise
 * loadFilesByType for userId. A picked file goes through onActivityResult to uploadFile, which
 * stores localPath, remotePath and fileName. A later true toast flag passes those stored fields to
 * saveFile, so uploadFile must run first.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.AhzyConfigHelper
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.databinding.FragmentMiddlePageBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.pelrefen.module.filelist.DiskFileGridAdapter
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import com.cyvanex.pelrefen.util.FileUtils
import com.cyvanex.pelrefen.util.StringUtils
import com.cyvanex.pelrefen.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import event.RefreshListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.PopupFactory
import app.prefs.ToastHelper
import java.io.File
import kotlin.jvm.internal.Ref
import me.rosuh.filepicker.config.FilePickerManager

/**
 * Keeps the current folder, sort order, layout mode and pending upload as fields that the
 * observers and dialog callbacks read when they fire.
 */
class MiddlePageFragment : MYBaseFragment<FragmentMiddlePageBinding, MiddlePageViewModel>() {

    /**
     * These four progress views are internal so code outside this class can assign them; while
     * they are null, the ?. writes in the cancelEvent and progressEvent observers do nothing.
     */
    internal var primaryProgressBar: ProgressBar? = null
    internal var secondaryProgressBar: ProgressBar? = null
    internal var primaryProgressText: TextView? = null
    internal var secondaryProgressText: TextView? = null
    /**
     * Written by uploadFile and read later by the toast observer's saveFile call; until an upload
     * starts they hold empty strings.
     */
    private var localPath: String = ""
    private var remotePath: String = ""
    private var fileName: String = ""


    /**
     * Set by either adapter's more-click before the dialog opens; the tokenReady observer
     * dereferences its name with !!, so a token arriving while this is null throws.
     */
    internal var selectedFile: HomeFileListBean? = null

    fun showUploadDialog() {
        // Kept in uploadDialog so the showEvent observer can dismiss this same instance.
        uploadDialog = DialogFactory.create(UploadDialogConfigurer(this))
        uploadDialog?.show(this@MiddlePageFragment)
    }

    internal var fileMoreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null

    fun showFileMoreDialog(file: HomeFileListBean) {
        // Stored in the internal fileMoreDialog field so code outside this class can reach the
        // open dialog.
        val dialog = DialogFactory.createBottomDialog(FileMoreConfigurer(file, this@MiddlePageFragment))
        fileMoreDialog = dialog
        dialog.show(this@MiddlePageFragment)
    }

    fun showAddFileFolderDialog() {
        // The setup object is built inside the creation lambda, before the dialog exists, so it
        // gets this holder; element is filled after creation and is null until then.
        val bindDialog = Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>()
        val dialog = DialogFactory.createBottomDialog<DialogAddFileFolderBinding> {
            it.layoutId = R.layout.dialog_add_file_folder
            it.setDimAmount(0f)
            it.action = AddFileFolderDialogSetup(
                it,
                bindDialog,
                this@MiddlePageFragment
            )
        }
        bindDialog.element = dialog
        dialog.show(this@MiddlePageFragment)
    }

    /**
     * Created in initView; the toast and dialogDismissed observers use it with !!, so it must
     * exist before those flags turn true.
     */
    private var progressDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    private var uploadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    /**
     * Resolved lazily through Koin; getPageViewModel and the viewModel override both return this
     * one instance.
     */
    private val middlePageViewModel by viewModel<MiddlePageViewModel>()

    fun getPageViewModel(): MiddlePageViewModel = middlePageViewModel

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read from the global user LiveData; with no user, value?.id.toString() yields the text
     * "null", not an empty string.
     */
    internal var userId: String = ""

    /**
     * An empty folderId means the root level; every reload branch checks it to pick between the
     * folder request and the per-user request.
     */
    internal var folderId: String = ""
    internal var sortOrder: String = ""

    private var filterPopup: FilterPopupWindow? = null
    private var linearAdapter: DiskFileLinearAdapter? = null
    private var gridAdapter: DiskFileGridAdapter? = null
    private var fileList: ArrayList<HomeFileListBean>? = null
    internal var levelAdapter: FileLevelAdapter? = null
    /**
     * Breadcrumb entries; index 0 is the root entry added in initView, and uploadFile builds the
     * remote path from the entries after it.
     */
    internal var levelList: ArrayList<FileLevelBean>? = null
    private var isGridMode: Boolean = false
    /**
     * Compared with the incoming request code in onActivityResult to tell this picker's results
     * apart from FilePickerManager's.
     */
    private val requestCode: Int = 0x13
    internal val permissions = arrayOf("", "", "")

    fun getType(): Int? = null

    override val viewModel: MiddlePageViewModel get() = getPageViewModel()

    override fun shouldShowTitle(): Boolean {
        return false
    }

    fun getUserId(): String = userId

    fun setFolderId(folderId: String) {
        this.folderId = folderId
    }

    fun setSortOrder(sortOrder: String) {
        this.sortOrder = sortOrder
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Registration is tied to the view: onDestroyView unregisters, so each new view registers
        // again without doubling subscriptions.
        EventBus.getDefault().register(this@MiddlePageFragment)
        getBinding<FragmentMiddlePageBinding>().page = this
        getBinding<FragmentMiddlePageBinding>().viewModel = getPageViewModel()
        // Refreshed again in onResume, so a user change seen after the view is created is used by
        // later reloads.
        userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()

        if (AhzyConfigHelper.showBanners) {
            DialogHelper.loadNativeAd(this, getBinding<FragmentMiddlePageBinding>().nativeAdView)
            getBinding<FragmentMiddlePageBinding>().nativeAdView.visibility = View.VISIBLE
        } else {
            getBinding<FragmentMiddlePageBinding>().nativeAdView.visibility = View.GONE
        }

        // The view model outlives the view, so on recreation it may already hold files; this sets
        // visibility before the first loading event arrives.
        getBinding<FragmentMiddlePageBinding>().recyclerView.visibility =
            if (getPageViewModel().fileList.size > 0) View.VISIBLE else View.GONE
        getBinding<FragmentMiddlePageBinding>().llNoneData.visibility =
            if (getPageViewModel().fileList.size > 0) View.GONE else View.VISIBLE

        // Both adapters wrap the same list instance, so switching layout needs no copying and one
        // update serves whichever adapter is attached.
        fileList = ArrayList()
        linearAdapter = DiskFileLinearAdapter(requireActivity(), fileList!!, true)
        gridAdapter = DiskFileGridAdapter(requireActivity(), fileList!!, true)
        linearAdapter?.onItemClick = { file ->
            OpenFolderAction(file, this).invoke()
        }

        linearAdapter?.onMoreClick = { file, view ->
            selectedFile = file
            showFileMoreDialog(file)
        }

        gridAdapter?.onItemClick = { grid_file ->
            OpenFolderAction(grid_file, this).invoke()
        }

        gridAdapter?.onMoreClick = { grid_file, view ->
            selectedFile = grid_file
            showFileMoreDialog(grid_file)
        }

        // isGridMode is a fragment field, so after the view is recreated the layout chosen earlier
        // is restored here.
        if (isGridMode) {
            getBinding<FragmentMiddlePageBinding>().recyclerView.adapter = gridAdapter
            getBinding<FragmentMiddlePageBinding>().recyclerView.layoutManager = GridLayoutManager(this.requireActivity(), 3)
            gridAdapter?.notifyDataSetChanged()
        } else {
            getBinding<FragmentMiddlePageBinding>().recyclerView.adapter = linearAdapter
            getBinding<FragmentMiddlePageBinding>().recyclerView.layoutManager = LinearLayoutManager(this.requireActivity())
            linearAdapter?.notifyDataSetChanged()
        }

        levelList = ArrayList()//存层级信息
        levelAdapter = FileLevelAdapter(requireActivity(), levelList!!)
        getBinding<FragmentMiddlePageBinding>().recyclerViewHorizontal.adapter = levelAdapter
        val layoutManager = LinearLayoutManager(this.requireActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        getBinding<FragmentMiddlePageBinding>().recyclerViewHorizontal.setLayoutManager(layoutManager)
        // Clicking crumb index i jumps to that entry's parentFolderId and trims the list to i+1
        // entries; for example, with 4 crumbs, clicking index 1 removes the last two.
        levelAdapter?.itemClickListener = {
            val id: String = levelList!![it].parentFolderId
            folderId = id
            while (levelList!!.size > it + 1) levelList!!.removeAt(levelList!!.size - 1)
            levelAdapter?.notifyDataSetChanged()
            if (folderId != "") {
                getPageViewModel().requestFilesByType(folderId, sortOrder)
            } else {
                getPageViewModel().loadFilesByType(userId, sortOrder)
            }
        }
        // Seeds the root crumb with the current folderId, which is empty on a fresh start, so
        // clicking it returns to the per-user listing.
        levelList!!.add(FileLevelBean(ObfuscateHelper.decode("", ""), folderId))

        levelAdapter?.notifyDataSetChanged()

        progressDialog = DialogFactory.create(ProgressDialogConfigurer(this@MiddlePageFragment))

        // When true, copies the view model's list into the shared fileList and notifies only the
        // attached adapter; the other adapter binds the same data when onChangeLayout attaches it.
        getPageViewModel().loading.observe(viewLifecycleOwner) {
            if (it) {
                fileList!!.clear()
                fileList!!.addAll(getPageViewModel().fileList)
                if (isGridMode) {
                    gridAdapter?.notifyDataSetChanged()
                } else {
                    linearAdapter?.notifyDataSetChanged()
                }

                getBinding<FragmentMiddlePageBinding>().recyclerView.visibility =
                    if (getPageViewModel().fileList.size > 0) View.VISIBLE else View.GONE
                getBinding<FragmentMiddlePageBinding>().llNoneData.visibility =
                    if (getPageViewModel().fileList.size > 0) View.GONE else View.VISIBLE
            }
        }


        // The refreshing, uploading and downloading observers share one reload path that keeps the
        // current folder and sort order.
        getPageViewModel().refreshing.observe(viewLifecycleOwner) {
            if (it) {
                if (folderId != "") {
                    getPageViewModel().requestFilesByType(folderId, sortOrder)
                } else {
                    getPageViewModel().loadFilesByType(userId, sortOrder)
                }
            }
        }

        getPageViewModel().uploading.observe(viewLifecycleOwner) {
            if (it) {
                if (folderId != "") {
                    getPageViewModel().requestFilesByType(folderId, sortOrder)
                } else {
                    getPageViewModel().loadFilesByType(userId, sortOrder)
                }
            }
        }

        getPageViewModel().downloading.observe(viewLifecycleOwner) {
            if (it) {
                if (folderId != "") {
                    getPageViewModel().requestFilesByType(folderId, sortOrder)
                } else {
                    getPageViewModel().loadFilesByType(userId, sortOrder)
                }
            }
        }

        getPageViewModel().creatingFolder.observe(viewLifecycleOwner) {
            if (it) {
                ToastHelper.show(this@MiddlePageFragment, ObfuscateHelper.decode("", ""))
            }
        }

        // A finished save closes progressDialog and reloads, so the new file appears at the level
        // the user is on.
        getPageViewModel().dialogDismissed.observe(viewLifecycleOwner) {
            if (it) {
                ToastHelper.show(this@MiddlePageFragment, ObfuscateHelper.decode("", ""))
                progressDialog!!.dismiss()

                if (folderId != "") {
                    getPageViewModel().requestFilesByType(folderId, sortOrder)
                } else {
                    getPageViewModel().loadFilesByType(userId, sortOrder)
                }

            }
        }

        // pageCount must hold a value when this fires, because !! throws on null; the value is
        // truncated with toInt to fit the bar.
        getPageViewModel().cancelEvent.observe(viewLifecycleOwner) {
            if (it) {
                primaryProgressText?.text = "${getPageViewModel().pageCount.value}" + ""
                primaryProgressBar?.progress = (getPageViewModel().pageCount.value!!).toInt()
            }
        }

        // Second step of an upload: shows progress and saves with the localPath, remotePath and
        // fileName that uploadFile stored.
        getPageViewModel().toast.observe(viewLifecycleOwner) {
            if (it) {
                progressDialog!!.show(this@MiddlePageFragment)

                getPageViewModel().saveFile(
                    requireContext(),
                    localPath,
                    remotePath,
                    userId,
                    fileName
                )
            }
        }

        // Dismisses the dialog opened by showUploadDialog; if none was shown, uploadDialog is null
        // and nothing happens.
        getPageViewModel().showEvent.observe(viewLifecycleOwner) {
            if (it) {
                uploadDialog?.dismiss()
            }
        }

        // Mirrors primary progress but reads progress.value, which must also be non-null when the
        // flag is true.
        getPageViewModel().progressEvent.observe(viewLifecycleOwner) {
            if (it) {
                secondaryProgressText?.text = "${getPageViewModel().progress.value}" + ""
                secondaryProgressBar?.progress = (getPageViewModel().progress.value!!).toInt()
            }
        }

        // The object path joins filePath and name with nothing between them, so filePath must end
        // with its own separator for the path to be correct.
        getPageViewModel().tokenReady.observe(viewLifecycleOwner) {
            if (it) {
                getPageViewModel().loadOssFile(
                    requireContext(),
                    getPageViewModel().token!!,
                    "${selectedFile?.filePath}${selectedFile?.name}",
                    selectedFile?.name!!
                )
            }
        }


        getBinding<FragmentMiddlePageBinding>().imgGrid.setBackgroundResource(R.drawable.icon_file_list_grid)

        // Values 1 and 2 set a label, 3 to 6 clear it, and both groups store the number as
        // sortOrder; any other value keeps the old order but still reloads.
        filterPopup = FilterPopupWindow(requireActivity())
        filterPopup!!.setListener(object : FilterPopupWindow.SelectionListener {
            override fun onSelected(value: Int?) {
                when (value) {
                    1, 2 -> {
                        getBinding<FragmentMiddlePageBinding>().tvScreen.text = ObfuscateHelper.decode("", "")
                        setSortOrder("$value")
                    }

                    3, 4, 5, 6 -> {
                        getBinding<FragmentMiddlePageBinding>().tvScreen.text = ""
                        setSortOrder("$value")
                    }
                }
                if (folderId != "") {
                    getPageViewModel().requestFilesByType(folderId, sortOrder)
                } else {
                    getPageViewModel().loadFilesByType(getUserId(), sortOrder)
                }
            }
        })

        // The first load runs only when a user is present; otherwise the list stays empty until an
        // event triggers a reload.
        if (AhzyGlobalLiveData.oAhzyUserLiveData.value != null) {
            getPageViewModel().loadFilesByType(userId, sortOrder)
        }
    }

    fun onClickScreen(view: View) {
        filterPopup!!.show(getBinding<FragmentMiddlePageBinding>().tvScreen)
    }

    /**
     * Builds a fresh layout manager on every toggle, with 3 columns in grid mode; the icon shows
     * the mode the next tap switches to.
     */
    fun onChangeLayout(view: View) {
        isGridMode = !isGridMode
        val binding = getBinding<FragmentMiddlePageBinding>()
        binding.recyclerView.adapter = if (isGridMode) gridAdapter else linearAdapter
        binding.recyclerView.layoutManager =
            if (isGridMode) GridLayoutManager(requireActivity(), 3) else LinearLayoutManager(requireActivity())
        binding.imgGrid.setBackgroundResource(if (isGridMode) R.drawable.icon_file_list_linear else R.drawable.icon_file_list_grid)
    }

    /**
     * Only RESULT_OK is handled, and from either picker only the first selected item is uploaded;
     * an empty selection returns without uploading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this@MiddlePageFragment.requestCode) {
                // data and the extra list are both dereferenced with !!, so an OK result without
                // that extra throws.
                val dataList = data!!.getParcelableArrayListExtra<Uri>("")!!
                if (dataList.isEmpty()) return
                val file: Uri = Uri.parse(dataList[0].toString())
                val filePath = FileUtils.getPath(requireActivity(), file).toString()
                uploadFile(filePath)
            } else if (requestCode == FilePickerManager.REQUEST_CODE) {
                val dataList = PopupFactory.getSelectedPaths()
                if (dataList.isEmpty()) return
                val file = dataList[0]
                uploadFile(file)
            }
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so this reload can run view-model
     * calls that the observers then apply to the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshListEvent?) {
        if (folderId != "") {
            getPageViewModel().requestFilesByType(folderId, sortOrder)
        } else {
            getPageViewModel().loadFilesByType(userId, sortOrder)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this@MiddlePageFragment)
    }

    override fun onResume() {
        super.onResume()
        userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
    }

    /**
     * Derives the size by dividing the byte length by the middle_size_unit string twice through
     * StringUtils.divide; with unit u, a length of 3·u·u gives 3.
     */
    fun uploadFile(filePath: String) {
        val fileBean = File(filePath)
        fileName = fileBean.name
        val files = ArrayList<UploadFileBean>()
        val fileSize = StringUtils.divide(
            StringUtils.divide(fileBean.length().toString(), getString(R.string.middle_size_unit)),
            getString(R.string.middle_size_unit)
        )
        // At the root, remotePath is the userId alone and the bean has no folderId; otherwise the
        // path comes from the breadcrumb names.
        files.add(if (folderId == "") {
            remotePath = userId + ""

            UploadFileBean(
                userId = userId,
                name = fileBean.name,
                filePath = userId + "",
                sizeMb = fileSize,
                contentType = FileUtils.getFileType(fileBean.name),
                folderId = ""
            )
        } else {
            // Skips the root crumb; for crumbs [root, A, B] the path is A, oss, B, oss joined in
            // order, prefixed with userId and oss. This needs levelList non-null, which initView
            // ensures.
            val pathList = levelList!!.subList(1, levelList!!.size)
            val oss = ""
            val path = pathList.joinToString(separator = "") {
                "${it.name}${oss}"
            }
            remotePath = "$userId$oss$path"
            UploadFileBean(
                userId = userId,
                name = fileBean.name,
                filePath = remotePath,
                sizeMb = fileSize,
                contentType = FileUtils.getFileType(fileBean.name),
                folderId = folderId
            )
        })
        // Stored only after the bean is built; the toast observer reads it later for saveFile, so
        // a second upload started first overwrites it.
        localPath = filePath
        getPageViewModel().uploadFile(
            userId,
            remotePath,
            files,
            sortOrder
        )
    }

}
