/*
 * Turns a JankLog into a row of three texts: time, severity and screen name. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and
 * clears the bits under the object's lock; both bits fall in its 0x3 mask, so either one rewrites
 * all three views. The binding observes no fields, so new text comes only after setItem,
 * setVariable or invalidateAll marks a bit.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.welsalia.common.data.bean.JankLog;

/**
 * Generated-style binding for ahzy_item_jank_log: the item variable fills the texts.
 */
public class AhzyItemJankLogBindingImpl extends AhzyItemJankLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four come from binding tags.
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

    public AhzyItemJankLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, and slots 1 to 3 are the time, severity and screen-name
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AhzyItemJankLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // The refresh bit makes the first pass write all three texts, which stay null until an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Casts to JankLog, so a wrong type throws ClassCastException; any other id returns
            // false.
            setItem((JankLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable JankLog item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JankLog item = mItem;
        java.lang.String itemTimeStr = null;
        java.lang.String itemSeverityStr = null;
        java.lang.String itemActivityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setItem(null) leaves the bits at 0x1, and 0x1 & 0x3 = 1. The getters
                // are skipped, and every view is given null text.
                if (item != null) {
                    itemTimeStr = item.getTimeStr();
                    itemSeverityStr = item.getSeverityStr();
                    itemActivityName = item.getActivityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTimeStr);
            TextViewBindingAdapter.setText(this.mboundView2, itemSeverityStr);
            TextViewBindingAdapter.setText(this.mboundView3, itemActivityName);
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
