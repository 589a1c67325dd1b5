/*
 * Concrete binding for fragment_test_tab. Its constructor maps the view tree into a three-slot
 * array (root LinearLayout, tab layout, view pager), passes the two id-mapped views to the base
 * class and requests a first rebind. The layout binds no expressions, so executeBindings only
 * clears mDirtyFlags. setPage and setViewModel just store their argument; they mark nothing dirty
 * and request no rebind.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTestTabBindingImpl extends FragmentTestTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which is located by its binding tag rather than by an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tab_layout, 1);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set. executeBindings clears every bit without reading any,
                // so this bit only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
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
        // Id 21 selects the page and id 26 selects the view model. Any other id returns false and
        // the argument is ignored.
        if (21 == variableId) {
            setPage((com.cyvanex.pelrefen.module.test_tab.TestTabFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.cyvanex.pelrefen.module.test_tab.TestTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.cyvanex.pelrefen.module.test_tab.TestTabFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.cyvanex.pelrefen.module.test_tab.TestTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
}
