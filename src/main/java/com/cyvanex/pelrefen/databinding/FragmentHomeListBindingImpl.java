/*
 * Binds a list layout whose root is a RelativeLayout holding a RecyclerView and a LinearLayout.
 * The views are found once through a three-slot lookup. The constructor marks the binding dirty
 * and asks for a rebind. executeBindings then only clears that flag and writes to no view.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeListBindingImpl extends FragmentHomeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the three-slot array is kept for the root view, so these two ids take slots 1
        // and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.recyclerView, 1);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.llNoneData, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag, all bits set until the first invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the LinearLayout) goes before slot 1 (the RecyclerView). A local field count of
        // zero means no observable is tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single bit. requestRebind then leads to
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
