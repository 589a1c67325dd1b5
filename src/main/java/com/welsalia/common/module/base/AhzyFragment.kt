/*
 * Hosts a screen whose view is inflated from the binding type argument its subclass names.
 * onCreateView inflates it, then onViewCreated sets the status bar and calls initView. The
 * fragment is also a main-thread coroutine scope that lives until onDestroy.
 */
package com.welsalia.common.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A fragment whose view is the binding [VB] named by its subclass, set up in [initView]. */
abstract class AhzyFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /** whether the base makes the host's status bar light */
    open fun applyDefaultStatusBar(): Boolean = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (applyDefaultStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        }
        // Runs after binding is set and the status bar is applied, so subclasses can use both.
        initView(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this fragment's scope. It is tied to the fragment's
        // destruction, not to its view's.
        cancel()
    }
}
