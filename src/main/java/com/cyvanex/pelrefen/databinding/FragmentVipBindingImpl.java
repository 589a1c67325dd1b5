/*
 * Binds the VIP page layout to a VipViewModel and a VipFragment. Two observed fields feed it. The
 * view model's payChannel LiveData (local field 0, bit 0x1) picks which of two selection icons
 * shows the selected drawable. Its payChannelEnableList (local field 1, bit 0x2) decides which
 * channel rows are visible. Tapping a channel row calls vm.setPayChannel through source-id
 * callbacks, and a change to the observed LiveData comes back through onFieldChange as bit 0x1 to
 * redraw the icons. The close and pay views call the fragment through reused listeners.
 */
package com.cyvanex.pelrefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.mine.vip.VipFragment;
import com.cyvanex.pelrefen.module.mine.vip.VipViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.welsalia.common.data.bean.PayChannel;

import adapter.ViewBindingAdapter;
import callback.ClickCallbackFactory;

/**
 * Binds the VIP page: close and pay go to the page, the two pay-channel rows choose the channel
 * on the view model, show the chosen one and only the channels it enables.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements ClickCallbackFactory.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 are looked up by id, slots 1 to 6 are tagged bound views and slot 0 is the
        // root, making the 12 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.rv1, 7);
        sViewsWithIds.put(R.id.rv2, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.protocolTextView, 10);
        sViewsWithIds.put(R.id.recheckVipTextView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached page listeners, created once and re-pointed at each new page by setValue.
     */
    private OnClickListenerImpl mPageOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickPayAndroidViewViewOnClickListener;
    // dirty flags: 0x1L vm.payChannel, 0x2L vm.payChannelEnableList, 0x4L vm, 0x8L page, 0x10L rebind everything
    private long mDirtyFlags = -1L;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed local fields, matching the two slots that
        // onFieldChange and executeBindings use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Each callback carries this binding and a source id, and 1 and 2 are the ids
        // _internalCallbackOnClick tells apart. They are built once and attached only on a full
        // rebind.
        mCallback1 = new ClickCallbackFactory(this, 1);
        mCallback2 = new ClickCallbackFactory(this, 2);
        // Flags become 0x10, the full-rebind bit that every mask in executeBindings includes, so
        // the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal ids here must match the ones setVm and setPage pass to
        // notifyPropertyChanged. Any other id returns false.
        if (28 == variableId) {
            setVm((VipViewModel) variable);
        }
        else if (21 == variableId) {
            setPage((VipFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new view model re-registers both observed
            // fields and redraws icons and row visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so a new page rebuilds just the close and pay
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the payChannel LiveData and 1 is the enable list, as registered in
        // executeBindings. Each maps to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPayChannel(fieldId, 0x1L);
            case 1 :
                return onChangeVmPayChannel(fieldId, 0x2L);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit and returns true, which tells the base class a
     * rebind is needed. Any narrower field id is ignored.
     */
    private boolean onChangeVmPayChannel(int fieldId, long flag) {
        if (fieldId == com.cyvanex.pelrefen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel vm = mVm;
        VipFragment page = mPage;
        Drawable weDrawable = null;
        Drawable aliDrawable = null;
        boolean enableWe = false;
        boolean enableAli = false;
        android.view.View.OnClickListener pageOnClickClose = null;
        android.view.View.OnClickListener pageOnClickPay = null;
        // 0x15 means payChannel (0x1), vm (0x4) or full (0x10). Example: with channel ALIPAY the
        // WePay icon gets vip_unsel and the AliPay icon gets vip_sel. With no vm or a null value,
        // both get vip_unsel.
        if ((dirtyFlags & 0x15L) != 0) {
            // read vm.payChannel
            MutableLiveData<PayChannel> vmPayChannel = vm != null ? vm.getPayChannel() : null;
            // Registers slot 0 on the current LiveData so later value changes reach onFieldChange.
            // Doing it here lets a replaced vm move the observation to its new LiveData.
            updateLiveDataRegistration(0, vmPayChannel);
            PayChannel channel = vmPayChannel != null ? vmPayChannel.getValue() : null;
            weDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), channel == PayChannel.WEPAY ? R.drawable.vip_sel : R.drawable.vip_unsel);
            aliDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), channel == PayChannel.ALIPAY ? R.drawable.vip_sel : R.drawable.vip_unsel);
        }
        // 0x16 means enable list (0x2), vm (0x4) or full (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
            // read vm.payChannelEnableList
            ObservableArrayList<PayChannel> enableList = vm != null ? vm.getPayChannelEnableList() : null;
            updateRegistration(1, enableList);
            // A missing vm or list leaves both flags false, so both channel rows are hidden. A
            // list holding only WEPAY shows the first row and hides the second.
            if (enableList != null) {
                enableWe = enableList.contains(PayChannel.WEPAY);
                enableAli = enableList.contains(PayChannel.ALIPAY);
            }
        }
        // 0x18 means page (0x8) or full (0x10). With a null page both listeners stay null and are
        // set that way below.
        if ((dirtyFlags & 0x18L) != 0 && page != null) {
            pageOnClickClose = (((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page));
            pageOnClickPay = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
        }
        // The callback listeners never change, so they are attached only on a full rebind and not
        // on every vm or page change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView2, mCallback1);
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, weDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, aliDrawable);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView2, enableWe);
            ViewBindingAdapter.setVisible(this.mboundView4, enableAli);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView1, pageOnClickClose);
            ViewBindingAdapter.setOnClick(this.mboundView6, pageOnClickPay);
        }
    }

    // callback impls: 1 chooses WePay, 2 AliPay
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current vm at click time, so a row tap after the vm is replaced goes to the
        // new one. With no vm the tap does nothing.
        VipViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Any source id other than 1 selects ALIPAY.
        vm.setPayChannel(sourceId == 1 ? PayChannel.WEPAY : PayChannel.ALIPAY);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VipFragment value;
        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener with a missing target is installed.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the page first, then reports the click to the SensorsData auto-track
            // helper.
            this.value.onClickClose(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VipFragment value;
        public OnClickListenerImpl1 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Same as OnClickListenerImpl, but calls onClickPay.
            this.value.onClickPay(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
