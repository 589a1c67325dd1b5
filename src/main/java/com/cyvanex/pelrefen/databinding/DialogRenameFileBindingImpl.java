/*
 * Builds the rename dialog binding from an inflated tree. mapBindings gathers the root and six
 * id-tagged views into a seven-slot array, and the private constructor casts and reorders them
 * into the base constructor's arguments. The only state is a dirty-flag word. It is set to 1 on
 * construction and by invalidateAll, which also requests a rebind, and cleared by executeBindings;
 * hasPendingBindings tests it. setVariable reports success for any id, while onFieldChange never
 * reports a change.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The rename dialog's binding: maps its views, binds no expressions.
 */
public class DialogRenameFileBindingImpl extends DialogRenameFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 go to tv_title, img_x, et_title, tv_point, et_suffix and tv_sure, in the
        // order listed here.
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_title, 1);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.img_x, 2);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.et_title, 3);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_point, 4);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.et_suffix, 5);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_sure, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRenameFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids; the count must exceed the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRenameFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: etSuffix from 5, etTitle from 3, imgX from 2, tvPoint from 4, tvSure from 6,
        // tvTitle from 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run, so the all-ones flag becomes 1 here and a first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so the flag is simply assigned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial all-ones included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
