/*
 * Loads the recycle bin and sends the restore, delete and empty requests. loadRecycleList turns
 * the server's folders and files into one list of HomeFileListBean, folders first, and remembers
 * the user id that later requests reuse. operateFiles and clearRecycleBin share onResult, which
 * signals operateDone on a 200 and shows a toast otherwise.
 */
package com.cyvanex.pelrefen.module.recycle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.welsalia.base.coroutine.Coroutine

class RecycleListViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {

    /** the deleted folders and files, as list beans */
    val recycleList = MutableLiveData<List<HomeFileListBean>>()

    /** a restore, a delete or the emptying went through */
    val operateDone = MutableLiveData<Boolean>()

    /**
     * Set by loadRecycleList; until that runs, operateFiles and clearRecycleBin send "".
     */
    private var userId = ""

    fun loadRecycleList(userId: String, fileType: String) {
        this.userId = userId
        showLoading()
        val task = execute { api.getRecycleList(userId, "", "", "", fileType) }
        Coroutine.onSuccess(task) { result ->
            if (result.code == 200) {
                val folders = result.data?.folders.orEmpty().map {
                    // a folder has no content type, which is what tells it from a file
                    HomeFileListBean(id = it.id, name = it.name, createTime = it.createTime, contentType = "",
                        parentFolderId = it.parentFolderId, isFolder = it.isFolder)
                }
                // A file's parentFolderId comes from its folderId.
                val files = result.data?.files.orEmpty().map {
                    HomeFileListBean(id = it.id, name = it.name, sizeMb = it.sizeMb, createTime = it.createTime,
                        contentType = it.contentType, parentFolderId = it.folderId, filePath = it.filePath,
                        fileUrlString = it.fileUrlString)
                }
                // Folders are listed before files.
                recycleList.postValue(folders + files)
            } else {
                ToastHelper.show(getAppContext(), result.msg)
            }
        }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }

    /**
     * Reads the isSelected flags that the activity sets on these same bean objects, since its
     * fileList holds the posted instances.
     */
    fun getSelectedList(): List<HomeFileListBean> = recycleList.value.orEmpty().filter { it.isSelected }

    /** [type] 1 restores the files and folders, 2 deletes them for ever */
    fun operateFiles(type: Int, fileIds: List<String>, folderIds: List<String>) {
        // With nothing selected, no request is sent.
        if (fileIds.isEmpty() && folderIds.isEmpty()) {
            ToastHelper.show(getAppContext(), getAppContext().getString(R.string.search_nothing_selected))
            return
        }
        showLoading()
        val task = execute {
            // Any type but OPERATE_RESTORE deletes.
            if (type == RecycleListActivity.OPERATE_RESTORE) {
                api.restoreRecycleFile(fileIds, folderIds, userId, "", "", "", "", "")
            } else {
                api.deleteRecycleFile(fileIds, folderIds, userId)
            }
        }
        onResult(task)
    }

    fun clearRecycleBin() {
        showLoading()
        onResult(execute { api.clearRecycleFile(userId, "", "", "", "", "") })
    }

    /**
     * A 200 posts true each time, and LiveData delivers it again on every post, so each success
     * triggers a reload.
     */
    private fun onResult(task: Coroutine<com.cyvanex.pelrefen.data.net.HttpOuterResult<Boolean>>) {
        Coroutine.onSuccess(task) { result ->
            if (result.code == 200) operateDone.postValue(true) else ToastHelper.show(getAppContext(), result.msg)
        }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }
}
