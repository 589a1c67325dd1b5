package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.click.AdapterClickHandler
import app.prefs.ToastHelper
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.CommonHelper
import com.welsalia.common.R
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.UrlConfig
import com.welsalia.common.util.AccountStore
import com.welsalia.common.util.VipUtils

/**
 * The VIP purchase page: the goods list ([E], items [B] bound as [A]), the agreement ([C]) and the
 * VIP re-check ([D]); a purchase pays the picked good through the chosen channel's plugin and
 * reports the VIP state to [G]. The page keeps the framework's short member names.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : AhzyFragment<VB, VM>() {

    /** the view model */
    abstract fun s(): VM

    /** the binding */
    fun e(): VB = binding

    /** sets the goods list's layout manager */
    abstract fun w(vRc: RecyclerView)

    /** what leaving the page offers first */
    abstract fun n()

    /** the goods item layout's variable id */
    abstract fun A(): Int

    /** the goods item layout */
    abstract fun B(): Int

    abstract fun C(): TextView

    abstract fun D(): TextView

    abstract fun E(): RecyclerView

    /** whether the base sets the light status bar */
    open fun g(): Boolean = true

    /** takes a back press; false lets the page close */
    open fun l(): Boolean = false

    /** the VIP state after a purchase or a re-check */
    open fun G(isVip: Boolean) {
        if (isVip) {
            ToastHelper.show(this, getString(R.string.ahzy_vip_success))
            activity?.finish()
        }
    }

    override fun applyDefaultStatusBar(): Boolean = g()

    override fun initView(view: View, savedInstanceState: Bundle?) = i(view, savedInstanceState)

    /** sets the page up */
    open fun i(itemView: View, savedInstanceState: Bundle?) {
        // Arguments reach the view model before the list is built, so h can adjust the goods
        // first.
        s().h(arguments)
        val list = E()
        w(list)
        val adapter = object : BaseAdapter<GoodInfoWrap, ViewDataBinding>(A(), ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId(): Int = B()
        }
        adapter.itemClickListener = object : AdapterClickHandler<GoodInfoWrap> {
            override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap) {
                s().select(item)
                // select changes isSelected on the same item objects, so the differ sees no
                // change; this call rebinds every row.
                adapter.notifyDataSetChanged()
            }
        }
        // A null goods list shows an empty list.
        adapter.submitList(s().e)
        list.adapter = adapter
        // The agreement page takes its title from the text of this view.
        C().setOnClickListener { WebPageFragment.newClearInstance(this, UrlConfig.agreementUrl, C().text.toString()) }
        D().setOnClickListener { G(VipUtils.isVip()) }
        // The callback is removed when the view is destroyed. When l() declines, the callback
        // disables itself and re-dispatches the press so the default back handling closes the
        // page.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!l()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    fun onClickClose(view: View) {
        // The close button obeys l() the same way back does.
        if (!l()) activity?.finish()
    }

    fun onClickPay(view: View) {
        // Nothing happens while no good is selected.
        s().selectedGood?.let { purchase(it.goodInfo, false) }
    }

    /**
     * Pays [goodInfo] through the chosen channel; a paid purchase makes the signed-in user a VIP.
     * [fromRetain]: the purchase comes from the offer made on leaving.
     */
    fun purchase(goodInfo: GoodInfo, fromRetain: Boolean) {
        val user = AhzyGlobalLiveData.oAhzyUserLiveData.value
        // Both a cached user and a logged-in state are needed before paying.
        if (user == null || !CommonHelper.isLoggedIn(requireContext())) {
            ToastHelper.show(this, getString(R.string.ahzy_vip_login_first))
            return
        }
        val plugin = when (s().payChannel.value) {
            PayChannel.ALIPAY -> CommonHelper.aliPayPlugin
            PayChannel.WEPAY -> CommonHelper.wePayPlugin
            null -> null
        } ?: return G(false)
        // The application context is captured so the save in the callback does not need the
        // fragment.
        val context = requireContext().applicationContext
        plugin.pay(requireActivity(), goodInfo.id, goodInfo.realPrice) { paid, _ ->
            if (paid) AccountStore.save(context, user.copy(vip = true))
            // G uses the fragment's resources and activity, so it runs only while the fragment is
            // added. It reads VipUtils.isVip rather than paid.
            if (isAdded) G(VipUtils.isVip())
        }
    }
}
