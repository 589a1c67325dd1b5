/*
 * Concrete binding for ahzy_dialog_jank_log. mapBindings fills seven slots: the tagged root
 * LinearLayout in slot 0 and the six id-matched views in slots 1 to 6. The constructor hands slots
 * 1 to 6 to the base class in its field order. With no variables, the state is one dirty bit:
 * invalidateAll sets 0x1 and schedules a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reads it under the same lock.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generated-style binding for ahzy_dialog_jank_log with no expressions: the views are found by id.
 */
public class AhzyDialogJankLogBindingImpl extends AhzyDialogJankLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices the constructor casts; moving one id
        // changes which view each field gets.
        sViewsWithIds.put(com.welsalia.common.R.id.ivCopy, 1);
        sViewsWithIds.put(com.welsalia.common.R.id.tvActivity, 2);
        sViewsWithIds.put(com.welsalia.common.R.id.tvDuration, 3);
        sViewsWithIds.put(com.welsalia.common.R.id.tvSeverity, 4);
        sViewsWithIds.put(com.welsalia.common.R.id.tvStackTrace, 5);
        sViewsWithIds.put(com.welsalia.common.R.id.tvTime, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AhzyDialogJankLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the largest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AhzyDialogJankLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which reads the flag under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
