/*
 * Binds a list of recycled-file records to rows showing an icon, name, size, time and either a
 * selection control or a more-actions control. onCreateViewHolder inflates the row into a
 * SelectViewHolder, and onBindViewHolder fills it from the record at that position. Gestures are
 * not handled here: they go back to the owning screen through three optional callbacks that it
 * assigns after construction. The adapter only reads the list, so the caller must notify it after
 * editing the backing list.
 */
package com.cyvanex.pelrefen.module.recycle

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import viewclick.singleClick
import util.FileSizeUtils

/**
 * Null-safe, case-sensitive suffix test, so a null name gives false instead of throwing and falls
 * through to later branches.
 */
private fun String?.endsWith(suffix: String) = this != null && endsWith(suffix, false)

class RecycleFileAdapter(
    context: RecycleListActivity,
    data: ArrayList<HomeFileListBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Kept as a plain Context for inflation and Glide, although the constructor takes the
    // activity.
    val context: Context = context
    private val data: List<HomeFileListBean> = data

    // Each callback stays null until the screen assigns it, and while it is null the matching
    // gesture does nothing.
    var onSelectChanged: ((HomeFileListBean) -> Unit)? = null
    var onMoreClick: ((HomeFileListBean) -> Unit)? = null
    var onItemLongClick: ((HomeFileListBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_recycle_file, parent, false)
        return SelectViewHolder(view)
    }

    // Runs for every row shown and again on each rebind, so each view state below is set in both
    // branches to clear what a recycled holder showed before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SelectViewHolder
        val bean = data[position]

        h.nameText.text = bean.name
        h.sizeText.text = bean.sizeMb
        h.timeText.text = bean.createTime

        // An empty or null size hides the view with GONE instead of leaving it blank, so the row
        // closes the gap.
        if (!TextUtils.isEmpty(bean.sizeMb)) {
            h.sizeText.text = bean.sizeMb + ""
            h.sizeText.visibility = View.VISIBLE
        } else {
            h.sizeText.visibility = View.GONE
        }

        // Pick the icon from the folder flag and the file name's extension
        when {
            // Branches are tried top to bottom and only the first match sets the icon, so the
            // folder flag check wins over any name suffix.
            bean.isFolder == "" || bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                R.drawable.icon_item_word1
            )

            bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                R.drawable.icon_item_excel1
            )

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                R.drawable.icon_item_pdf1
            )

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> {
                // A thumbnail loads only when a URL exists and FileSizeUtils reports a positive
                // size; otherwise, and while loading, the static image icon shows.
                if (bean.fileUrlString != null && FileSizeUtils.getFileSize(bean) > 0) {
                    Glide.with(context)
                        .load(bean.fileUrlString)
                        .placeholder(R.drawable.icon_item_img1)
                        .into(h.iconView)
                } else {
                    h.iconView.setImageResource(R.drawable.icon_item_img1)
                }
            }

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> {
                // Same rule as the image branch, with the video icon as placeholder and fallback.
                if (bean.fileUrlString != null && FileSizeUtils.getFileSize(bean) > 0) {
                    Glide.with(context)
                        .load(bean.fileUrlString)
                        .placeholder(R.drawable.icon_item_video1)
                        .into(h.iconView)
                } else {
                    h.iconView.setImageResource(R.drawable.icon_item_video1)
                }
            }

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                R.drawable.icon_item_video1
            )

            else -> h.iconView.setImageResource(R.drawable.icon_file_unknow)
        }


        // isShow chooses which of the two controls is visible, and isSelected below only changes
        // the drawable of the selection control.
        if (bean.isShow) {
            h.selectedIcon.visibility = View.VISIBLE
            h.unselectedIcon.visibility = View.GONE
        } else {
            h.selectedIcon.visibility = View.GONE
            h.unselectedIcon.visibility = View.VISIBLE
        }
        if (bean.isSelected) {
            h.selectedIcon.setImageResource(R.drawable.icon_recycle_checked)
        } else {
            h.selectedIcon.setImageResource(R.drawable.icon_recycle_check_default)

        }


        // The callback runs first and the row is then rebound, so any change it makes to the
        // record shows at once.
        h.selectedIcon.let { view ->
            view.singleClick {
                onSelectChanged?.invoke(bean)
                notifyItemChanged(position)
            }
        }

        h.unselectedIcon.let { view ->
            view.singleClick {
                onMoreClick?.invoke(bean)
            }
        }

        // Returning true consumes the long press so that no ordinary click follows it.
        h.itemLayout.setOnLongClickListener {
            onItemLongClick?.invoke(bean)
            true
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // Looks up each child view once per holder; the !! makes a layout missing any of these ids
    // fail when the holder is created rather than during binding.
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.rl_item_container)!!
        val iconView: ImageView = itemView.findViewById(R.id.iv_file_icon)!!
        val nameText: TextView = itemView.findViewById(R.id.tv_file_name)!!
        val sizeText: TextView = itemView.findViewById(R.id.tv_size)!!
        val timeText: TextView = itemView.findViewById(R.id.tv_time)!!
        val selectedIcon: ImageView = itemView.findViewById(R.id.iv_checked)!!
        val unselectedIcon: ImageView = itemView.findViewById(R.id.iv_unchecked)!!
    }
}
