/*
 * Runs the folder listing and the move or copy requests for the target picker. loadFolders either
 * takes the root list and keeps the folder entries, or takes a folder's children, and posts the
 * result to folders. operate picks the request by op and kind and, on a 200, posts refresh events
 * and sets finished. Failures turn into toasts.
 */
package com.cyvanex.pelrefen.module.operate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.prefs.ToastHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.welsalia.base.coroutine.Coroutine
import event.MessageEvent
import event.RefreshListEvent
import events.RefreshEvent
import org.greenrobot.eventbus.EventBus

class MoveCopyFileViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {

    /** the folders inside the folder on show */
    val folders = MutableLiveData<List<HomeFileListBean>>()

    /** the move or copy went through */
    val finished = MutableLiveData<Boolean>()

    /** [folderId] "" is the root */
    fun loadFolders(userId: String, folderId: String) {
        showLoading()
        val task = execute {
            if (folderId.isEmpty()) {
                val result = api.getMyFileList(userId, "", "", "")
                // check throws IllegalStateException with the server message, which onError shows
                // as a toast.
                check(result.code == 200) { result.msg.orEmpty() }
                result.data.orEmpty().filter { it.isFolder == FOLDER }
            } else {
                val result = api.getCurrentFileList(folderId, "", "", "")
                check(result.code == 200) { result.msg.orEmpty() }
                // Children are passed on without a folder filter; a null data or children gives an
                // empty list.
                result.data?.children.orEmpty()
            }
        }
        Coroutine.onSuccess(task) { folders.postValue(it) }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }

    /** [op] 1 moves, 2 copies; [kind] 1 is a file, 2 a folder */
    fun operate(op: Int, kind: Int, sourceId: String, folderId: String, userId: String) {
        showLoading()
        val task = execute {
            // op 1 always moves, whatever the kind. Otherwise kind 2 copies a folder and any other
            // kind copies a file, e.g. op 2 with kind 1 calls doCopyFile.
            when {
                op == 1 -> api.doMoveFile(sourceId, folderId, userId, "", "", "", "", "")
                kind == 2 -> api.doCopyFolder(sourceId, folderId, userId, "", "", "", "", "")
                else -> api.doCopyFile(sourceId, folderId, userId, "", "", "", "", "")
            }
        }
        // A null result takes the else branch.
        Coroutine.onSuccess(task) { result ->
            if (result?.code == 200) {
                // the lists the file was chosen from reload
                EventBus.getDefault().post(RefreshEvent())
                EventBus.getDefault().post(RefreshListEvent())
                EventBus.getDefault().post(MessageEvent())
                // Posted only after the three events, so the activity closes once they are sent.
                finished.postValue(true)
            } else {
                ToastHelper.show(getAppContext(), result?.msg)
            }
        }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }

    companion object {
        /** [HomeFileListBean.isFolder] of a folder */
        const val FOLDER = ""
    }
}
