package com.cyvanex.pelrefen.module.home_page

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.bean.UploadFileRes
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.util.FileUtils
import com.cyvanex.pelrefen.util.OssTransfer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import java.io.File

/** The home tabs' files: the recent list, the lists by type, uploads and downloads through the object store. */
class HomePageViewModel(app: Application, val api: MyApi) : BaseViewModel(app) {

    /** the recently viewed files */
    val fileList = MutableLiveData<List<HomeFileListBean>>()

    /** the user's files by the type they were asked for */
    val typeFiles = MutableLiveData<Map<String, List<HomeFileListBean>>>(emptyMap())

    val listUpdated = MutableLiveData<Boolean>()
    val deleteFinished = MutableLiveData<Boolean>()
    val copyFinished = MutableLiveData<Boolean>()
    /**
     * A Signal, so a view made again doesn't replay an old error.
     */
    val errorOccurred = Signal()

    /** the server allowed the upload that [checkUpload] asked for */
    val uploadAllowed = Signal()

    /** a tick for every new [uploadPercent] */
    val uploadProgress = MutableLiveData<Boolean>()
    private val uploadPercent = MutableLiveData(0)

    /** the upload to the object store ended, sent or not */
    val uploadDone = Signal()

    val downloadPercent = MutableLiveData(0)

    /** a tick for every new [downloadPercent] */
    val downloadProgress = MutableLiveData<Boolean>()
    val downloadFinished = MutableLiveData<Boolean>()

    /**
     * Filled by processSelectedFile. It is null until then, or after an answer that carried no
     * token.
     */
    var token: TokenResponse? = null
    val tokenLoaded = Signal()

    /**
     * Never null, because an unset list reads as empty.
     */
    fun fileList(): List<HomeFileListBean> = fileList.value.orEmpty()

    fun uploadPercent(): MutableLiveData<Int> = uploadPercent

    /** Empties the lists once nobody is signed in. */
    fun refresh(context: Context) {
        // Runs only when signed out and the recent list has entries. An empty recent list leaves
        // typeFiles as it is.
        if (!CommonHelper.isLoggedIn(context) && fileList().isNotEmpty()) {
            // Uses setValue, so this must run on the main thread.
            fileList.value = emptyList()
            typeFiles.value = emptyMap()
            listUpdated.value = true
        }
    }

    fun loadFilesOfType(userId: String, type: String) {
        execute { api.getFileListByType(type, userId, "", "", "", "1", "") }
            .onSuccess {
                // Replaces only this type's entry and keeps the others; any code other than 200
                // keeps the old list. For example, {doc=[a]} + (img to [b]) gives {doc=[a],
                // img=[b]}.
                if (it.code == 200) typeFiles.value = typeFiles.value.orEmpty() + (type to it.data?.content.orEmpty())
            }
            .onError { exceptionLogCoroutine(it) }
    }

    fun loadFileList(userId: String) {
        execute { api.getRecentScanList(userId, "", "", "") }
            .onSuccess {
                if (it.code == 200) {
                    // Null data empties the list instead of keeping the old one.
                    fileList.value = it.data.orEmpty()
                    listUpdated.value = true
                } else {
                    errorOccurred.value = true
                }
            }
            .onError {
                exceptionLogCoroutine(it)
                errorOccurred.value = true
            }
    }

    /** Asks the server whether [files] may be uploaded under [key]; [uploadAllowed] tells the answer. */
    fun checkUpload(userId: String, key: String, files: List<UploadFileBean>) {
        execute { checkUploadFileCoroutine(this@HomePageViewModel, userId, key, files, "", "", "") }
            .onSuccess {
                // Only the HttpOuterResult class is checked here, not its payload type.
                @Suppress("UNCHECKED_CAST")
                handleUploadCheckResult(this@HomePageViewModel, it as HttpOuterResult<UploadFileRes>?)
            }
            .onError {
                exceptionLogCoroutine(it)
                errorOccurred.value = true
            }
    }

    /** Puts the file at [localPath] in the object store under [key] + [fileName]. */
    fun uploadFile(context: Context, localPath: String, key: String, userId: String, fileName: String) {
        // Reset before the upload, so observers don't start from the last upload's percent.
        uploadPercent.value = 0
        execute {
            // Without a token the upload fails through onError, which still sends uploadDone.
            val token = api.getOssToken().data ?: throw IllegalStateException("no object store token for $userId")
            OssTransfer.upload(context, token, key + fileName, localPath) {
                // postValue is used because the callback may run off the main thread. Posts that
                // come close together merge, so observers can skip percents.
                uploadPercent.postValue(it)
                uploadProgress.postValue(true)
            }
        }
            .onSuccess {
                uploadDone.value = true
                // Reloads each type already loaded, so the new file shows in its list. Types never
                // requested stay unloaded.
                typeFiles.value.orEmpty().keys.forEach { loadFilesOfType(userId, it) }
            }
            .onError {
                exceptionLogCoroutine(it)
                // uploadDone also fires on failure, so observers can't read it as success.
                uploadDone.value = true
            }
    }

    /** Gets a token for the object store into [token], then tells [tokenLoaded]. */
    fun processSelectedFile() {
        execute { api.getOssToken() }
            .onSuccess {
                token = it.data
                // A successful answer without a token still counts as an error.
                if (token != null) tokenLoaded.value = true else errorOccurred.value = true
            }
            .onError {
                exceptionLogCoroutine(it)
                errorOccurred.value = true
            }
    }

    /** Downloads the object [key] into the app's download folder as [name]. */
    fun fetchFile(context: Context, token: TokenResponse, key: String, name: String) {
        // Falls back to internal storage when external storage is unavailable.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        download({ OssTransfer.download(context, token, key, File(dir, name), ::postDownloadPercent) })
    }

    /** Records the view of [bean] on the server, downloads it and opens it in another app. */
    fun openFile(activity: Activity, bean: HomeFileListBean) {
        val context = activity.applicationContext
        val userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id?.toString().orEmpty()
        download({
            // Recorded before the download, so the view counts even if the download fails. A bean
            // without an id skips it, and a failing record call stops the download.
            bean.id?.let { api.saveRecentScan(userId, it) }
            val token = api.getOssToken().data ?: throw IllegalStateException("no object store token for $userId")
            // Kept in the cache's open folder, which the FileProvider paths must cover, or
            // getUriForFile throws.
            val target = File(File(context.cacheDir, OPEN_DIR), bean.name.orEmpty())
            // The key is the path followed by the name. For example, filePath docs/ and name a.pdf
            // give docs/a.pdf.
            OssTransfer.download(context, token, "${bean.filePath}${bean.name}", target, ::postDownloadPercent)
        }) { file ->
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, FileUtils.getFileType(file.name))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                errorOccurred.value = true
            }
        }
    }

    /**
     * Both outcomes send downloadFinished, and only failure adds errorOccurred. onDone runs only
     * on success, after downloadFinished.
     */
    private fun download(block: suspend () -> File, onDone: (File) -> Unit = {}) = execute { block() }
        .onSuccess {
            downloadFinished.value = true
            onDone(it)
        }
        .onError {
            exceptionLogCoroutine(it)
            downloadFinished.value = true
            errorOccurred.value = true
        }

    private fun postDownloadPercent(percent: Int) {
        downloadPercent.postValue(percent)
        downloadProgress.postValue(true)
    }

    /** Creates the folder [name] in [parentFolderId], then reloads the list. */
    fun addFolder(userId: String, name: String, parentFolderId: String) {
        // Success reloads only the recent list, not typeFiles.
        execute { createFolderCoroutine(this@HomePageViewModel, name, parentFolderId, userId, "", "", "") }
            .onSuccess { if (it?.code == 200) loadFileList(userId) else errorOccurred.value = true }
            .onError {
                exceptionLogCoroutine(it)
                errorOccurred.value = true
            }
    }

    /** Moves [bean] to the recycle bin, then tells [deleteFinished]. */
    fun deleteFile(userId: String, bean: HomeFileListBean) {
        // A bean without an id sends an empty id list.
        val ids = listOfNotNull(bean.id)
        execute {
            if (bean.isFolder == FOLDER) api.doRemoveFolder(userId, ids, "", "", "", "", "")
            else api.doRemoveFile(userId, ids, "", "", "", "", "")
        }
            .onSuccess { if (it?.code == 200) deleteFinished.value = true else errorOccurred.value = true }
            .onError {
                exceptionLogCoroutine(it)
                errorOccurred.value = true
            }
    }

    companion object {
        /** [HomeFileListBean.isFolder] of a folder */
        const val FOLDER = ""
        /**
         * The cache subfolder that openFile downloads into.
         */
        private const val OPEN_DIR = "open"
    }
}

/**
 * A one-shot signal of the home fragments and the folder browser, which observe it again each time
 * their view is made: an observer hears only what is set after it began.
 */
class Signal : MutableLiveData<Boolean>() {
    /**
     * Counts every setValue, including repeats of the same value.
     */
    private var sets = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        // Read when observing starts, so a value stored earlier is filtered out. For example, if
        // sets is 3 at observe, the 4th set is delivered but the stored 3rd is not.
        val since = sets
        // The observer is wrapped, so removeObserver with the original finds nothing; removing by
        // owner still works.
        super.observe(owner) { if (sets > since) observer.onChanged(it) }
    }

    /**
     * Counted before super, so the wrapper already sees the new count when delivery runs.
     */
    override fun setValue(value: Boolean?) {
        sets++
        super.setValue(value)
    }
}
