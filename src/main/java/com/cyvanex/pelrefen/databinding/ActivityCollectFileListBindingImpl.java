/*
 * Connects the favourites page's onBack, onClickScreen and onChangeLayout methods to the back
 * icon, the sort text and the grid toggle. setPage stores the page, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, points one reused
 * listener per method at the current page, and installs the listeners through
 * ViewBindingAdapter.setOnClick. With no page, null listeners are installed, which clears the
 * views' click handlers.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.pelrefen.module.collect.CollectFileListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.ViewBindingAdapter;

/**
 * Wires the favourites page's click handlers (back, sort, grid/list) onto the views.
 */
public class ActivityCollectFileListBindingImpl extends ActivityCollectFileListBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go to slots 4, 5 and 6. Slots 0 to 3 hold the root, the back
        // icon, the sort text and the grid toggle, which the constructor reads as tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.llNoneData, 4);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tv_title, 5);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mPageOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickScreenAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnChangeLayoutAndroidViewViewOnClickListener;
    // dirty flags: 0x1L = page changed, 0x2L = rebind everything
    private long mDirtyFlags = -1L;

    public ActivityCollectFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCollectFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map: slot 3 is imgGrid, 4 is llNoneData, 6 is recyclerView, 2 is tvScreen
        // and 5 is tvTitle. Slot 0, the root LinearLayout, and slot 1, the back icon, are kept in
        // this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only views the binding reached by tag have their tags cleared here; the id-mapped views
        // are left alone.
        this.imgGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScreen.setTag(null);
        setRootTag(root);
        // Setting the rebind-everything bit makes the first executeBindings run its body even
        // before any page is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x2 already covers a pending page
                // bit.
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
        // 21 is BR.page. Any other id returns false and leaves the variable unset.
        if (21 == variableId) {
            setPage((CollectFileListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable CollectFileListActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags
            // under that same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the page property are told of the change before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setPage that lands mid-bind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectFileListActivity page = mPage;
        android.view.View.OnClickListener pageOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickScreenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnChangeLayoutAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the page bit and the rebind-all bit, so either one refreshes
        // all three listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null page the three locals stay null, so the views lose their click
                // handlers.
                if (page != null) {
                    // read page::onBack
                    pageOnBackAndroidViewViewOnClickListener = (((mPageOnBackAndroidViewViewOnClickListener == null) ? (mPageOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickScreen
                    pageOnClickScreenAndroidViewViewOnClickListener = (((mPageOnClickScreenAndroidViewViewOnClickListener == null) ? (mPageOnClickScreenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickScreenAndroidViewViewOnClickListener).setValue(page));
                    // read page::onChangeLayout
                    pageOnChangeLayoutAndroidViewViewOnClickListener = (((mPageOnChangeLayoutAndroidViewViewOnClickListener == null) ? (mPageOnChangeLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnChangeLayoutAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The grid toggle gets onChangeLayout, the back icon gets onBack and the sort text
            // gets onClickScreen.
            ViewBindingAdapter.setOnClick(this.imgGrid, pageOnChangeLayoutAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.mboundView1, pageOnBackAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvScreen, pageOnClickScreenAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener object is created once and re-pointed at each new page, so a second
         * setPage reuses it.
         */
        private CollectFileListActivity value;
        /**
         * A null page yields null, so the caller installs no listener.
         */
        public OnClickListenerImpl setValue(CollectFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The page method runs first and the click is reported afterwards, so an exception in
            // the page method skips the report.
            this.value.onBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CollectFileListActivity value;
        public OnClickListenerImpl1 setValue(CollectFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClickScreen(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CollectFileListActivity value;
        public OnClickListenerImpl2 setValue(CollectFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onChangeLayout(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
