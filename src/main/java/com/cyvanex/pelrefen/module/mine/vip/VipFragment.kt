/*
 * Drives the VIP screen on top of AhzyVipFragment. The overrides hand the base class its view
 * model, layouts and views, and two horizontal strips loop through vm.scrollItems forever at
 * different speeds. Both l() and G(false) run n(). n() looks in vm.e for a product marked
 * reducedSwitch. If it finds one, it starts the view model's countdown and shows a centre dialog
 * filled by VipDialogBinder; otherwise returnToHome leaves the screen. vipState, which
 * VipViewModel reads from the launch extras, decides whether leaving opens HomeTabActivity first.
 */
package com.cyvanex.pelrefen.module.mine.vip

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper2
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogVipBackBinding
import com.cyvanex.pelrefen.databinding.FragmentVipBinding
import com.cyvanex.pelrefen.databinding.ItemVipScrollBinding
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity

import display.DensityUtils
import statusbar.StatusBarHelper
import app.prefs.ToastHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment :
    AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    companion object{
        // 从中间位置开始，便于无限循环滚动
        private const val START_INDEX = 1073741823
    }

    /**
     * Opens HomeTabActivity only when vipState is exactly true, and false or null skips it. The
     * host activity is finished in every case, and the ?. call does nothing when the fragment has
     * no activity.
     */
    fun returnToHome() {
        if (vm.vipState.value == true) {
            HomeTabActivity.start(this)
        }
        activity?.finish()
    }

    private val vm: VipViewModel by viewModel()

    override fun s(): VipViewModel {
        return vm
    }


    override fun w(vRc: RecyclerView) {
        vRc.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
    }

    override fun n() {
        // Takes the first wrap whose reducedSwitch is true. A null vm.e and a list with no match
        // both give null, which leaves the screen.
        val goodsInfoWrap = vm.e?.find { it.goodInfo.reducedSwitch == true }
        if (goodsInfoWrap == null) {
            returnToHome()
            return
        }
        // The countdown starts before the dialog appears. startCountDown returns early while its
        // job is active, so repeated n() calls keep a single ticking loop.
        vm.startCountDown()
        val dialog = DialogHelper2.center<DialogVipBackBinding> {
                this.widthScale = 0.9f
                layoutId = R.layout.dialog_vip_back
                // Here this is the CommonBindDialog being configured, which VipDialogBinder uses
                // as the binding's lifecycle owner.
                action = VipDialogBinder(this, this@VipFragment, goodsInfoWrap)
            }
        dialog.show(requireActivity())
    }

    override fun A(): Int {
        return 26
    }

    override fun B(): Int {
        return R.layout.item_vip
    }

    override fun C(): TextView {
        return e().protocolTextView
    }

    override fun D(): TextView {
        return e().recheckVipTextView
    }

    override fun E(): RecyclerView {
        return e().recyclerView
    }

    /**
     * After the base handling, a false result shows a toast and falls through to n(), so the
     * screen either offers the discounted product or closes.
     */
    override fun G(isVip: Boolean) {
        super.G(isVip)
        if (!isVip) {
            ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            n()
        }
    }

    override fun g(): Boolean {
        return false
    }

    /**
     * Goes through n(), so this path either shows the offer dialog or leaves, and it returns true
     * in both cases.
     */
    override fun l(): Boolean {
        n()
        return true
    }

    /**
     * Turns rcv into an endless auto-scrolling strip. scrollX is the pixel step applied every 30
     * ms, so 6 moves about 200 px per second and 8 about 267.
     */
    private fun setupScrollBanner(rcv: RecyclerView, scrollX: Int){
        val itemDecoration =
            IndexDividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                // A transparent drawable 10 dp wide, so each divider shows as empty space between
                // cards.
                drawable = ShapeDrawable().apply {
                    paint.color = Color.TRANSPARENT
                    intrinsicWidth = DensityUtils.dp2px(rcv.context, 10)
                }
            }
        rcv.addItemDecoration(itemDecoration)

        val adapter = object : BaseAdapter<String, ItemVipScrollBinding>(26, ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId(): Int {
                return R.layout.item_vip_scroll
            }

            // Reporting Int.MAX_VALUE lets the strip scroll practically without end, and the real
            // rows are reached through the modulo below.
            override fun getItemCount(): Int {
                return Int.MAX_VALUE
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ItemVipScrollBinding>, position: Int) {
                // Maps the virtual position onto scrollItems. For example, with 10 items, position
                // 1073741823 binds item 3.
                super.onBindViewHolder(holder, position % vm.scrollItems.size)
                // The name and avatar are drawn at random on every bind from the pools in
                // VipViewModel, so a card scrolled back into view may show a different pairing.
                holder.binding.tv2.text = vm.sampleNames.random()
                holder.binding.ivHead.setImageResource(vm.avatarResIds.random())
            }
        }

        adapter.submitList(vm.scrollItems)
        rcv.adapter = adapter
        // Starting at 1073741823 leaves about a billion positions on each side, so in practice
        // neither end is reached.
        rcv.scrollToPosition(START_INDEX)
        // The loop never exits by itself and ends only when the scope behind launch is cancelled,
        // since delay is where cancellation takes effect.
        launch {
            while (true) {
                delay(30)
                rcv.scrollBy(scrollX, 0)
            }
        }
    }

    override fun i(itemView: View, savedInstanceState: Bundle?) {
        super.i(itemView, savedInstanceState)
        requireActivity().run {
            StatusBarHelper.setTranslucentStatus(this)
            StatusBarHelper.setStatusBarLightMode(this)
        }


        // LiveData in the binding, such as vipState, is observed only once a lifecycle owner is
        // set.
        e().lifecycleOwner = this
        e().page = this
        e().vm = this@VipFragment.vm

        setupScrollBanner(e().rv1, 6)
        setupScrollBanner(e().rv2, 8)
    }
}
