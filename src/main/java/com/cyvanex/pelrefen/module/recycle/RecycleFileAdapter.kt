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
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import viewclick.singleClick
import util.FileSizeUtils

private fun String?.endsWith(suffix: String) = this != null && endsWith(suffix, false)

class RecycleFileAdapter(
    context: RecycleListActivity,
    data: ArrayList<HomeFileListBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    private val data: List<HomeFileListBean> = data

    var onSelectChanged: ((HomeFileListBean) -> Unit)? = null
    var onMoreClick: ((HomeFileListBean) -> Unit)? = null
    var onItemLongClick: ((HomeFileListBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(2131559374, parent, false)
        return SelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SelectViewHolder
        val bean = data[position]

        h.nameText.text = bean.name
        h.sizeText.text = bean.sizeMb
        h.timeText.text = bean.createTime

        if (!TextUtils.isEmpty(bean.sizeMb)) {
            h.sizeText.text = bean.sizeMb + ""
            h.sizeText.visibility = View.VISIBLE
        } else {
            h.sizeText.visibility = View.GONE
        }

        // Pick the icon from the folder flag and the file name's extension
        when {
            bean.isFolder == "" || bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                2131231206
            )

            bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                2131231193
            )

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                2131231201
            )

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> {
                if (bean.fileUrlString != null && FileSizeUtils.getFileSize(bean) > 0) {
                    Glide.with(context)
                        .load(bean.fileUrlString)
                        .placeholder(2131231196)
                        .into(h.iconView)
                } else {
                    h.iconView.setImageResource(2131231196)
                }
            }

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> {
                if (bean.fileUrlString != null && FileSizeUtils.getFileSize(bean) > 0) {
                    Glide.with(context)
                        .load(bean.fileUrlString)
                        .placeholder(2131231204)
                        .into(h.iconView)
                } else {
                    h.iconView.setImageResource(2131231204)
                }
            }

            bean.name.endsWith("") || bean.name.endsWith("") || bean.name.endsWith("") -> h.iconView.setImageResource(
                2131231204
            )

            else -> h.iconView.setImageResource(2131231170)
        }


        if (bean.isShow) {
            h.selectedIcon.visibility = View.VISIBLE
            h.unselectedIcon.visibility = View.GONE
        } else {
            h.selectedIcon.visibility = View.GONE
            h.unselectedIcon.visibility = View.VISIBLE
        }
        if (bean.isSelected) {
            h.selectedIcon.setImageResource(2131231215)
        } else {
            h.selectedIcon.setImageResource(2131231214)

        }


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

        h.itemLayout.setOnLongClickListener {
            onItemLongClick?.invoke(bean)
            true
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: RelativeLayout = itemView.findViewById(2131363198)!!
        val iconView: ImageView = itemView.findViewById(2131362223)!!
        val nameText: TextView = itemView.findViewById(2131363510)!!
        val sizeText: TextView = itemView.findViewById(2131363526)!!
        val timeText: TextView = itemView.findViewById(2131364333)!!
        val selectedIcon: ImageView = itemView.findViewById(2131362218)!!
        val unselectedIcon: ImageView = itemView.findViewById(2131362224)!!
    }
}
