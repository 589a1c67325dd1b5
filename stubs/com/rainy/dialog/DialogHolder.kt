// Stand-in for the view holder of the maker's dialog library com.rainy.dialog (not served anywhere):
// the content view of a dialog (initHolder) or of one item of a bottom list (initItem).
package com.rainy.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class DialogHolder(val rootView: View) {
    fun setText(viewId: Int, text: CharSequence) {
        rootView.findViewById<TextView>(viewId)!!.text = text
    }

    fun setImageResource(viewId: Int, resId: Int) {
        rootView.findViewById<ImageView>(viewId)!!.setImageResource(resId)
    }

    /** Click on the whole item. */
    fun setOnClickListener(listener: View.OnClickListener) = rootView.setOnClickListener(listener)
}

class DialogItem(val holder: DialogHolder)
