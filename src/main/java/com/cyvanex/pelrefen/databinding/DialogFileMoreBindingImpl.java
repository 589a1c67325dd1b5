/*
 * Binds dialog_file_more through one pass of mapBindings over the root, which fills twelve slots.
 * A constructor then passes eleven of them to the parent in its parameter order. No data is bound:
 * the dirty flag, under this object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The file "more" sheet's binding: maps its views, binds no expressions.
 */
public class DialogFileMoreBindingImpl extends DialogFileMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: img_logo 1, tv_name 2, tv_size 3, tv_time 4, then tv_collect
        // to tv_delete at 5 to 10 and ly_cancle at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.img_logo, 1);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_name, 2);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_size, 3);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_time, 4);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_collect, 5);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_move, 6);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_copy, 7);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_rename, 8);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_downlaod, 9);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_delete, 10);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.ly_cancle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFileMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFileMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the parent's alphabetical parameters: lyCancle reads
        // bindings[11], tvCollect bindings[5], tvName bindings[2], and so on. A wrong index would
        // put the wrong view behind a field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then keeps this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs; that pass clears the flag and nothing
        // else.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
