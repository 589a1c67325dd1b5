// Stand-in for AndroidFilePicker's (me.rosuh:AndroidFilePicker) entry point: configures and starts
// the picker activity and hands back the paths picked last.
package me.rosuh.filepicker.config

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import me.rosuh.filepicker.FilePickerActivity

object FilePickerManager {
    const val REQUEST_CODE = 10401
    internal var config = FilePickerConfig(null, null)
    private val dataList = ArrayList<String>()

    @JvmStatic
    fun from(activity: Activity) = FilePickerConfig(activity, null).also { config = it }

    @JvmStatic
    fun from(fragment: Fragment) = FilePickerConfig(fragment.requireActivity(), fragment).also { config = it }

    @JvmStatic
    fun obtainData(): MutableList<String> = ArrayList(dataList)

    internal fun saveData(paths: Collection<String>) {
        dataList.clear()
        dataList.addAll(paths)
    }
}

/**
 * Only maxSelectable and single choice exist here; the library's config also offers file filters,
 * hidden-file display and themes.
 */
class FilePickerConfig internal constructor(private val activity: Activity?, private val fragment: Fragment?) {
    internal var maxSelectable = Int.MAX_VALUE
    internal var singleChoice = false

    fun maxSelectable(max: Int) = apply { maxSelectable = max }

    fun enableSingleChoice() = apply {
        singleChoice = true
        maxSelectable = 1
    }

    fun forResult(requestCode: Int) {
        val intent = Intent(activity, FilePickerActivity::class.java)
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity!!.startActivityForResult(intent, requestCode)
    }
}
