/*
 * Builds the test tab's pager with one page per view-model title. Each page is a fresh
 * TestListFragment that gets its page index through the "position" argument. The tab strip is
 * wired to the pager, so the tabs take the page titles.
 */
package com.cyvanex.pelrefen.module.test_tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cyvanex.pelrefen.databinding.FragmentTestTabBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.cyvanex.pelrefen.module.test_tab.test_list.TestListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The test tab: tabs over pages of [TestListFragment], each given its "position". */
class TestTabFragment : MYBaseFragment<FragmentTestTabBinding, TestTabViewModel>() {

    override val viewModel: TestTabViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val titles = viewModel.titles
        // childFragmentManager keeps the pages owned by this fragment. With this behaviour, only
        // the page on screen reaches resumed.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment =
                TestListFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
