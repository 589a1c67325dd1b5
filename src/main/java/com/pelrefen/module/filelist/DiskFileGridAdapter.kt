/*
 * Shows a mutable list of HomeFileListBean entries as RecyclerView cells inflated from the grid
 * item layout, with one SelectViewHolder per cell. onBindViewHolder fills in the name, size and
 * time, and picks an icon from the entry's isFolder value and the ending of its name. It can also
 * colour every match of keyword inside the name. Taps on the more icon and on the cell container
 * go to the caller's onMoreClick and onItemClick lambdas. The adapter holds the list by reference,
 * so the caller must notify it after changing the list.
 */
package com.pelrefen.module.filelist

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.plugin.utils.ObfuscateHelper
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class DiskFileGridAdapter(
    val context: Context,
    private val items: MutableList<HomeFileListBean>,
    private val showMoreIcon: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Text to look for in each name during binding; when it is empty, the name is shown without
     * any spans.
     */
    val keyword = ""
    var itemClickEnabled = true
    /**
     * Receives the bound entry when the cell container is tapped; while it is null, taps do
     * nothing.
     */
    var onItemClick: ((HomeFileListBean) -> Unit)? = null
    /**
     * Receives the entry and the tapped more icon view; while it is null, presses do nothing.
     */
    var onMoreClick: ((HomeFileListBean, View) -> Unit)? = null

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        // attachToRoot is false because RecyclerView attaches the view itself, but passing the
        // parent still lets the XML layout params apply.
        var view = LayoutInflater.from(context).inflate(R.layout.layout_file_grid_item, group, false)
        return SelectViewHolder(view)
    }

    override fun getItemCount(): Int {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectViewHolder instances.
        var selectHolder = holder as SelectViewHolder
        var bean = items.get(position)
        selectHolder.nameView.setText(bean.name)
        // TextUtils.isEmpty treats null as empty, so a missing size hides the view. Visibility is
        // set in both branches so that a recycled cell never keeps the state of an earlier row.
        if (!TextUtils.isEmpty(bean.sizeMb)) {
            selectHolder.sizeView.setText(bean.sizeMb + "")
            selectHolder.sizeView.visibility = View.VISIBLE
        } else {
            selectHolder.sizeView.visibility = View.GONE
        }
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        selectHolder.timeView.setText(bean.createTime)
        // One flag for the whole adapter, so the more icon is either shown on every cell or hidden
        // on every cell.
        if (showMoreIcon) {
            selectHolder.moreIcon.visibility = View.VISIBLE
        } else {
            selectHolder.moreIcon.visibility = View.GONE
        }
        // Collects the start of every non-overlapping match of keyword in the name, then colours
        // each match. A null name throws here because of the !!.
        if (!TextUtils.isEmpty(keyword)) {
            var str = bean.name!!
            val color = ObfuscateHelper.decode("", "")
            val s = str

            var keywordLength = keyword.length

            var indexList = arrayListOf<Int>()//匹配到的位置
            var j = 0//截取位置偏移
            // Each pass searches the remaining tail and adds the offset j to get a position in the
            // full name. For name "abab" and keyword "ab": the first match is at 0, so j=2 and the
            // tail is "ab"; the second match is at 0+2=2, so j=4 and the tail is empty; then
            // indexOf returns -1 and the loop stops with [0, 2].
            while (true) {
                var index = str.indexOf(keyword, 0)
                if (index != -1) {
                    index += j
                    indexList.add(index)
                    j = index + keywordLength
                    // The tail is always cut from the original string s, so j stays an absolute
                    // index into the name.
                    str = s.substring(j)
                }
                if (index == -1) {
                    break
                }
            }
            var src = s
            val spannableStr = SpannableStringBuilder(src)
            for (item in indexList) {
                // A new span is made for each match because one span object can cover only one
                // range in a Spannable. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
                // uncoloured.
                val ForegroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
                spannableStr.setSpan(ForegroundColorSpan, item, item + keywordLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            selectHolder.nameView.setText(spannableStr)
        }
        // An isFolder equal to the empty string gets the generic file icon. Any other value is
        // matched on the name's ending, checked in order: word, excel, pdf, ppt, image, video,
        // music, and otherwise the unknown icon. The first match wins.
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
                // A remote thumbnail is tried only when a URL exists and the reported size is
                // above zero. If the load fails, Glide shows the image drawable instead.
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

        // The listeners are set again on every bind so that a recycled cell reports its current
        // entry, not the one it showed before.
        selectHolder.moreIcon.setOnClickListener {
            onMoreClick?.invoke(bean, it)
        }
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        selectHolder.container.setOnClickListener {
            onItemClick?.invoke(bean)
        }

    }


    /**
     * Looks up the grid item's child views once per cell. Each !! fails at creation time if the
     * layout lacks that id.
     */
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.file_name)!!
        val timeView = itemView.findViewById<TextView>(R.id.file_time)!!
        val sizeView = itemView.findViewById<TextView>(R.id.file_size)!!
        val icon = itemView.findViewById<ImageView>(R.id.file_icon)!!
        val moreIcon = itemView.findViewById<ImageView>(R.id.file_more)!!
        val container = itemView.findViewById<LinearLayout>(R.id.item_container)!!

    }

}
