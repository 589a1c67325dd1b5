package popup

import android.app.Activity
import me.rosuh.filepicker.config.FilePickerManager

/**
 * Opens the file picker for a result of [activity] (request code [FilePickerManager.REQUEST_CODE]);
 * mode 1 picks a single file.
 */
class PopupFactory private constructor(private val activity: Activity) {

    /**
     * 1 means single choice; any other value keeps the picker's default selection mode.
     */
    var mode: Int = 0

    fun show() {
        val config = FilePickerManager.from(activity)
        if (mode == 1) config.enableSingleChoice()
        // The picked paths come back to [activity] as a result under REQUEST_CODE.
        config.forResult(FilePickerManager.REQUEST_CODE)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = PopupFactory(activity)
    }
}
