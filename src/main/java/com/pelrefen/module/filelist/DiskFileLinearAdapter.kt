/*
 * Shows a mutable list of HomeFileListBean entries as RecyclerView rows inflated from the linear
 * item layout. Binding fills in name, size, time and the more icon, and chooses the icon with the
 * same folder check and ordered name-ending checks as the grid adapter. It does no keyword
 * highlighting. Taps on the more icon and on the row container go to the caller's onMoreClick and
 * onItemClick lambdas. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.pelrefen.module.filelist

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.plugin.utils.ObfuscateHelper
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class DiskFileLinearAdapter(
    context: Context,
    private val items: MutableList<HomeFileListBean>,
    private val showMoreIcon: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The context from the constructor, used both to inflate rows and to start Glide loads.
     */
    val context: Context = context
        get() {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            return field
        }
    var itemClickEnabled = true
    /**
     * Receives the bound entry when the row container is tapped; while it is null, taps do
     * nothing.
     */
    var onItemClick: ((HomeFileListBean) -> Unit)? = null
    /**
     * Receives the entry and the tapped more icon view; while it is null, presses do nothing.
     */
    var onMoreClick: ((HomeFileListBean, View) -> Unit)? = null

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        var view = LayoutInflater.from(context).inflate(R.layout.layout_file_linear_item, group, false)
        return SelectViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SelectViewHolder.
        var selectHolder = holder as SelectViewHolder
        var bean = items.get(position)
        selectHolder.nameView.setText(bean.name)
        // A null or empty sizeMb hides the size view. Both branches set visibility so recycled
        // rows do not keep a stale state.
        if (!TextUtils.isEmpty(bean.sizeMb)) {
            selectHolder.sizeView.setText(bean.sizeMb + "")
            selectHolder.sizeView.visibility = View.VISIBLE
        } else {
            selectHolder.sizeView.visibility = View.GONE
        }
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        selectHolder.timeView.setText(bean.createTime)
        // The same flag applies to every row of this adapter.
        if (showMoreIcon) {
            selectHolder.moreIcon.visibility = View.VISIBLE
        } else {
            selectHolder.moreIcon.visibility = View.GONE
        }
        // The first matching branch sets the icon: an empty-string isFolder gives the generic file
        // icon, and otherwise the name's ending decides. A null name throws because of the !!.
        if (bean.isFolder == "") {
            selectHolder.icon.setImageResource(R.drawable.icon_item_file)
        } else {
            if (bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                selectHolder.icon.setImageResource(R.drawable.icon_item_word)
            } else if (bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                selectHolder.icon.setImageResource(R.drawable.icon_item_excel)
            } else if (bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                selectHolder.icon.setImageResource(R.drawable.icon_item_pdf)
            } else if (bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                selectHolder.icon.setImageResource(R.drawable.icon_item_ppt)
            } else if (bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                // The thumbnail is fetched only for entries that have a URL and a positive size.
                // If loading fails, Glide falls back to the image drawable.
                if (bean.fileUrlString != null && bean.getFileSizeBytes() > 0) {
                    Glide.with(context).load(bean.fileUrlString).error(R.drawable.icon_item_img).into(selectHolder.icon)
                } else {
                    selectHolder.icon.setImageResource(R.drawable.icon_item_img)
                }
            } else if (bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                if (bean.fileUrlString != null && bean.getFileSizeBytes() > 0) {
                    Glide.with(context).load(bean.fileUrlString).error(R.drawable.icon_item_video).into(selectHolder.icon)
                } else {
                    selectHolder.icon.setImageResource(R.drawable.icon_item_video)
                }
            } else if (bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", "")) || bean.name!!.endsWith(ObfuscateHelper.decode("", ""))) {
                selectHolder.icon.setImageResource(R.drawable.icon_item_music)
            } else {
                selectHolder.icon.setImageResource(R.drawable.icon_file_unknow)
            }
        }

        // Listeners are rebound on each bind so that a reused row always reports the entry it
        // currently shows.
        selectHolder.moreIcon.setOnClickListener {
            onMoreClick?.invoke(bean, it)
        }
        selectHolder.container.setOnClickListener {
            onItemClick?.invoke(bean)
        }

    }


    /**
     * Looks up the row views once per holder, using tv_file_name and rl_item_container, which are
     * ids of the linear layout only. The !! fails fast if an id is missing.
     */
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.tv_file_name)!!
        val timeView = itemView.findViewById<TextView>(R.id.file_time)!!
        val sizeView = itemView.findViewById<TextView>(R.id.file_size)!!
        val icon = itemView.findViewById<ImageView>(R.id.file_icon)!!
        val moreIcon = itemView.findViewById<ImageView>(R.id.file_more)!!
        val container = itemView.findViewById<RelativeLayout>(R.id.rl_item_container)!!

    }

}
