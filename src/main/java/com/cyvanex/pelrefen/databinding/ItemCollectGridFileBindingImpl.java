/*
 * Concrete binding for item_collect_grid_file. It maps the root and six id-mapped views into a
 * seven-slot array and hands them to the base class, where the root LinearLayout becomes llItem.
 * No variables or expressions are bound. As a result, setVariable reports success for any id
 * without storing anything, and executeBindings only clears mDirtyFlags.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCollectGridFileBindingImpl extends ItemCollectGridFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which is found by its binding tag; slots 1 to 6 come from
        // these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.img_logo, 1);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.img_collect, 2);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_title, 3);
        // Slot 4 becomes tvSize.
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_size, 4);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_time, 5);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.img_more, 6);
    }

    public ItemCollectGridFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectGridFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 becomes imgCollect and slot 1 becomes imgLogo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1, and it maps to no variable. It keeps hasPendingBindings
                // true until executeBindings clears it.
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
        boolean variableSet = true;
            // Returns true for every id even though nothing is stored; the argument is ignored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
