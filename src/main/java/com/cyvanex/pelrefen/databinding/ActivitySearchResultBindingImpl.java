/*
 * Connects the search result layout to a SearchResultActivity. The constructor maps twelve views
 * out of the inflated tree, and setting the page sets a dirty bit and requests a rebind. When the
 * library runs executeBindings, it reads and clears the dirty bits under the lock. It then builds
 * or reuses four listener objects that hold the page and hands them to
 * ViewBindingAdapter.setOnClick for the back, search, grid and screen views. Each listener calls
 * one page method and then reports the click to SensorsDataAutoTrackHelper.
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
 * Binding for the search result layout: the page gives the back, search, layout and sort click
 * handlers; the lists, the refresh layout and the breadcrumb are found by id.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot of the array that mapBindings fills, so the private
        // constructor can read views by slot index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 are tagged by the layout; slots 5 to 11 come from ids.
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.horizontalScrollView, 6);
        sViewsWithIds.put(R.id.llNoneData, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.recyclerViewHorizontal, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rlMiddle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here because executeBindings attaches the search click listener to it.
     */
    @NonNull
    private final android.widget.ImageView imgSearch;
    // variables
    private OnClickListenerImpl backClickListener;
    private OnClickListenerImpl1 searchClickListener;
    private OnClickListenerImpl2 changeLayoutClickListener;
    private OnClickListenerImpl3 screenClickListener;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 must be the highest slot index plus one, which is 11 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which matches onFieldChange returning false. The casts
        // follow the slot map: for example, et_search is put in slot 5, so bindings[5] is cast to
        // EditText. Slots 1, 3 and 4 hold the back icon, grid icon and screen text.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each slot-read view once it has been mapped.
        this.imgBack.setTag(null);
        this.imgGrid.setTag(null);
        this.tvScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgSearch = (android.widget.ImageView) bindings[2];
        this.imgSearch.setTag(null);
        // setRootTag links the root to this binding so later lookups on the root find it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this assignment replaces that value
                // rather than OR-ing into it. Bit 0x2 forces a full pass even if no page was ever
                // set. Any pending page bit can be dropped because the check on 0x3 covers both
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit is set: after construction, invalidateAll or setPage,
                // until the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the page variable is accepted; any other id returns false and changes nothing. A
        // non-null object that is not a SearchResultActivity makes the cast throw
        // ClassCastException.
        if (com.cyvanex.pelrefen.BR.page == variableId) {
            setPage((com.cyvanex.pelrefen.module.search.SearchResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyvanex.pelrefen.module.search.SearchResultActivity Page) {
        // Bit 0x1 marks the page as changed. Several calls before the next pass collapse into one
        // rebind that uses the last page stored.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvanex.pelrefen.BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setPage that arrives during the pass
        // sets a bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.pelrefen.module.search.SearchResultActivity Page = mPage;
        OnClickListenerImpl PageOnBack = null;
        OnClickListenerImpl1 PageOnSearch = null;
        OnClickListenerImpl2 PageOnChangeLayout = null;
        OnClickListenerImpl3 PageOnClickSreen = null;

        // 0x3 covers both the page bit and the full-invalidate bit. If neither is set, no listener
        // work happens.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null page all four listeners stay null, so the views are given null
                // instead of a listener that holds no page.
                if (Page != null) {
                    // On first use the listener is created and given the page; later passes reuse
                    // it. For a non-null page, setValue returns the listener itself, so the same
                    // object is passed again.
                    PageOnBack = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()).setValue(Page) : backClickListener.setValue(Page)));
                    PageOnSearch = (((searchClickListener == null) ? (searchClickListener = new OnClickListenerImpl1()).setValue(Page) : searchClickListener.setValue(Page)));
                    PageOnChangeLayout = (((changeLayoutClickListener == null) ? (changeLayoutClickListener = new OnClickListenerImpl2()).setValue(Page) : changeLayoutClickListener.setValue(Page)));
                    PageOnClickSreen = (((screenClickListener == null) ? (screenClickListener = new OnClickListenerImpl3()).setValue(Page) : screenClickListener.setValue(Page)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: calling setPage(null) after a real page sets bit 0x1, the listener block
            // above is skipped, and each of the four views receives null.
            ViewBindingAdapter.setOnClick(this.imgBack, PageOnBack);
            ViewBindingAdapter.setOnClick(this.imgSearch, PageOnSearch);
            ViewBindingAdapter.setOnClick(this.imgGrid, PageOnChangeLayout);
            ViewBindingAdapter.setOnClick(this.tvScreen, PageOnClickSreen);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchResultActivity value;
        public OnClickListenerImpl setValue(com.cyvanex.pelrefen.module.search.SearchResultActivity value) {
            this.value = value;
            // Returns null for a null page so the caller passes no listener. A non-null page
            // returns this, which allows chaining from construction.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The page handler runs first, and the tracking call follows only if the handler
            // returns normally. The value read is the page from the latest pass, so a reused
            // listener calls the current page.
            this.value.onBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchResultActivity value;
        public OnClickListenerImpl1 setValue(com.cyvanex.pelrefen.module.search.SearchResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Same order as the back listener: onSearch on the page, then click tracking.
            this.value.onSearch(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchResultActivity value;
        public OnClickListenerImpl2 setValue(com.cyvanex.pelrefen.module.search.SearchResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // onChangeLayout runs on the page before the click is tracked.
            this.value.onChangeLayout(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.search.SearchResultActivity value;
        public OnClickListenerImpl3 setValue(com.cyvanex.pelrefen.module.search.SearchResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls onClickSreen on the page, then tracks the click.
            this.value.onClickSreen(arg0);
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
