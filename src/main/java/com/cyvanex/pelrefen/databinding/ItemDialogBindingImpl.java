/*
 * Keeps an item_dialog row in sync with a DialogBean. The title goes to the TextView, and the
 * bean's ObservableBoolean selectStatus drives the RadioButton's checked state. Three dirty bits
 * record what changed: 0x1 when selectStatus fires, 0x2 when a new bean is set, and 0x4 after
 * invalidateAll. executeBindings reads and clears these bits under the lock, then updates only the
 * views they touch.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Shows the row's title, and checks its button while the row's selectStatus is set (observed). */
public class ItemDialogBindingImpl extends ItemDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;

    public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.selectStatus.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone. Because 0x4 lies in both masks, 0x7 and 0x6, the next rebind
                // rewrites both the title and the checked state.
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
        // Only id 26, the one setViewModel notifies, is accepted. Any other id leaves the binding
        // unchanged and returns false.
        if (26 == variableId) {
            setViewModel((com.cyvanex.pelrefen.data.bean.DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvanex.pelrefen.data.bean.DialogBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so a new bean refreshes the title as well as the
            // checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectStatus registered in executeBindings. Setting 0x1 and
        // returning true asks the base class to rebind. For example, toggling selectStatus sets
        // 0x1, and since 0x1 & 0x6 is 0, only the RadioButton is updated and the title is left
        // alone.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.pelrefen.data.bean.DialogBean viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelectStatus = null;
        boolean viewModelSelectStatusGet = false;
        java.lang.String viewModelTitle = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSelectStatus = viewModel.getSelectStatus();
            }
            // Field 0 is re-registered on every pass that reaches here, so a replaced bean's old
            // selectStatus stops triggering rebinds. A null bean or a null status clears the
            // registration.
            updateRegistration(0, viewModelSelectStatus);
            if (viewModelSelectStatus != null) {
                viewModelSelectStatusGet = viewModelSelectStatus.get();
            }
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }
        // With a null bean, null is passed as the text, and the checked state below falls back to
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSelectStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
