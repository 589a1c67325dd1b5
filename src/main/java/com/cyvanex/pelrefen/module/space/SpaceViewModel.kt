/*
 * Measures the external storage for the space screen. loadSpaceInfo reads the total and free
 * bytes, then walks every file under the storage root and sums the sizes by extension into four
 * kinds, posting each figure to LiveData that the layout binds to. The weight fields are fractions
 * of the total size, suited to proportional bars. unusedWeight starts at 1, so a bar drawn before
 * loading shows as all free.
 */
package com.cyvanex.pelrefen.module.space

import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import java.util.Locale

/** The device's storage: how much is used and free, and how much of it each kind of file takes. */
class SpaceViewModel(app: Application) : BaseViewModel(app) {

    val hasPermission = MutableLiveData(false)
    val usedPercent = MutableLiveData(0)
    val usedText = MutableLiveData<String>()
    val availableText = MutableLiveData<String>()
    val totalText = MutableLiveData<String>()
    val docLabel = MutableLiveData<String>()
    val imageLabel = MutableLiveData<String>()
    val videoLabel = MutableLiveData<String>()
    val audioLabel = MutableLiveData<String>()
    val docWeight = MutableLiveData(0f)
    val imageWeight = MutableLiveData(0f)
    val videoWeight = MutableLiveData(0f)
    val audioWeight = MutableLiveData(0f)
    val unusedWeight = MutableLiveData(1f)

    /** reward videos watched on the space screen */
    val videoNum = MutableLiveData(0)

    /** Reads the external storage's figures, then sums its files by kind. */
    fun loadSpaceInfo(context: Context) {
        val dir = Environment.getExternalStorageDirectory()
        // Every result is set with postValue, which LiveData accepts from any thread.
        execute {
            val stat = StatFs(dir.path)
            val total = stat.totalBytes
            val available = stat.availableBytes
            val used = total - available
            // Whole percent, rounded down: 64 GB total with 16 GB free gives 48 * 100 / 64 = 75. A
            // zero total gives 0 instead of a division by zero.
            usedPercent.postValue(if (total > 0) (used * 100 / total).toInt() else 0)
            usedText.postValue(Formatter.formatFileSize(context, used))
            availableText.postValue(Formatter.formatFileSize(context, available))
            totalText.postValue(Formatter.formatFileSize(context, total))
            unusedWeight.postValue(weight(available, total))
            val sizes = LongArray(KINDS.size)
            dir.walkTopDown().filter { it.isFile }.forEach { f ->
                val ext = f.extension.lowercase(Locale.ROOT)
                // Index into KINDS of the first set holding the extension: 0 documents, 1 images,
                // 2 videos, 3 audio. It is -1 for any other extension or for none, and such a file
                // is left out of every sum.
                val kind = KINDS.indexOfFirst { ext in it }
                if (kind >= 0) sizes[kind] += f.length()
            }
            docLabel.postValue(Formatter.formatFileSize(context, sizes[0]))
            imageLabel.postValue(Formatter.formatFileSize(context, sizes[1]))
            videoLabel.postValue(Formatter.formatFileSize(context, sizes[2]))
            audioLabel.postValue(Formatter.formatFileSize(context, sizes[3]))
            docWeight.postValue(weight(sizes[0], total))
            imageWeight.postValue(weight(sizes[1], total))
            videoWeight.postValue(weight(sizes[2], total))
            audioWeight.postValue(weight(sizes[3], total))
        }
    }

    /**
     * Share of total as a fraction, for example 8 GB of 64 GB gives 0.125. It is 0 when total is
     * 0.
     */
    private fun weight(part: Long, total: Long) = if (total > 0) part.toFloat() / total else 0f

    private companion object {
        /** extensions of documents, images, videos and audio */
        val KINDS = listOf(
            setOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps", "csv"),
            setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
            setOf("mp4", "mkv", "avi", "mov", "3gp", "wmv", "flv", "webm"),
            setOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma")
        )
    }
}
