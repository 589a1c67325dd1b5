/*
 * Shows the first-start guide inside SplashActivity. Its next button first records that the guide
 * was seen, so later starts skip it, then asks the hosting SplashActivity to open the home screen.
 * Under any other host activity, the button does nothing more.
 */
package com.cyvanex.pelrefen.module.splash

import android.os.Bundle
import android.view.View
import com.cyvanex.pelrefen.databinding.FragmentGuideBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The guide of the first start; its next button leads on to the home screen. */
class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    override val viewModel: GuideViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.splashNext.setOnClickListener { onClickNext() }
    }

    fun onClickNext() {
        viewModel.markGuideShown()
        (activity as? SplashActivity)?.openHome()
    }
}
