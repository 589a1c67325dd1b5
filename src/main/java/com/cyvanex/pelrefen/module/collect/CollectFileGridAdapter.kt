/*
 * Shows favourite files as grid cells from item_collect_grid_file. Each cell has a title, size,
 * time and a per-file icon, and the more button gets a click handler. The list passed to the
 * constructor is kept, not copied, so the caller's later changes show after a notify call.
 */
package com.cyvanex.pelrefen.module.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.ItemCollectGridFileBinding
import util.FileSizeUtils
import viewclick.singleClick

/** The favourites as a grid (item_collect_grid_file); the "more" button goes to [itemClickListener]. */
class CollectFileGridAdapter(
    val context: Context,
    data: ArrayList<HomeFileListBean>
) : RecyclerView.Adapter<CollectFileGridAdapter.ViewHolder>() {

    private val fileList: List<HomeFileListBean> = data

    var itemClickListener: ((HomeFileListBean) -> Unit)? = null

    class ViewHolder(val binding: ItemCollectGridFileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the cell to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCollectGridFileBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = fileList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = fileList[position]
        holder.binding.tvTitle.text = model.name
        holder.binding.tvSize.text = model.sizeMb
        holder.binding.tvTime.text = model.createTime
        // There are three cases. An isFolder equal to "" gets icon_item_file. Otherwise a non-null
        // URL with getFileSize above 0 is loaded by Glide, showing the unknown-file icon until it
        // arrives. Anything else gets the unknown-file icon.
        if (model.isFolder == "") {
            holder.binding.imgLogo.setImageResource(R.drawable.icon_item_file)
        } else if (model.fileUrlString != null && FileSizeUtils.getFileSize(model) > 0) {
            Glide.with(context).load(model.fileUrlString).placeholder(R.drawable.icon_file_unknow).into(holder.binding.imgLogo)
        } else {
            holder.binding.imgLogo.setImageResource(R.drawable.icon_file_unknow)
        }
        // Set on every bind, so the handler carries the model at this position.
        holder.binding.imgMore.singleClick(ItemClickLambda(this, model))
    }
}
