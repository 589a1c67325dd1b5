/*
 * Builds the mine tab. It binds itself and its view model to the layout, shows the app version,
 * opens the storage page and the collect list, and loads a native ad. Each resume refreshes the
 * view model with the current user. startBackup checks sign-in, then asks for permission before
 * the view model starts the backup.
 */
package com.cyvanex.pelrefen.module.mine

import android.os.Bundle
import android.view.View
import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.FragmentMineBinding
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity
import com.cyvanex.pelrefen.module.space.SpaceFragment
import com.cyvanex.pelrefen.util.PermissionRequester
import com.ixbedor.licommon.help.DialogHelper
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.plugin.utils.ObfuscateHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The "mine" tab; its rows are wired in [FragmentMineBinding]. */
class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Koin supplies the view model lazily on first use and keeps it for the fragment's lifetime.
     */
    private val vm: MineViewModel by viewModel()

    /**
     * Gives the base fragment the same instance the layout binds.
     */
    override fun getViewModel(): MineViewModel = vm

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.page = this
        binding.vm = vm
        // Flags of 0 ask only for basic package info; a null versionName shows as empty.
        val info = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        binding.tvVersion.text = getString(R.string.mine_version, info.versionName.orEmpty())
        binding.tvSize.setOnClickListener { FragmentNavigator(this).startFragment(SpaceFragment::class.java) }
        DialogHelper.loadNativeAd(this, binding.adView)
        view.findViewById<View>(R.id.rlCollect).setOnClickListener {
            // With no user in the global data, a toast is shown instead of opening the collect
            // list.
            if (AhzyGlobalLiveData.oAhzyUserLiveData.value == null) ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            else CollectFileListActivity.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so a sign-in or sign-out made elsewhere shows here; the user may be
        // null.
        vm.refresh(AhzyGlobalLiveData.oAhzyUserLiveData.value)
    }

    /** Backs up the device's files of [type] (1 video, 3 image, 4 document) once signed in and allowed to read them. */
    fun startBackup(type: Int) {
        val userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id
        // Both a user id and the login check are needed; either one missing stops with a toast.
        if (userId == null || !CommonHelper.isLoggedIn(requireContext())) {
            ToastHelper.show(this, getString(R.string.mine_login_first))
            return
        }
        // The backup starts only in the granted callback, with the id passed as text.
        PermissionRequester.request(requireActivity()) { vm.startBackup(type, userId.toString()) }
    }
}
