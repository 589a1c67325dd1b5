/*
 * Supplies rows for a RecyclerView of local download files: onCreateViewHolder inflates the
 * item_local_download_file layout and wraps it in a SelectViewHolder. The holder looks up the
 * row's container, icon, name, size, time and settings views once, when it is built, so later code
 * reaches them through fields instead of searching the view tree again.
 */
package com.cyvanex.pelrefen.module.download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.impl.q
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import com.welsalia.plugin.utils.ObfuscateHelper

class LocalDownloadFileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Never assigned, so it is always null
    val context: Context?
        get() = null

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView stays in charge of adding and removing item views itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_local_download_file, parent, false)
        return SelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which creates only SelectViewHolder instances;
        // any other holder type would raise ClassCastException here.
        val viewHolder = holder as SelectViewHolder

        throw NullPointerException()
    }

    class SelectViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val itemContainer: RelativeLayout
        val file_img: ImageView
        val file_name: TextView
        val file_size: TextView
        val time_txt: TextView
        val setting: LinearLayout

        /**
         * Each lookup ends in !!, so a layout missing any of these ids fails with
         * NullPointerException as soon as a holder is created.
         */
        init {
            this.itemContainer =
                itemView.findViewById<RelativeLayout>(R.id.rl_item_container)!!
            this.file_img = itemView.findViewById<ImageView>(R.id.iv_file_icon)!!
            this.file_name = itemView.findViewById<TextView>(R.id.tv_file_name)!!
            this.file_size = itemView.findViewById<TextView>(R.id.tv_size)!!
            this.time_txt = itemView.findViewById<TextView>(R.id.tv_time)!!
            this.setting = itemView.findViewById<LinearLayout>(R.id.ll_setting)!!
        }
    }
}
