/*
 * Builds a dropdown panel of six order tabs, inflated into this LinearLayout and wrapped in a
 * full-width PopupWindow. Tapping a tab passes its numeric code to the registered
 * SelectionListener, stores the same code as a string in orderType, and dismisses the popup.
 * Writing orderType, whether from a tap or by a caller, first resets every tab to the unselected
 * color and then paints the matching tab yellow. Set the listener before the user taps, and call
 * show with an anchor view to display the panel.
 */
package com.cyvanex.pelrefen.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.camera.core.impl.q

import com.welsalia.plugin.utils.ObfuscateHelper

import com.cyvanex.pelrefen.R

import popup.DismissListener

class FilterPopupWindow(private val context: Context?) :
    LinearLayout(context, null) {


    fun interface SelectionListener {
        fun onSelected(value: Int?)
    }


    companion object {
        /**
         * Code sent for the first tab; orderType uses the same value as the string "6".
         */
        const val defaultType = 6


    }


    private lateinit var secondTab: TextView
    private lateinit var firstTab: TextView
    private lateinit var thirdTab: TextView
    private lateinit var fifthTab: TextView
    private lateinit var fourthTab: TextView
    private lateinit var sixthTab: TextView

    private lateinit var contentView: View

    /**
     * Created once in init; the private setter lets callers read it, for example to dismiss it,
     * but not replace it.
     */
    var popupWindow: PopupWindow? = null
        private set


    private var listener: SelectionListener? = null

    init {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }

        // With this as root and attachment on, the layout's views become children of this
        // LinearLayout, and the returned view is this layout itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.filter_popup_window, this)

        // Width matches the parent and height wraps the tabs.
        popupWindow = PopupWindow(
            contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        popupWindow!!.isFocusable = true


        popupWindow!!.setBackgroundDrawable(
            ColorDrawable(
                getContext().resources.getColor(
                    R.color.round_rect_backgroundcolor_fff
                )
            )
        )

        popupWindow!!.setOnDismissListener(DismissListener())

        // The !! makes a missing id in filter_popup_window fail here, at construction, rather than
        // later on a click.
        firstTab = contentView.findViewById<TextView>(R.id.first_tab)!!
        secondTab = contentView.findViewById<TextView>(R.id.second_tab)!!
        thirdTab = contentView.findViewById<TextView>(R.id.third_tab)!!
        fourthTab = contentView.findViewById<TextView>(R.id.fourth_tab)!!
        fifthTab = contentView.findViewById<TextView>(R.id.fifth_tab)!!
        sixthTab = contentView.findViewById<TextView>(R.id.sixth_tab)!!


        // Tab-to-code mapping is not sequential: first 6, second 1, third 4, fourth 5, fifth 2,
        // sixth 3. Each handler calls the listener before updating orderType, so the listener
        // still sees the previous orderType; with no listener, only the highlight changes.
        firstTab.setOnClickListener {
            listener?.onSelected(defaultType)
            orderType = "6"
            popupWindow?.dismiss()
        }

        secondTab.setOnClickListener {

            listener?.onSelected(1)
            orderType = "1"
            popupWindow?.dismiss()

        }


        thirdTab.setOnClickListener {
            listener?.onSelected(4)
            orderType = "4"
            popupWindow?.dismiss()
        }

        fourthTab.setOnClickListener {
            listener?.onSelected(5)
            orderType = "5"
            popupWindow?.dismiss()
        }

        fifthTab.setOnClickListener {
            listener?.onSelected(2)
            orderType = "2"
            popupWindow?.dismiss()
        }


        sixthTab.setOnClickListener {
            listener?.onSelected(3)
            orderType = "3"
            popupWindow?.dismiss()
        }



    }


    /**
     * Passing null clears the listener; later taps still update orderType and dismiss.
     */
    fun setListener(listener: SelectionListener?) {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        this.listener = listener
    }

    /**
     * The initializer writes the backing field without running the setter, so no colors change at
     * construction. A value outside the six codes, such as "" or "7", leaves every tab unselected.
     */
    var orderType: String = ""
        set(value) {
            field = value

            resetTextColors()
            // For example, "4" turns the third tab yellow.
            when (value) {
                "6" -> {
                    firstTab.setTextColor(context!!.resources.getColor(R.color.yellow))
                }

                "1" -> {
                    secondTab.setTextColor(context!!.resources.getColor(R.color.yellow))

                }

                "4" -> {
                    thirdTab.setTextColor(context!!.resources.getColor(R.color.yellow))
                }


                "5" -> {
                    fourthTab.setTextColor(context!!.resources.getColor(R.color.yellow))
                }


                "2" -> {
                    fifthTab.setTextColor(context!!.resources.getColor(R.color.yellow))
                }


                "3" -> {
                    sixthTab.setTextColor(context!!.resources.getColor(R.color.yellow))
                }

            }


        }


    /**
     * Requires a non-null context; the unselected color is read from resources for each tab.
     */
    fun resetTextColors() {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }

        firstTab.setTextColor(context!!.resources.getColor(R.color.home_tab_not_select_text_color))
        secondTab.setTextColor(context!!.resources.getColor(R.color.home_tab_not_select_text_color))
        thirdTab.setTextColor(context!!.resources.getColor(R.color.home_tab_not_select_text_color))
        fourthTab.setTextColor(context!!.resources.getColor(R.color.home_tab_not_select_text_color))
        fifthTab.setTextColor(context!!.resources.getColor(R.color.home_tab_not_select_text_color))
        sixthTab.setTextColor(context!!.resources.getColor(R.color.home_tab_not_select_text_color))
    }


    /**
     * Anchors the popup below the view's bottom-left corner; nothing happens if popupWindow is
     * null.
     */
    fun show(view: View?) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        popupWindow?.showAsDropDown(view)
    }



}
