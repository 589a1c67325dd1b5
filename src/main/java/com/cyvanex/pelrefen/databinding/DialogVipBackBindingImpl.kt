/*
 * Binds a GoodInfoWrap item, a VipViewModel and two click listeners to a layout that shows a saved
 * amount, a struck-through original price, a countdown and two payment channel rows. Each setter,
 * and each change to the view model's countdown, selected pay channel or enabled channel list,
 * sets its own bit in mDirtyFlags. executeBindings takes those bits and refreshes only the views
 * whose masks they hit. It also registers the live data and the list, and their later changes
 * reach onFieldChange, which sets bits and asks for another bind. Taps on the two channel rows go
 * through ClickCallbackFactory to _internalCallbackOnClick, which passes WEPAY or ALIPAY to the
 * view model's setPayChannel.
 */
package com.cyvanex.pelrefen.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.cyvanex.pelrefen.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.BR
import com.cyvanex.pelrefen.module.mine.vip.VipViewModel
import callback.ClickCallbackFactory
import adapter.ViewBindingAdapter
import java.math.BigDecimal

/**
 * The third constructor argument, 3, is the number of observed fields, matching local ids 0 to 2
 * in onFieldChange. Implementing ClickCallbackFactory.Listener lets the two internal callbacks
 * report back by source id.
 */
class DialogVipBackBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                   bindings: Array<Any?>?
) : DialogVipBackBinding(bindingComponent, root, 3), ClickCallbackFactory.Listener {
    /**
     * Bits: 0x1 countdown, 0x2 pay channel, 0x4 enabled list, 0x8 item, 0x10 vm, 0x20 pay
     * listener, 0x40 close listener, 0x80 full invalidation. Starting at -1 sets them all, so
     * hasPendingBindings is true before the first bind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView11: ImageView
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: ImageView
    private val mboundView5: LinearLayout
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Both callbacks are created once in init with source ids 1 and 2. They route to
     * _internalCallbackOnClick rather than to any listener supplied from outside.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback7: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Sets only 0x80. Every mask tested in executeBindings includes 0x80, so a full invalidation
     * refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * The framework calls this when a registered observable changes. Local ids follow the
     * registration slots used in executeBindings: 0 countdown, 1 pay channel, 2 enabled channel
     * list.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmOCountDown(`object` as MutableLiveData<Long>?, fieldId)
            1 -> return onChangeVmOPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
            2 -> return onChangeVmOPayChannelEnableList(`object` as ObservableArrayList<PayChannel>?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true asks for a rebind, and
     * returning false ignores the notification.
     */
    private fun onChangeVmOCountDown(vmOCountDown: MutableLiveData<Long>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmOPayChannel(vmOPayChannel: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmOPayChannelEnableList(vmOPayChannelEnableList: ObservableArrayList<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Ids 5, 28, 18 and 13 map to the four setters, and each setter notifies with the same id it
     * is dispatched by. Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            5 -> {
                setItem(variable as GoodInfoWrap?)
                return true
            }
            28 -> {
                setVm(variable as VipViewModel?)
                return true
            }
            18 -> {
                setOnClickPay(variable as View.OnClickListener?)
                return true
            }
            13 -> {
                setOnClickClose(variable as View.OnClickListener?)
                return true
            }
        }
        return false
    }

    /**
     * Each setter stores its value, sets its own dirty bit under the lock and requests a rebind.
     * The item uses 0x8.
     */
    override fun setItem(Item: GoodInfoWrap?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * A new vm sets 0x10, which is part of the countdown, pay channel and list masks, so all three
     * are re-registered against the new view model.
     */
    override fun setVm(Vm: VipViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    override fun setOnClickPay(OnClickPay: View.OnClickListener?) {
        this.mOnClickPay = OnClickPay
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setOnClickClose(OnClickClose: View.OnClickListener?) {
        this.mOnClickClose = OnClickClose
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Flags are read and cleared in one locked step, so changes arriving mid-bind set fresh bits
     * for another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val vm = mVm
        val onClickPay = mOnClickPay
        val onClickClose = mOnClickClose
        var itemGoodInfo: GoodInfo? = null
        var itemGoodInfoOriginalPriceString: String? = null
        // Mask 0x88 means the item changed or a full invalidation is pending.
        if (dirtyFlags and 0x88L != 0L) {
            itemGoodInfo = item?.goodInfo
            itemGoodInfoOriginalPriceString = "" + (itemGoodInfo?.originalPrice).toString() + ""
        }
        var countDownMillis: Long = 0
        var drawableBindingAliDrawable: Drawable? = null
        var drawableBindingWeDrawable: Drawable? = null
        var payChannelEnableListContainsAli = false
        var payChannelEnableListContainsWee = false
        // Mask 0x97 gathers all vm-derived work. Each inner mask combines its field bit with 0x10
        // and 0x80, so a new vm or a full invalidation refreshes all three.
        if (dirtyFlags and 0x97L != 0L) {
            if (dirtyFlags and 0x91L != 0L) {
                val vmCountDown = vm?.countDownMillis
                // Registering under local id 0 moves the observer to the current vm's live data,
                // and LiveData updates arrive only once a lifecycle owner is set on the binding. A
                // null vm or null value unboxes to 0.
                updateLiveDataRegistration(0, vmCountDown)
                countDownMillis = ViewDataBinding.safeUnbox(vmCountDown?.value)
            }
            if (dirtyFlags and 0x92L != 0L) {
                val payChannel = vm?.payChannel
                updateLiveDataRegistration(1, payChannel)
                val payChannelValue = payChannel?.value
                // Example: ALIPAY gives mboundView6 vip_sel and mboundView4 vip_unsel. A null vm
                // or null channel leaves both images vip_unsel.
                val bindingAli = payChannelValue == PayChannel.ALIPAY
                val bindingWe = payChannelValue == PayChannel.WEPAY
                if (dirtyFlags and 0x92L != 0L) {
                    dirtyFlags = if (bindingAli) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                if (dirtyFlags and 0x92L != 0L) {
                    dirtyFlags = if (bindingWe) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
                drawableBindingAliDrawable = if (bindingAli) AppCompatResources.getDrawable(mboundView6.context, R.drawable.vip_sel)
                else AppCompatResources.getDrawable(mboundView6.context, R.drawable.vip_unsel)
                drawableBindingWeDrawable = if (bindingWe) AppCompatResources.getDrawable(mboundView4.context, R.drawable.vip_sel)
                else AppCompatResources.getDrawable(mboundView4.context, R.drawable.vip_unsel)
            }
            if (dirtyFlags and 0x94L != 0L) {
                val payChannelEnableList = vm?.payChannelEnableList
                updateRegistration(2, payChannelEnableList)
                // A null vm or null list leaves both flags false, so both channel rows get
                // setVisible false.
                if (payChannelEnableList != null) {
                    payChannelEnableListContainsAli = payChannelEnableList.contains(PayChannel.ALIPAY)
                    payChannelEnableListContainsWee = payChannelEnableList.contains(PayChannel.WEPAY)
                }
            }
        }
        // Listener changes are checked separately, so a new pay or close listener is applied
        // without recomputing the price or the countdown.
        val onClickPayChanged = dirtyFlags and 0xa0L != 0L
        val onClickCloseChanged = dirtyFlags and 0xc0L != 0L
        if (dirtyFlags and 0x88L != 0L) {
            // amount saved: original price minus real price
            val itemSavedAmount = itemGoodInfo?.let { BigDecimal(it.originalPrice.toString())
                    .subtract(BigDecimal(it.realPrice.toString())) }
            // Building each BigDecimal from the price's string form keeps the digits as printed,
            // so 30.0 and 19.9 give 10.1. A null goodInfo gives null text.
            mboundView1.text = itemSavedAmount?.toString()
            TextViewBindingAdapter.setText(mboundView2, itemGoodInfoOriginalPriceString)
        }
        if (dirtyFlags and 0x91L != 0L) {
            // Worked example: 125430 ms gives 2 for minutes, 5 for seconds and 43 for hundredths
            // (430 ms / 10). Minutes wrap at 60, so whole hours are not shown.
            val hundredths = countDownMillis % 1000 / 10
            mboundView10.text = if (hundredths < 10L) "" + hundredths else hundredths.toString()
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            val minutes = countDownMillis / 60000 % 60
            mboundView8.text = if (minutes < 10L) "" + minutes else minutes.toString()
            val seconds = countDownMillis / 1000 % 60
            mboundView9.text = if (seconds < 10L) "" + seconds else seconds.toString()
        }
        if (onClickCloseChanged) {
            ViewBindingAdapter.setOnClick(mboundView11, onClickClose)
        }
        // These steps run only on a full invalidation because they depend on no variable: the
        // strike-through on the original price and the two fixed channel callbacks.
        if (dirtyFlags and 0x80L != 0L) {
            mboundView2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // mboundView3 carries callback 1, which selects WEPAY, and is shown when WEPAY is
            // enabled. mboundView5 carries callback 2, which selects ALIPAY.
            ViewBindingAdapter.setOnClick(mboundView3, mCallback6)
            ViewBindingAdapter.setOnClick(mboundView5, mCallback7)
        }
        if (dirtyFlags and 0x94L != 0L) {
            ViewBindingAdapter.setVisible(mboundView3, payChannelEnableListContainsWee)
            ViewBindingAdapter.setVisible(mboundView5, payChannelEnableListContainsAli)
        }
        if (dirtyFlags and 0x92L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, drawableBindingWeDrawable)
            ImageViewBindingAdapter.setImageDrawable(mboundView6, drawableBindingAliDrawable)
        }
        if (onClickPayChanged) {
            ViewBindingAdapter.setOnClick(mboundView7, onClickPay)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Source id 1 chooses WEPAY and 2 chooses ALIPAY, while any other id or a null vm does
        // nothing. mVm is read at click time, so the current view model receives the call.
        val vm: AhzyVipViewModel?
        val payChannel: PayChannel
        when (sourceId) {
            1 -> {
                vm = mVm
                if (vm == null) {
                    return
                }
                payChannel = PayChannel.WEPAY
            }
            2 -> {
                vm = mVm
                if (vm == null) {
                    return
                }
                payChannel = PayChannel.ALIPAY
            }
            else -> return
        }
        vm.setPayChannel(payChannel)
    }

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings fills the
     * 12 slots from tagged views alone.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

    /**
     * The base constructor receives no views, so every slot is kept as a field here, with its tag
     * cleared once it has been read.
     */
    init {
        mboundView0 = bindings!![0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings!![1] as TextView
        mboundView1.setTag(null)
        mboundView10 = bindings!![10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings!![11] as ImageView
        mboundView11.setTag(null)
        mboundView2 = bindings!![2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings!![3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings!![4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings!![5] as LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings!![6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings!![7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings!![8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings!![9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback6 = ClickCallbackFactory(this, 1)
        mCallback7 = ClickCallbackFactory(this, 2)
        // The first bind after this has only 0x80 set, which fills every view and attaches the two
        // channel callbacks already created above.
        invalidateAll()
    }
}
