/*
 * Connects the move/copy page's onBack and onConfirm methods to the back icon and the confirm
 * text, whenever the page variable or a full rebind is pending. setPage stores the page, sets bit
 * 0x1 and requests a rebind. executeBindings clears the flags under the lock, re-points two reused
 * listeners at the current page and installs them. With a null page it installs null listeners
 * instead.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.ViewBindingAdapter;

/**
 * Binding for the move/copy layout: the page gives the back and confirm click handlers; the
 * lists, the title and the empty view are found by id.
 */
public class ActivityMoveCopyFileBindingImpl extends ActivityMoveCopyFileBinding  {

    /**
     * There are no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are mapped to slots here, and the constructor reads slots 0 to 6 back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are tagged by the layout; slots 3 to 6 come from ids.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerViewHorizontal, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.llNoneData, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl backClickListener;
    private OnClickListenerImpl1 confirmClickListener;

    public ActivityMoveCopyFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, matching the highest index 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoveCopyFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map: slot 1 is imgBack, 6 is llNoneData, 5 is recyclerView, 4 is
        // recyclerViewHorizontal, 2 is tvConfirm and 3 is tvTitle. Slot 0, the root LinearLayout,
        // stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-mapped views have their tags cleared.
        this.imgBack.setTag(null);
        this.tvConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to install the listeners, which are null when no page has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, since it already implies a full rebind.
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
        // Only the page id is accepted; any other id returns false.
        if (com.cyvanex.pelrefen.BR.page == variableId) {
            setPage((com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // The flags are changed under the lock shared with executeBindings, so a concurrent
            // bind cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the page property are notified before the rebind is requested.
        notifyPropertyChanged(com.cyvanex.pelrefen.BR.page);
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
            // Copying and zeroing in one locked block means a change that arrives during binding
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity Page = mPage;
        OnClickListenerImpl PageOnBack = null;
        OnClickListenerImpl1 PageOnConfirm = null;

        // Either bit, 0x1 or 0x2, refreshes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Page != null) {
                    // Each listener is made on first use and then re-pointed; setValue returns the
                    // listener itself because Page is non-null here.
                    PageOnBack = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()).setValue(Page) : backClickListener.setValue(Page)));
                    PageOnConfirm = (((confirmClickListener == null) ? (confirmClickListener = new OnClickListenerImpl1()).setValue(Page) : confirmClickListener.setValue(Page)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null page both calls receive null, which removes the click handlers from the
            // views.
            ViewBindingAdapter.setOnClick(this.imgBack, PageOnBack);
            ViewBindingAdapter.setOnClick(this.tvConfirm, PageOnConfirm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity value;
        public OnClickListenerImpl setValue(com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity value) {
            this.value = value;
            // A null page returns null, so no listener is installed for it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The page handler runs before the click is reported, and the report is skipped if the
            // handler throws.
            this.value.onBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity value;
        public OnClickListenerImpl1 setValue(com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
