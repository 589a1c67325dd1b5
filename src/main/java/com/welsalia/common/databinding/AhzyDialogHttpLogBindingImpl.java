/*
 * Concrete binding for ahzy_dialog_http_log. mapBindings fills eight slots: 0 to 2 hold the tagged
 * root, URL text and status-code text, and 3 to 7 hold the views matched by id, which the
 * constructor passes up in the base class's field order. Only the URL and status-code texts follow
 * the log. setLog sets dirty bit 0x1 and invalidateAll sets bit 0x2; executeBindings reads and
 * clears both bits under the lock, then writes the two texts outside it. The body, times, response
 * and copy icon are left for callers to fill.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.welsalia.common.data.bean.HttpLog;

/**
 * Generated-style binding for ahzy_dialog_http_log: the log variable fills the texts.
 */
public class AhzyDialogHttpLogBindingImpl extends AhzyDialogHttpLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welsalia.common.R.id.anzhIvCopy, 3);
        sViewsWithIds.put(com.welsalia.common.R.id.ahzyTvBody, 4);
        sViewsWithIds.put(com.welsalia.common.R.id.ahzyTvRequestTime, 5);
        sViewsWithIds.put(com.welsalia.common.R.id.ahzyTvResponse, 6);
        sViewsWithIds.put(com.welsalia.common.R.id.ahzyTvResponseTime, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AhzyDialogHttpLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AhzyDialogHttpLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ahzyTvHttpCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the invalidate bit 0x2; a pending log bit
                // is dropped, but the 0x3 mask in executeBindings still rewrites both texts.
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
        // Any other id returns false; a value for log that is not an HttpLog throws
        // ClassCastException at the cast.
        if (BR.log == variableId) {
            setLog((HttpLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLog(@Nullable HttpLog log) {
        this.mLog = log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new log before the rebind that redraws the texts is requested.
        notifyPropertyChanged(BR.log);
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
        HttpLog log = mLog;
        java.lang.String logRequestUrl = null;
        java.lang.String logStatusCode = null;

        // Example: after the constructor and one setLog call the flags are 0x2 | 0x1 = 0x3, so one
        // pass reads the log. With a null log both strings stay null and the two texts end up
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (log != null) {
                    logRequestUrl = log.getRequestUrl();
                    logStatusCode = log.getStatusCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, logRequestUrl);
            TextViewBindingAdapter.setText(this.ahzyTvHttpCode, logStatusCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
