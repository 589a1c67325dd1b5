/*
 * Concrete binding for ahzy_item_ad_log. With no id lookups, mapBindings finds all six slots by
 * their binding tags: the root LinearLayout and five text views, whose tags the constructor then
 * clears. setItem stores the AdEventLog and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears both bits under the lock; if either was set, it copies the time
 * string, ad type, event, posId and message into views 1 to 5 in that order.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.welsalia.common.data.bean.AdEventLog;

/**
 * Generated-style binding for ahzy_item_ad_log: the item variable fills the texts.
 */
public class AhzyItemAdLogBindingImpl extends AhzyItemAdLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is matched by id; every slot must carry a binding tag in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AhzyItemAdLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five bound texts in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AhzyItemAdLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, dropping a pending item bit; both fall under the
                // 0x3 mask, so the next pass still writes all five texts.
                mDirtyFlags = 0x2L;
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
        // Other ids return false; a value that is not an AdEventLog fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((AdEventLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AdEventLog item) {
        this.mItem = item;
        // ORed so an earlier invalidate bit 0x2 survives until the pass that consumes it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setItem that lands after the
        // copy leaves its bit set for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdEventLog item = mItem;
        java.lang.String itemTimeStr = null;
        java.lang.String itemAdType = null;
        java.lang.String itemEvent = null;
        java.lang.String itemPosId = null;
        java.lang.String itemMessage = null;

        // Example: a row rebound with a new item has flags 0x1, and 0x1 & 0x3 is nonzero, so all
        // five getters run. A null item leaves the five strings null and the texts empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTimeStr = item.getTimeStr();
                    itemAdType = item.getAdType();
                    itemEvent = item.getEvent();
                    itemPosId = item.getPosId();
                    itemMessage = item.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTimeStr);
            TextViewBindingAdapter.setText(this.mboundView2, itemAdType);
            TextViewBindingAdapter.setText(this.mboundView3, itemEvent);
            TextViewBindingAdapter.setText(this.mboundView4, itemPosId);
            TextViewBindingAdapter.setText(this.mboundView5, itemMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
