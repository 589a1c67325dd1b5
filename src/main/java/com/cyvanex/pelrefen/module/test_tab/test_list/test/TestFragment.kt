/*
 * Binds a test item page to its layout. Koin builds the view model from this fragment's arguments,
 * or from an empty Bundle when there are none, and TestViewModel reads the opened item from that
 * bundle. The dialog callbacks reach the view model through viewModel().
 */
package com.cyvanex.pelrefen.module.test_tab.test_list.test

import android.os.Bundle
import android.view.View
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.FragmentTestBinding
import com.welsalia.base.arch.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The item opened from the test list, with the dialog demos. */
class TestFragment : BaseFragment() {

    private val model: TestViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    fun viewModel(): TestViewModel = model

    override fun getLayoutId() = R.layout.fragment_test

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (binding as FragmentTestBinding).page = this
        (binding as FragmentTestBinding).viewModel = model
    }
}
