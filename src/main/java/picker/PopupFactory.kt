package picker

import me.rosuh.filepicker.config.FilePickerManager

/** The paths the file picker returned last. */
object PopupFactory {
    /**
     * Reads the picker's stored result, so call it only after the picker has returned.
     */
    @JvmStatic
    fun getSelectedPaths(): List<String> = FilePickerManager.obtainData()
}
