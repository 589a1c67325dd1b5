/*
 * Connects the search-file layout to a SearchFileActivity page so that its back, search and delete
 * controls call the page's handlers. The constructor captures the views and schedules a first
 * pass. setPage sets a dirty bit, and executeBindings consumes the bits under a lock. In that pass
 * one reusable listener per action is pointed at the page and attached, with the back listener
 * shared by two views. Each listener calls the page and then reports the click to the SensorsData
 * auto-track helper.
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

public class ActivitySearchFileBindingImpl extends ActivitySearchFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the search field and flow list are found by id, at slots 5 and 6. Slots 0–4 are the
        // root and the four views that this class reads by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.flow_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imgSearch;
    /**
     * Shares the back listener with imgBack, so both views call the page's onBack.
     */
    @NonNull
    private final android.widget.TextView tvBack;
    @NonNull
    private final android.widget.ImageView imgDelete;
    // variables
    private com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl backClickListener;
    /**
     * Created lazily on the first pass that has a page, then reused and pointed at whatever page
     * is current.
     */
    private com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl1 deleteHistoryClickListener;
    private com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl2 searchClickListener;

    public ActivitySearchFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-slot array from mapBindings lines up with indices 0–6 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.cyvanex.pelrefen.widget.flowlayout.TBFoldLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgBack.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared, and setRootTag then ties this binding to the root.
        this.layoutRoot.setTag(null);
        this.imgSearch = (android.widget.ImageView) bindings[2];
        this.imgSearch.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[3];
        this.tvBack.setTag(null);
        this.imgDelete = (android.widget.ImageView) bindings[4];
        this.imgDelete.setTag(null);
        setRootTag(root);
        // Scheduling a pass here means the views get their (null) listeners even before any page
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags with 0x2 alone, which is enough to pass
                // the 0x3 mask check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flags are read under the same lock that
            // setPage and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the page id is handled. Other ids return false without touching state.
        if (com.cyvanex.pelrefen.BR.page == variableId) {
            setPage((com.cyvanex.pelrefen.module.search.SearchFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyvanex.pelrefen.module.search.SearchFileActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Marks bit 0x1 after the field is written, so a pass that sees the bit also sees the
            // new page.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvanex.pelrefen.BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. Bits set later belong to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.pelrefen.module.search.SearchFileActivity Page = mPage;
        com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl PageOnBackKtAndroidViewViewKt = null;
        com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl1 PageOnDeleteHistoryKtAndroidViewViewKt = null;
        com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl2 PageOnSearchKtAndroidViewViewKt = null;

        // For example, flags of 0x3 (page set after construction) pass this check once and are
        // then 0, so an immediate second call does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a page the three listener locals stay null, and every click view below
                // is given null.
                if (Page != null) {
                    // read Page::onBack
                    PageOnBackKtAndroidViewViewKt = (((backClickListener == null) ? (backClickListener = new com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl()).setValue(Page) : backClickListener.setValue(Page)));
                    // read Page::onDeleteHistory
                    PageOnDeleteHistoryKtAndroidViewViewKt = (((deleteHistoryClickListener == null) ? (deleteHistoryClickListener = new com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl1()).setValue(Page) : deleteHistoryClickListener.setValue(Page)));
                    // read Page::onSearch
                    PageOnSearchKtAndroidViewViewKt = (((searchClickListener == null) ? (searchClickListener = new com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl.OnClickListenerImpl2()).setValue(Page) : searchClickListener.setValue(Page)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setOnClick(this.imgBack, PageOnBackKtAndroidViewViewKt);
            ViewBindingAdapter.setOnClick(this.imgSearch, PageOnSearchKtAndroidViewViewKt);
            // Uses the same listener object as imgBack. One setValue call therefore updates both
            // views.
            ViewBindingAdapter.setOnClick(this.tvBack, PageOnBackKtAndroidViewViewKt);
            ViewBindingAdapter.setOnClick(this.imgDelete, PageOnDeleteHistoryKtAndroidViewViewKt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchFileActivity value;
        /**
         * Returns null for a null page, and otherwise returns this listener, now pointing at that
         * page.
         */
        public OnClickListenerImpl setValue(com.cyvanex.pelrefen.module.search.SearchFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls the page's onBack before reporting the click to SensorsData.
            this.value.onBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchFileActivity value;
        public OnClickListenerImpl1 setValue(com.cyvanex.pelrefen.module.search.SearchFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Delegates to the page's onDeleteHistory, then reports the click.
            this.value.onDeleteHistory(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchFileActivity value;
        public OnClickListenerImpl2 setValue(com.cyvanex.pelrefen.module.search.SearchFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Delegates to the page's onSearch, then reports the click.
            this.value.onSearch(arg0);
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
