// Stand-in for AndroidFilePicker's (me.rosuh:AndroidFilePicker) picker screen: lists the external
// storage directory and its sub-folders; the confirm button hands the checked paths back (RESULT_OK).
package me.rosuh.filepicker

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import filepicker.bean.FileItem
import java.io.File
import me.rosuh.filepicker.adapter.FileListAdapter
import me.rosuh.filepicker.config.FilePickerManager

class FilePickerActivity : Activity() {
    private val root: File = Environment.getExternalStorageDirectory()
    private var dir = root
    private lateinit var adapter: FileListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picker_activity)
        val config = FilePickerManager.config
        adapter = FileListAdapter(config.maxSelectable, config.singleChoice) { open(File(it.filePath)) }
        findViewById<RecyclerView>(R.id.picker_list)!!.apply {
            layoutManager = LinearLayoutManager(this@FilePickerActivity)
            adapter = this@FilePickerActivity.adapter
        }
        findViewById<TextView>(R.id.picker_confirm)!!.setOnClickListener {
            FilePickerManager.saveData(adapter.checkedPaths)
            setResult(RESULT_OK)
            finish()
        }
        // This lists storage straight away without asking for storage permission, which the
        // library's picker requests first; without access, listFiles() gives null and the list
        // shows empty.
        open(root)
    }

    private fun open(folder: File) {
        dir = folder
        findViewById<TextView>(R.id.picker_path)!!.text = folder.absolutePath
        val files = folder.listFiles().orEmpty().sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
        adapter.setItems(files.map { FileItem(it.name, it.absolutePath, it.isDirectory, it.absolutePath in adapter.checkedPaths) })
    }

    override fun onBackPressed() {
        if (dir != root && dir.parentFile != null) open(dir.parentFile!!) else super.onBackPressed()
    }
}
