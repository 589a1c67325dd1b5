/*
 * Shows the signed-in user's file list on the home screen and drives uploads, file opening and the
 * privacy-list action through HomePageViewModel, while SpaceViewModel supplies storage details
 * once storage permissions are held. onResume reloads data whenever the page returns to the
 * foreground. initView binds the layout, builds the recycler adapter over the fragment's own
 * fileItems list and subscribes to the view model's Boolean LiveData flags; every observer reacts
 * only when its flag is true. An upload runs in stages: onAddClick checks login and permissions,
 * the picker result reaches onActivityResult, and uploadLocalFile stores localPath, uploadKey and
 * fileName before asking the view model to check the upload. The uploadAllowed observer later
 * reads those fields to start the transfer.
 */
package com.cyvanex.pelrefen.module.home_page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.EnableHelper
import com.welsalia.permission.PermissionRequester
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.databinding.FragmentHomePageBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import com.cyvanex.pelrefen.module.space.SpaceViewModel
import com.cyvanex.pelrefen.util.FileUtils
import com.cyvanex.pelrefen.util.NavigationHelper
import com.cyvanex.pelrefen.util.StoragePermissions
import com.cyvanex.pelrefen.util.StringUtils
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import app.prefs.ToastHelper
import permission.PermissionChecker
import picker.PopupFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import me.rosuh.filepicker.FilePickerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetTextI18n")
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    private val storagePermissions: Array<String> = arrayOf("", "", "")

    /**
     * Holds the latest bottom sheet built by showMoreDialog; every call replaces it with a new
     * sheet for the tapped file.
     */
    var moreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null

    // 上传文件中对话框
    private var uploadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null
    /**
     * Stays null until the "open" item is first tapped, and is rebuilt on every such tap, so the
     * download views below always point into the newest dialog.
     */
    private var downloadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    // 存储所有文件与文件夹
    private var fileAdapter: DiskFileLinearAdapter? = null
    /**
     * The adapter is given this same list instance, so the listUpdated observer clears and refills
     * it in place instead of replacing it; the !! uses assume initView has already run.
     */
    private var fileItems: ArrayList<HomeFileListBean>? = null

    /**
     * Filled from the upload dialog's initHolder and null until that dialog inflates, which is why
     * the progress observer reaches them through ?. calls.
     */
    private var uploadProgressBar: ProgressBar? = null
    private var uploadPercentText: TextView? = null
    private var downloadProgressBar: ProgressBar? = null
    private var downloadPercentText: TextView? = null

    private var isLoading = false

    /**
     * Results with this request code are read as a Uri list from the intent extras; the picker
     * started in showUploadDialog uses 10401, which onActivityResult handles in a separate branch.
     */
    private val pickFileRequestCode = 19
    /**
     * Koin supplies this view model, and the viewModel override and getBaseViewModel both return
     * this same instance to the base class.
     */
    val homeViewModel by viewModel<HomePageViewModel>()

    val spaceViewModel by viewModel<SpaceViewModel>()

    override val viewModel: HomePageViewModel get() = homeViewModel

    // 存储数据是否被遮住
    var isCoverShown = false

    // 用户id
    var userId = ""

    /**
     * uploadLocalFile writes these three fields before calling checkUpload, and the uploadAllowed
     * observer reads them afterwards, so picking another file before that answer arrives
     * overwrites the pending upload.
     */
    private var uploadKey: String = ""
    private var localPath: String = ""
    private var fileName: String = ""

    /**
     * Set by the privacy-list item; the tokenLoaded observer needs it non-null with a non-null
     * name, otherwise the !! there throws NullPointerException.
     */
    private var selectedFile: HomeFileListBean? = null

    override fun isTopLevelPage(): Boolean {
        return false
    }

    /**
     * Runs on every return to the page, including after the picker or the login screen, so the
     * list and the storage details are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.refresh(requireContext())

        // hasPermission is set before loadSpaceInfo runs, so views bound to spaceViewModel can
        // switch state; without permission no space info is requested.
        if (PermissionChecker.hasPermissions(requireContext(), *permissions)) {
            spaceViewModel.hasPermission.value = true
            spaceViewModel.loadSpaceInfo(requireContext())
        } else {
            spaceViewModel.hasPermission.value = false
        }

        val user: User? = AhzyGlobalLiveData.oAhzyUserLiveData.value
        // When a user is present and logged in, one loadFilesOfType call is made per entry (four
        // in all), then the full list is loaded; the early return keeps userId from being cleared.
        if (user != null && CommonHelper.isLoggedIn(requireContext())) {
            userId = user.id.toString()
            listOf("", "", "", "").forEach { type ->
                homeViewModel.loadFilesOfType(userId, type)
            }
            homeViewModel.loadFileList(userId)
            return
        }
        // Logged out: later list loads and uploads receive an empty user id.
        userId = ""
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Binding page lets layout expressions reach this fragment; using viewLifecycleOwner makes
        // LiveData-driven bindings update with the view and stop when it is destroyed.
        binding<FragmentHomePageBinding>().page = this
        binding<FragmentHomePageBinding>().viewModel = homeViewModel
        binding<FragmentHomePageBinding>().spaceViewModel = spaceViewModel
        binding<FragmentHomePageBinding>().lifecycleOwner = viewLifecycleOwner
        val date = Date()
        // The text is the formatted date followed by a weekday label from the seven-entry array;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives index 0–6, e.g.
        // Wednesday is 4 and picks index 3.
        binding<FragmentHomePageBinding>().tvDate.text =
            SimpleDateFormat(ObfuscateHelper.decode("", ""), Locale.CHINA).format(
                date
            ) + "" + arrayOf(
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )[Calendar.getInstance().also {
                it.time = date
            }.get(Calendar.DAY_OF_WEEK) - 1]

        // Built once here; uploadAllowed shows it, and it is dismissed by uploadDone or when the
        // progress reaches 98.
        uploadDialog = DialogFactory.bindDialog {
            // 设置宽度是屏幕宽度的 0.9 倍
            widthScale = 0.9f
            isFloat = true
            layoutId = R.layout.dialog_upload_file_progerss
            initHolder {
                // 获取布局中的视图并存储为类属性
                uploadProgressBar = rootView.findViewById(R.id.progressBar)
                uploadPercentText = rootView.findViewById(R.id.tvProgrssDialog)
            }
        }

        fileItems = ArrayList()
        // A tap on the more button opens the action sheet for that row's bean, while plain item
        // taps go to RecentFileClickAction with this fragment.
        fileAdapter = DiskFileLinearAdapter(requireActivity(), fileItems!!, true).also {
            it.onMoreClick = { bean, _ -> showMoreDialog(bean) }
            it.onItemClick = RecentFileClickAction(this)
        }
        binding<FragmentHomePageBinding>().recyclerView.adapter = fileAdapter

        binding<FragmentHomePageBinding>().recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())

        fileAdapter?.notifyDataSetChanged()

        val nativeAdLayout: FrameLayout = binding<FragmentHomePageBinding>().nativeAdView
        DialogHelper.showNativeAd(this, nativeAdLayout)

        // Sets the initial state from the view model's current list: the recycler shows only for a
        // non-empty list, otherwise the llNoneData empty view shows; the listUpdated observer
        // repeats the same rule.
        binding<FragmentHomePageBinding>().recyclerView.visibility =
            if (homeViewModel.fileList().size > 0) View.VISIBLE else View.GONE
        binding<FragmentHomePageBinding>().llNoneData.visibility =
            if (homeViewModel.fileList().size > 0) View.GONE else View.VISIBLE

        homeViewModel.listUpdated.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // 处理文件列表
                if (value) {
                    // Copies the view model's list into the adapter's list and redraws the whole
                    // data set rather than individual rows.
                    fileItems!!.clear()
                    fileItems!!.addAll(homeViewModel.fileList())
                    fileAdapter?.notifyDataSetChanged()
                    binding<FragmentHomePageBinding>().recyclerView.visibility =
                        if (homeViewModel.fileList().size > 0) View.VISIBLE else View.GONE
                    binding<FragmentHomePageBinding>().llNoneData.visibility =
                        if (homeViewModel.fileList().size > 0) View.GONE else View.VISIBLE
                }
            }
        })

        // After a delete, and likewise after a copy below, the list is reloaded for the current
        // userId.
        homeViewModel.deleteFinished.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                homeViewModel.loadFileList(userId)
            }
        })

        homeViewModel.copyFinished.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                homeViewModel.loadFileList(userId)
            }
        })

        homeViewModel.errorOccurred.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    ToastHelper.show(this@HomePageFragment, ObfuscateHelper.decode("", ""))
                }
            }
        })

        // uploadDialog!! holds because initView assigns the dialog before this observer is
        // registered.
        homeViewModel.uploadDone.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                ToastHelper.show(this, ObfuscateHelper.decode("", ""))
                uploadDialog!!.dismiss()
                homeViewModel.loadFileList(userId)
            }
        })

        // The percent is shown as text and as bar progress, and the !! requires a non-null value
        // whenever the flag is true; the dialog closes at 98 or above, so 97 keeps it open and 98
        // closes it.
        homeViewModel.uploadProgress.observe(viewLifecycleOwner, Observer<Boolean> {
            // 处理上传百分比
            if (it) {
                uploadPercentText?.text = homeViewModel.uploadPercent().value.toString() + ""
                uploadProgressBar?.progress = homeViewModel.uploadPercent().value!!
                if ((homeViewModel.uploadPercent().value ?: 0) >= 98) {
                    uploadDialog?.dismiss()
                }
            }
        })

        // Fires once checkUpload approves the upload: it shows the progress dialog, then starts
        // the transfer using the fields saved by uploadLocalFile.
        homeViewModel.uploadAllowed.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                uploadDialog!!.show(this)
                homeViewModel.uploadFile(
                    requireContext(),
                    localPath,
                    uploadKey,
                    userId,
                    fileName
                )
            }
        })

        // Uses ?. because downloadDialog stays null until a file has been opened from the action
        // sheet.
        homeViewModel.downloadFinished.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                downloadDialog?.dismiss()
            }
        })

        homeViewModel.downloadProgress.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // 处理下载百分比
                if (value) {
                    downloadPercentText?.text = homeViewModel.downloadPercent.value.toString() + ""
                    downloadProgressBar?.progress = homeViewModel.downloadPercent.value!!
                }
            }
        })

        // The remote path is filePath and name joined with no separator, e.g. "/docs/" + "a.txt"
        // gives "/docs/a.txt"; the token must be non-null when the flag turns true.
        homeViewModel.tokenLoaded.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                homeViewModel.fetchFile(
                    requireContext(),
                    homeViewModel.token!!,
                    selectedFile?.filePath + selectedFile?.name, selectedFile?.name!!
                )
            }
        })


        // Runs later through DialogHelper.post: when EnableHelper reports enabled and CommonHelper
        // reports not active, it starts homeViewModel.execute with empty body and handlers, and
        // any exception is only printed.
        DialogHelper.post(this) {
            try {
                if (EnableHelper.isEnabled() && !CommonHelper.isActive(requireContext())) {
                    val coroutine = homeViewModel.execute { }
                    coroutine.onSuccess { }
                    coroutine.onError { }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun getBaseViewModel(): BaseViewModel {
        return homeViewModel
    }

    /**
     * A logged-out user is sent to NavigationHelper.open with two empty callbacks and nothing else
     * happens; with permissions held the upload sheet opens at once.
     */
    fun onAddClick(view: View) {
        if (!CommonHelper.isLoggedIn(requireContext())) {
            NavigationHelper.open(requireActivity(), {}, {})
            return
        }
        if (PermissionChecker.hasPermissions(requireActivity(), *permissions)) {
            showUploadDialog()
        } else {
            // Otherwise permissions are requested: one callback shows a toast, one is empty, and
            // the trailing callback opens the upload sheet.
            PermissionRequester.request(
                this, permissions.toList(), ObfuscateHelper.decode("", ""),
                ObfuscateHelper.decode("", ""),
                {
                    ToastHelper.show(this, ObfuscateHelper.decode("", ""))
                }, {}) {
                showUploadDialog()
            }
        }
    }

    private fun showUploadDialog() {
        // lateinit lets the item's click listener dismiss the sheet that the builder itself
        // returns.
        lateinit var addDialog: CommonBottomDialog<DialogFileMoreBinding>
        addDialog =
            DialogFactory.bottomDialog {
                initItem(itemResId = R.layout.item_file_more_action) {
                    holder.setText(R.id.tv_title, "上传系统文件")
                    holder.setImageResource(
                        R.id.ivIcon,
                        R.drawable.ic_upload_file
                    )
                    holder.setOnClickListener {
                        addDialog.dismiss()
                        // Request code 10401 sends the result to the onActivityResult branch that
                        // reads PopupFactory.getSelectedPaths() instead of the returned Intent.
                        startActivityForResult(
                            Intent(
                                requireActivity(),
                                FilePickerActivity::class.java
                            ), 10401
                        )
                    }
                }
            }
        addDialog.show(this@HomePageFragment)
    }

    /**
     * Builds a two-item sheet for one file: "open" and "add to privacy list"; neither click
     * listener dismisses the sheet.
     */
    fun showMoreDialog(fileItem: HomeFileListBean) {
        moreDialog = DialogFactory.bottomDialog {
            initItem(itemResId = R.layout.item_file_more_action) {
                holder.setOnClickListener {
                    downloadDialog = DialogFactory.bindDialog {
                        widthScale = 0.9f
                        layoutId = R.layout.dialog_upload_file_progerss
                        initHolder {
                            downloadProgressBar = rootView.findViewById(R.id.progressBar)
                            downloadPercentText = rootView.findViewById(R.id.tvProgrssDialog)
                        }
                    }

                    // 文件可以打开，文件夹不可以
                    if (fileItem.isFolder != HomePageViewModel.FOLDER) {
                        downloadDialog?.show(this@HomePageFragment)
                        homeViewModel.openFile(requireActivity(), fileItem)
                    } else {
                        ToastHelper.show(this@HomePageFragment, "不可打开文件夹")
                    }
                }
                holder.setText(R.id.tv_title, "打开")
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.ic_open_file
                )

            }
            initItem(itemResId = R.layout.item_file_more_action) {
                holder.setText(R.id.tv_title, "加入隐私清单")
                holder.setImageResource(
                    R.id.ivIcon,
                    R.drawable.popup_icon_heikaidongkai
                )
                holder.setOnClickListener {
                    // Storing the file first matters: the tokenLoaded observer reads selectedFile
                    // to build the path once processSelectedFile has loaded a token.
                    selectedFile = fileItem
                    homeViewModel.processSelectedFile()
                }
            }
        }
        moreDialog?.show(this@HomePageFragment)

    }

    /**
     * Only RESULT_OK results are handled; unknown request codes and empty selections return
     * without uploading, and when several files are picked only the first one is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 确认按钮
        if (resultCode == Activity.RESULT_OK) {
            val imagePath: String = if (requestCode == pickFileRequestCode) {
                val listSelected =
                    data!!.getParcelableArrayListExtra<Uri>("")
                if (listSelected!!.size <= 0) return
                val uri = Uri.parse(listSelected[0].toString())
                FileUtils.getPath(
                    requireActivity(),
                    uri
                ).toString()
            } else if (requestCode == 10401) {
                val listSelected = PopupFactory.getSelectedPaths()
                if (listSelected.size <= 0) return
                listSelected[0]
            } else {
                return
            }
            uploadLocalFile(imagePath)
        }
    }

    /**
     * Computed anew on every access from the current context, so it throws through requireContext
     * if the fragment is detached.
     */
    val permissions: Array<String> get() = StoragePermissions.getPermissions(requireContext())

    fun uploadLocalFile(imagePath: String) {
        val file = File(imagePath)
        fileName = file.name
        val uploadList = ArrayList<UploadFileBean>()
        // The byte length is divided twice by the home_size_step string resource, using the same
        // step for both divisions.
        val fileSize =
            StringUtils.divide(
                StringUtils.divide(
                    file.length()
                        .toString(), getString(R.string.home_size_step)
                ), getString(R.string.home_size_step)
            )
        // The key is derived from userId, and the same derived string is also passed as the bean's
        // third argument.
        uploadKey = userId + ""
        uploadList.add(
            UploadFileBean(
                userId,
                file.name,
                userId + "",
                fileSize,
                FileUtils.getFileType(file.name),
                ""
            )
        )
        // Saved so the uploadAllowed observer can start the upload from this path once checkUpload
        // answers.
        localPath = imagePath
        homeViewModel.checkUpload(userId, uploadKey, uploadList)
    }

}
