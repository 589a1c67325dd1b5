// Stand-in for com.rainy.dialog.buttom.CommonBottomDialog of the maker's dialog library (not served
// anywhere): a bind dialog at the bottom of the screen, full width, or a list of items (initItem).
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogHolder
import com.rainy.dialog.DialogItem

open class CommonBottomDialog<B : ViewDataBinding> : CommonBindDialog<B>() {
    internal val items = ArrayList<Pair<Int, DialogItem.() -> Unit>>()

    init {
        gravity = Gravity.BOTTOM
        widthScale = 1f
    }


    override fun createContent(inflater: LayoutInflater, root: View?): View {
        if (items.isEmpty()) return super.createContent(inflater, root)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            root?.let { addView(it) }
            for ((itemResId, init) in items) {
                addView(inflater.inflate(itemResId, this, false).also { DialogItem(DialogHolder(it)).init() })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        }
}

/** Receiver of DialogFactory.bottomDialog { }. */
class BottomDialogBuilder<B : ViewDataBinding>(private val dialog: CommonBottomDialog<B>) {
    var gravity: Int
        get() = dialog.gravity
        set(value) { dialog.gravity = value }

    /** Cancel on a touch outside the sheet. */
    var autoDismiss: Boolean
        get() = dialog.autoDismiss
        set(value) { dialog.autoDismiss = value }

    fun layoutRes(id: Int) { dialog.layoutId = id }
    fun relativeScreenWidth(scale: () -> Float) { dialog.widthScale = scale() }
    fun hideBottomBar() = dialog.hideBottomBar()
    fun onBind(block: (B, Dialog) -> Unit) { dialog.action = block }

    /** Adds an item view inflated from [itemResId]; [init] fills it through its holder. */
    fun initItem(itemResId: Int, init: DialogItem.() -> Unit) { dialog.items.add(itemResId to init) }
}
