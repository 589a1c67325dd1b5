/*
 * Backs the "mine" screen with LiveData: refresh fills the user, the update flag and a used-space
 * line from the account request, and startBackup scans shared storage for one file type and
 * uploads each match. Each backup type owns a label, a percent and a percent text. startBackup
 * picks one set by type and posts progress to it. On success it refreshes the used space, and on
 * error it sets the failed label. A missing token or a non-200 register result throws an
 * IOException that ends the backup.
 */
package com.cyvanex.pelrefen.module.mine

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.cyvanex.pelrefen.util.FileUtils
import com.cyvanex.pelrefen.util.StringUtils
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AppUpdateConfig
import com.welsalia.common.net.EnvConfig
import com.welsalia.common.net.OssClients
import java.io.IOException
import java.util.Locale

/** The "mine" tab: the signed-in user, the disk space used, the backups of the device's files, the version check. */
class MineViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {

    val oUser = MutableLiveData<User>()
    val hasNewVersion = MutableLiveData(false)
    val usedSpaceText = MutableLiveData<String>()

    /**
     * There is one label, one percent and one percent text per backup type. startBackup writes to
     * type 1's set, to type 3's set, or for any other type to the document set. Labels start at
     * the idle string, and percents start at 0 and "0".
     */
    val videoBackupLabel = MutableLiveData(app.getString(R.string.mine_backup_idle))
    val imageBackupLabel = MutableLiveData(app.getString(R.string.mine_backup_idle))
    val docBackupLabel = MutableLiveData(app.getString(R.string.mine_backup_idle))
    val videoBackupPercent = MutableLiveData(0)
    val imageBackupPercent = MutableLiveData(0)
    val docBackupPercent = MutableLiveData(0)
    val videoBackupPercentText = MutableLiveData("0")
    val imageBackupPercentText = MutableLiveData("0")
    val docBackupPercentText = MutableLiveData("0")

    /** Shows [user] and, when signed in, the space the user's disk takes. */
    fun refresh(user: User?) {
        oUser.value = user
        // Read on every refresh, signed in or not.
        hasNewVersion.value = AppUpdateConfig.hasNewVersion(getApplication())
        val userId = user?.id
        // Without an id or a login, the used-space text is cleared to "" and no request is made.
        if (userId == null || !CommonHelper.isLoggedIn(getApplication())) {
            usedSpaceText.value = ""
            return
        }
        execute { api.getAccountFreeSpace(userId.toString()) }.onSuccess { res ->
            val space = res.data
            // Only a 200 with data sets the text; any other result leaves the previous text in
            // place.
            if (res.code == 200 && space != null) {
                usedSpaceText.value = getAppContext().getString(R.string.mine_used_space, space.totalStorageUsedMb, space.storageLimitGb)
            }
        }
    }

    /**
     * Backs the device's files of [type] (1 video, 3 image, 4 document) up to the disk of [userId]:
     * each is registered with the server, then put into the object store under its folder path and name.
     */
    fun startBackup(type: Int, userId: String) {
        // Any type other than 1 or 3 uses the document LiveData, e.g. type 2 updates
        // docBackupLabel.
        val label = when (type) { 1 -> videoBackupLabel; 3 -> imageBackupLabel; else -> docBackupLabel }
        val percent = when (type) { 1 -> videoBackupPercent; 3 -> imageBackupPercent; else -> docBackupPercent }
        val percentText = when (type) { 1 -> videoBackupPercentText; 3 -> imageBackupPercentText; else -> docBackupPercentText }
        val context = getAppContext()
        execute {
            // An unknown type falls back to the document extensions, matching the LiveData choice
            // above.
            val extensions = EXTENSIONS[type] ?: EXTENSIONS.getValue(4)
            // walkTopDown goes through the whole tree of shared storage; extensions are compared
            // lowercased, so "IMG.JPG" matches "jpg".
            val files = Environment.getExternalStorageDirectory().walkTopDown()
                .filter { it.isFile && it.extension.lowercase(Locale.ROOT) in extensions }.toList()
            // With no matches the label says so and the block returns normally, so onSuccess still
            // runs the refresh.
            if (files.isEmpty()) {
                label.postValue(context.getString(R.string.mine_backup_none))
                return@execute
            }
            // One token and one client serve every file of this run.
            val token = api.getOssToken().data ?: throw IOException("no object store token")
            val oss = OssClients.create(context, token.accessKeyId, token.accessKeySecret, token.securityToken)
            // Every file goes under the same folder key, so two device files with the same name,
            // e.g. two "a.pdf" in different directories, map to the same object key.
            val folder = "$userId/"
            files.forEachIndexed { i, file ->
                val size = StringUtils.divide(file.length().toString(), "1048576")
                val bean = UploadFileBean(userId, file.name, folder, size, FileUtils.getFileType(file.name), "")
                val res = api.doCheckUploadFile(userId, folder, listOf(bean), "", "", "", "", "")
                // Registration comes before the upload. A non-200 result throws and stops the
                // loop, leaving files already put in the store and the progress at its last value.
                if (res.code != 200) throw IOException(res.msg)
                oss.putObject(PutObjectRequest(EnvConfig.ossBucket, folder + file.name, file.path))
                // Integer percent after each finished file: with 3 files it goes 33, 66, 100.
                val done = (i + 1) * 100 / files.size
                // postValue is used since LiveData accepts it from any thread.
                percent.postValue(done)
                percentText.postValue(done.toString())
                label.postValue(context.getString(R.string.mine_backup_progress, i + 1, files.size))
            }
        }.onSuccess {
            // Re-reads the used space for the user already on show.
            refresh(oUser.value)
        }.onError {
            // The progress numbers keep their last values; only the label changes.
            label.value = context.getString(R.string.mine_backup_failed)
        }
    }

    private companion object {
        /** file extensions by backup type */
        val EXTENSIONS = mapOf(
            1 to setOf("mp4", "mkv", "avi", "mov", "3gp", "wmv", "flv", "webm"),
            3 to setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
            4 to setOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps", "csv")
        )
    }
}
