package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A page whose view is the data-bound layout [getLayoutId], set up in [initView]; its coroutines end with it. */
abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: ViewDataBinding
        private set

    abstract fun getLayoutId(): Int

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Tied to the view's lifecycle, so bound LiveData stops updating once the view is
        // destroyed, even while the fragment lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the binding exists, so initView may use it.
        initView(view, savedInstanceState)
    }

    /** goes back as the back key does: pops the back stack, or closes the page's activity */
    fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy, not onDestroyView, so the page's coroutines outlive its view.
        cancel()
    }
}
