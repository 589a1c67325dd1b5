/*
 * Implements the VIP discount dialog binding. The constructor maps the inflated tree into a
 * three-slot array and passes the close and confirm image views to the superclass. It then clears
 * the root tag and schedules a first rebind. setVariable routes integer variable ids to seven
 * setters that only store references. Changes to the countDown LiveData arrive through
 * onFieldChange on slot 0 and set bit 0x1 in the shared mDirtyFlags word. executeBindings clears
 * that word under the instance lock without writing to any view.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import com.cyvanex.pelrefen.R;

public class DialogVipDiscountBindingImpl extends DialogVipDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
        // Slot 0 belongs to the root, so confirm takes slot 1 and close takes slot 2. The private
        // constructor reads them in that order.
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVipDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVipDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as countDown.
        // bindings[2] is close and bindings[1] is confirm, matching the ids above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping, so the tag that located this view is no longer
        // present on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, not countDown's bit 0x1. Any nonzero value is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch compares the id against a fixed integer and casts the value. A value of the
        // wrong type throws ClassCastException, and null passes through unchanged. An id that
        // matches none of the seven branches stores nothing and returns false.
        if (2 == variableId) {
            setCountDown((MutableLiveData<Long>) variable);
        }
        else if (9 == variableId) {
            setOnClickAd((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfo) variable);
        }
        else if (13 == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setOnClickNext((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOnClickAliPay((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnClickWechat((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores the reference; neither mDirtyFlags nor a rebind is touched here.
     */
    public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown) {
        this.mCountDown = CountDown;
    }
    public void setOnClickAd(@Nullable android.view.View.OnClickListener OnClickAd) {
        this.mOnClickAd = OnClickAd;
    }
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfo ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
    }
    public void setOnClickNext(@Nullable android.view.View.OnClickListener OnClickNext) {
        this.mOnClickNext = OnClickNext;
    }
    public void setOnClickAliPay(@Nullable android.view.View.OnClickListener OnClickAliPay) {
        this.mOnClickAliPay = OnClickAliPay;
    }
    public void setOnClickWechat(@Nullable android.view.View.OnClickListener OnClickWechat) {
        this.mOnClickWechat = OnClickWechat;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other slot returns false, which reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown, int fieldId) {
        // fieldId 0 means the whole observed object changed. In that case the method sets bit 0x1
        // under the lock and returns true. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag, including countDown's 0x1, without touching a view.
            // hasPendingBindings stays false until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDown
    flag mapping end*/
}
