package picker

import me.rosuh.filepicker.config.FilePickerManager

/** The paths the file picker returned last. */
object PopupFactory {
    @JvmStatic
    fun getSelected(): List<String> = FilePickerManager.obtainData()

    @JvmStatic
    fun getSelectedPaths(): List<String> = FilePickerManager.obtainData()
}
