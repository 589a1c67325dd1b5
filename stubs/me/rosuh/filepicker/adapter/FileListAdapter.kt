// Stand-in for AndroidFilePicker's (me.rosuh:AndroidFilePicker) list adapter: one row per file with
// a check box (a radio button in single choice); folders open on click.
package me.rosuh.filepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import filepicker.bean.FileItem
import filepicker.listener.CheckBoxCheckListener
import filepicker.listener.RadioButtonCheckListener

class FileListAdapter(
    private val maxSelectable: Int,
    private val singleChoice: Boolean,
    private val onOpenFolder: (FileItem) -> Unit
) : RecyclerView.Adapter<FileListAdapter.FileListItemHolder>() {
    val checkedPaths = LinkedHashSet<String>()
    private var items: List<FileItem> = emptyList()

    fun setItems(list: List<FileItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileListItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.picker_item, parent, false))

    override fun onBindViewHolder(holder: FileListItemHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class FileListItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.picker_name)!!
        private val checkBox: CheckBox = view.findViewById(R.id.picker_check)!!
        private val radioButton: RadioButton = view.findViewById(R.id.picker_radio)!!

        fun bind(item: FileItem) {
            name.text = if (item.isDir) item.fileName + "/" else item.fileName
            checkBox.setOnCheckedChangeListener(null)
            radioButton.setOnCheckedChangeListener(null)
            checkBox.visibility = if (item.isDir || singleChoice) View.GONE else View.VISIBLE
            radioButton.visibility = if (item.isDir || !singleChoice) View.GONE else View.VISIBLE
            checkBox.tag = item
            radioButton.tag = item
            checkBox.isChecked = item.isChecked
            radioButton.isChecked = item.isChecked
            checkBox.setOnCheckedChangeListener(CheckBoxCheckListener(checkBox, item, this, 0))
            radioButton.setOnCheckedChangeListener(RadioButtonCheckListener(radioButton, item, this, 0))
            itemView.setOnClickListener {
                when {
                    item.isDir -> onOpenFolder(item)
                    singleChoice -> radioButton.isChecked = true
                    else -> checkBox.toggle()
                }
            }
        }

        /** A row's check change: selects or unselects its file within the limits. */
        fun setItemChecked(item: FileItem, checked: Boolean) {
            if (!checked) {
                item.isChecked = false
                checkedPaths.remove(item.filePath)
            } else if (singleChoice) {
                items.forEach { it.isChecked = false }
                checkedPaths.clear()
                item.isChecked = true
                checkedPaths.add(item.filePath)
                notifyDataSetChanged()
            } else if (checkedPaths.size >= maxSelectable && item.filePath !in checkedPaths) {
                checkBox.isChecked = false
            } else {
                item.isChecked = true
                checkedPaths.add(item.filePath)
            }
        }
    }
}
