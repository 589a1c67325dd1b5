/*
 * RecyclerView adapter for the home page's recent-file rows, using a single holder type.
 * onCreateViewHolder inflates item_home_page_recently_file_layout and wraps it in
 * SelectViewHolder, which looks up each row view once so that onBindViewHolder can cast the holder
 * back and reach them without searching again.
 */
package com.cyvanex.pelrefen.module.home_page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R

class HomeRecentlyFileAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context
        get() = TODO()

    /**
     * Each lookup uses !!, so a layout that lacks any of these ids throws NullPointerException
     * while the holder is being built.
     */
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val typeBackgroundView: RelativeLayout = itemView.findViewById(R.id.iv_bg)!!
        val typeView: ImageView = itemView.findViewById(R.id.iv_file_type)!!
        val typeBgView: RelativeLayout = itemView.findViewById(R.id.iv_bg_bg)!!
        val otherTypeView: ImageView = itemView.findViewById(R.id.iv_other_file_type)!!
        val fileNameView: TextView = itemView.findViewById(R.id.tv_file_name)!!
        val fileSizeView: TextView = itemView.findViewById(R.id.tv_file_size)!!
        val timeView: TextView = itemView.findViewById(R.id.tv_time)!!
        val moreView: ImageView = itemView.findViewById(R.id.iv_file_more)!!

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        val holder =
            SelectViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_page_recently_file_layout, parent, false)
            )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectViewHolder; a holder
        // of any other type would throw ClassCastException.
        val selectViewHolder = holder as SelectViewHolder
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        throw NullPointerException()
    }


}
