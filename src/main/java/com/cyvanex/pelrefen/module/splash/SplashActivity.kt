/*
 * Runs the start sequence. When privacy was agreed earlier, it goes straight to next(); otherwise
 * the privacy dialog's agree action notifies the application and then calls next(). next() either
 * opens home or puts GuideFragment in the container, and that fragment's button later calls
 * openHome().
 */
package com.cyvanex.pelrefen.module.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvanex.pelrefen.databinding.ActivitySplashBinding
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.rainy.dialog.DialogFactory
import com.welsalia.common.CommonApplication
import com.welsalia.common.CommonHelper
import com.welsalia.common.module.policy.PrivacyDialogBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: on the first start the privacy-policy dialog (agree goes on, disagree closes the
 * app), then the guide once, then the home screen.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val guideViewModel: GuideViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On re-creation the fragment manager restores the guide fragment if there was one, so the
        // sequence is not started a second time.
        if (savedInstanceState != null) return
        if (CommonHelper.isPrivacyAgreed(this)) {
            next()
        } else {
            DialogFactory.create(PrivacyDialogBinder(this, null) {
                (application as CommonApplication).onPrivacyAgreed()
                next()
            }).show(this)
        }
    }

    private fun next() {
        if (guideViewModel.isGuideShown()) {
            openHome()
        } else {
            supportFragmentManager.beginTransaction().replace(binding.guideContainer.id, GuideFragment()).commit()
        }
    }

    fun openHome() {
        HomeTabActivity.start(this)
        // Finishing takes the splash off the back stack, so going back from home does not return
        // here.
        finish()
    }
}
