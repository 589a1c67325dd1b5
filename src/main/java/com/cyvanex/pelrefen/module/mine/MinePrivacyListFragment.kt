package com.cyvanex.pelrefen.module.mine

import android.os.Bundle
import android.view.View
import com.cyvanex.pelrefen.databinding.FragmentMinePrivacyListBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel

/** Privacy settings: the agreement and policy pages, the collected information, the third-party list, feedback. */
class MinePrivacyListFragment : MYBaseFragment<FragmentMinePrivacyListBinding, BaseViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The layout's click bindings call into this fragment.
        binding.page = this
    }

    fun onClickBack() {
        // The back button in the layout goes through the activity's back handling, like the system
        // back key.
        requireActivity().onBackPressed()
    }
}
