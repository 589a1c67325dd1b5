/*
 * Shows a list of collected file entries as RecyclerView rows. onCreateViewHolder inflates each
 * row and caches its child views in SelectViewHolder. onBindViewHolder fills those views from the
 * entry at the position, picks an icon and sets up the row's action button. Row count and contents
 * come from fileList on every call, so they reflect the caller's list as it is at that moment.
 */
package com.cyvanex.pelrefen.module.collect

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import util.FileSizeUtils
import viewclick.singleClick

class CollectFileLinearAdapter(
    val context: Context,
    data: ArrayList<HomeFileListBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the caller's ArrayList itself, not a copy, so changes the caller makes show up only
     * once the adapter is notified.
     */
    private val fileList: List<HomeFileListBean> = data

    var itemClickListener: ((HomeFileListBean) -> Unit)? = null

    /**
     * Views are looked up once per inflated row, so each bind avoids findViewById; every !! throws
     * here if the layout lacks that id.
     */
    class SelectViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon_image)!!
        val nameText: TextView = itemView.findViewById(R.id.text1)!!
        val sizeText: TextView = itemView.findViewById(R.id.text2)!!
        val timeText: TextView = itemView.findViewById(R.id.text3)!!
        val actionButton: ImageView = itemView.findViewById(R.id.action_btn)!!
    }

    override fun getItemCount(): Int = fileList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SelectViewHolder, whatever the
        // view type.
        val viewHolder = holder as SelectViewHolder

        val model = fileList[position]
        viewHolder.nameText.text = model.name

        // When sizeMb is null or empty, the size view is left as it was.
        if (!TextUtils.isEmpty(model.sizeMb)) {
            viewHolder.sizeText.text = model.sizeMb + ""
        }

        viewHolder.timeText.text = model.createTime

        // Pick the icon by file extension; two groups show a loaded preview when one is available
        if ("" == model.isFolder) {
            // Branches are tried top to bottom and the first match wins. The folder test comes
            // before any name test, so model.name is dereferenced only for non-folder entries.
            viewHolder.icon.setImageResource(R.drawable.icon_item_file)
        } else if (model.name!!.endsWith("") || model.name!!.endsWith("")) {
            viewHolder.icon.setImageResource(R.drawable.icon_item_word)
        } else if (model.name!!.endsWith("") || model.name!!.endsWith("")) {
            viewHolder.icon.setImageResource(R.drawable.icon_item_excel)
        } else if (model.name!!.endsWith("")) {
            viewHolder.icon.setImageResource(R.drawable.icon_item_pdf)
        } else if (model.name!!.endsWith("") || model.name!!.endsWith("")) {
            viewHolder.icon.setImageResource(R.drawable.icon_item_ppt)
        } else if (model.name!!.endsWith("") || model.name!!.endsWith("") || model.name!!.endsWith(
                ""
            ) || model.name!!.endsWith("")
        ) {
            // Glide loads a preview only when a URL exists and FileSizeUtils reports a size above
            // zero. The image icon shows until loading finishes.
            if (null != model.fileUrlString && FileSizeUtils.getFileSize(model) > 0) {
                Glide.with(context)
                    .load(model.fileUrlString)
                    .placeholder(R.drawable.icon_item_img)
                    .into(viewHolder.icon)
            } else {
                viewHolder.icon.setImageResource(R.drawable.icon_item_img)
            }
        } else if (model.name!!.endsWith("") || model.name!!.endsWith("") || model.name!!.endsWith(
                ""
            ) || model.name!!.endsWith("")
        ) {
            // Same rule as the image group, with the video icon as placeholder and fallback.
            if (null != model.fileUrlString && FileSizeUtils.getFileSize(model) > 0) {
                Glide.with(context)
                    .load(model.fileUrlString)
                    .placeholder(R.drawable.icon_item_video)
                    .into(viewHolder.icon)
            } else {
                viewHolder.icon.setImageResource(R.drawable.icon_item_video)
            }
        } else if (model.name!!.endsWith("") || model.name!!.endsWith("") || model.name!!.endsWith(
                ""
            )
        ) {
            viewHolder.icon.setImageResource(R.drawable.icon_item_music)
        } else {
            // Reached only when no earlier branch matched.
            viewHolder.icon.setImageResource(R.drawable.icon_file_unknow)
        }

        // A new CollectItemClickAction holding this adapter and the current entry is created on
        // every bind.
        viewHolder.actionButton.singleClick(CollectItemClickAction(this, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false applies the row root's layout params and leaves
        // attaching to RecyclerView.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.app_file_item_layout_circle, parent, false)
        val viewHolder = SelectViewHolder(view)
        return viewHolder  //返回上一步创建的ViewHolder
    }
}
