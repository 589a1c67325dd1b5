/*
 * Turns an HttpLog into one row's texts. setItem stores the item, sets dirty bit 0x1 and asks for
 * a rebind, and invalidateAll sets bit 0x2. executeBindings then copies the bits and clears them;
 * when either bit is set, it writes the request url into the first text view and the status code
 * into the code view. The methods read and write the bits only while holding the object's lock, so
 * a bit set during a pass is kept for the next one.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.welsalia.common.data.bean.HttpLog;

/**
 * Generated-style binding for ahzy_item_http_log: the item variable fills the texts.
 */
public class AhzyItemHttpLogBindingImpl extends AhzyItemHttpLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The request-time view is found by id at slot 3 rather than by a binding tag, and no
        // method here sets its text.
        sViewsWithIds.put(com.welsalia.common.R.id.ahzyTvRequestTime, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AhzyItemHttpLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root LinearLayout, the url text, the status-code text and the
        // request-time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AhzyItemHttpLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ahzyTvHttpCode.setTag(null);
        // Once the binding tags are cleared, setRootTag marks the root so
        // DataBindingUtil.getBinding can return this binding from it.
        setRootTag(root);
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
            // A value of another type throws ClassCastException; any other id returns false and
            // leaves the row unchanged.
            setItem((HttpLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HttpLog item) {
        this.mItem = item;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HttpLog item = mItem;
        java.lang.String itemRequestUrl = null;
        java.lang.String itemStatusCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // With a null item both strings stay null, so the row keeps no text from an
                    // earlier item.
                    itemRequestUrl = item.getRequestUrl();
                    itemStatusCode = item.getStatusCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemRequestUrl);
            TextViewBindingAdapter.setText(this.ahzyTvHttpCode, itemStatusCode);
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
