// Stand-in for AndroidFilePicker's (me.rosuh:AndroidFilePicker) row bean: one file or folder of the list.
package filepicker.bean

class FileItem(val fileName: String, val filePath: String, val isDir: Boolean, var isChecked: Boolean = false)
