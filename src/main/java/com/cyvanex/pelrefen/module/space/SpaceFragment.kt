/*
 * Shows the storage screen bound to SpaceViewModel. When the storage permissions are already held
 * at start, it marks them held and loads the figures itself; otherwise the permission callbacks do
 * this once the user answers.
 */
package com.cyvanex.pelrefen.module.space

import android.os.Bundle
import android.view.View
import com.cyvanex.pelrefen.databinding.FragmentSpaceBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.cyvanex.pelrefen.util.StoragePermissions
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker

/** The device's storage by kind of file, once the storage permission is given, and the reward-video block. */
class SpaceFragment : MYBaseFragment<FragmentSpaceBinding, SpaceViewModel>() {

    override val viewModel: SpaceViewModel by viewModel()

    /**
     * A getter, so the array is built anew for the running Android version on each read.
     */
    val permissions: Array<String> get() = StoragePermissions.getPermissions(requireContext())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.page = this
        binding.viewModel = viewModel
        if (PermissionChecker.hasPermissions(requireContext(), *permissions)) {
            viewModel.hasPermission.value = true
            viewModel.loadSpaceInfo(requireContext())
        }
    }
}
