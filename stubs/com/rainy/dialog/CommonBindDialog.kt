// Stand-in for com.rainy.dialog.CommonBindDialog of the maker's dialog library (not served anywhere):
// inflates its layoutId with data binding and runs its action with the binding and the Dialog.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBindDialog<B : ViewDataBinding> : BaseDialog() {
    var action: ((B, Dialog) -> Unit)? = null

    private var holderInit: (DialogHolder.() -> Unit)? = null
    private var binding: B? = null

    /** Runs [block] on the content view once it exists. */
    fun initHolder(block: DialogHolder.() -> Unit) { holderInit = block }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = if (layoutId == 0) null else checkNotNull(
            DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        ) { "layout $layoutId has no binding" }
        return createContent(inflater, binding?.root)
    }

    protected open fun createContent(inflater: LayoutInflater, root: View?): View = root ?: FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { action?.invoke(it, requireDialog()) }
        holderInit?.invoke(DialogHolder(view))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
