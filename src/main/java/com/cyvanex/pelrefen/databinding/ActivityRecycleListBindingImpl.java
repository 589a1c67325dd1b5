/*
 * Connects the recycle-list screen's layout to a RecycleListActivity page so that four views call
 * its click handlers. The constructor captures the views and marks everything dirty. setPage
 * stores the page and sets a dirty bit. executeBindings then reads and clears the dirty bits under
 * a lock, points one reusable listener per action at the page, and attaches those listeners. Each
 * listener forwards a click to the page and then reports it to the SensorsData auto-track helper.
 * Every click goes through the page field that the last executeBindings pass set on the listener.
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

public class ActivityRecycleListBindingImpl extends ActivityRecycleListBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6–12 of the 13-slot bindings array. Slots 0–5 hold the root and
        // the other views that this class reads by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_recyclerView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.recyler, 9);
        sViewsWithIds.put(R.id.llNoneData, 10);
        sViewsWithIds.put(R.id.imgGrid, 11);
        sViewsWithIds.put(R.id.tvScreen, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutCheckAll;
    /**
     * This view only has its tag cleared. executeBindings never gives it a listener.
     */
    @NonNull
    private final android.widget.LinearLayout layoutMiddle;
    @NonNull
    private final android.widget.TextView tvClear;
    // variables
    private com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl checkAllClickListener;
    /**
     * Like checkAllClickListener, each listener field is created the first time a page is bound
     * and reused after that. setValue only changes which page the listener calls.
     */
    private com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl1 clearClickListener;
    private com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl2 cancelClickListener;
    private com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl3 backClickListener;

    public ActivityRecycleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-element array whose slots match the
        // indices used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecycleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its public views, with a local field count of 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view read by position. setRootTag then associates this binding
        // with the root view.
        this.imgBack.setTag(null);
        this.imgCancel.setTag(null);
        this.layoutCheckAll = (android.widget.LinearLayout) bindings[5];
        this.layoutCheckAll.setTag(null);
        this.layoutMiddle = (android.widget.LinearLayout) bindings[4];
        this.layoutMiddle.setTag(null);
        this.rootLayout.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[3];
        this.tvClear.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass happens after every field is assigned, even if
        // no page is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just bit 0x2. A
                // rebind then follows whether or not a page exists.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; after a pass clears the flags to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the page variable is accepted. Any other id returns false, and a value that is not
        // a RecycleListActivity fails the cast.
        if (com.cyvanex.pelrefen.BR.page == variableId) {
            setPage((com.cyvanex.pelrefen.module.recycle.RecycleListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyvanex.pelrefen.module.recycle.RecycleListActivity Page) {
        // The field is written before the flag so that executeBindings, which reads mPage after
        // taking the flags, sees the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvanex.pelrefen.BR.page);
        // Sets bit 0x1. For example, after construction the flags are 0x2, and setPage makes them
        // 0x3 until the next pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered and no change can trigger a
        // rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them under the lock. A setPage that runs
            // during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.pelrefen.module.recycle.RecycleListActivity Page = mPage;
        com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl PageOnCheckAllOrUncheckKtAndroidViewViewKt = null;
        com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl1 PageOnClearKtAndroidViewViewKt = null;
        com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl2 PageOnCancelKtAndroidViewViewKt = null;
        com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl3 PageOnBackKtAndroidViewViewKt = null;

        // The mask 0x3 covers both the page bit and the invalidate bit. Flags of 0x1, 0x2 or 0x3
        // all rebuild the listeners, and 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page all four locals stay null, so the views below are handed null
                // listeners.
                if (Page != null) {
                    // read Page::onCheckAllOrUncheck
                    PageOnCheckAllOrUncheckKtAndroidViewViewKt = (((checkAllClickListener == null) ? (checkAllClickListener = new com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl()).setValue(Page) : checkAllClickListener.setValue(Page)));
                    // read Page::onClear
                    PageOnClearKtAndroidViewViewKt = (((clearClickListener == null) ? (clearClickListener = new com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl1()).setValue(Page) : clearClickListener.setValue(Page)));
                    // read Page::onCancel
                    PageOnCancelKtAndroidViewViewKt = (((cancelClickListener == null) ? (cancelClickListener = new com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl2()).setValue(Page) : cancelClickListener.setValue(Page)));
                    // read Page::onBack
                    PageOnBackKtAndroidViewViewKt = (((backClickListener == null) ? (backClickListener = new com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl.OnClickListenerImpl3()).setValue(Page) : backClickListener.setValue(Page)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each click view gets its listener, or null when there is no page. The back and
            // cancel images, the clear text and the check-all row are wired to separate page
            // methods.
            ViewBindingAdapter.setOnClick(this.imgBack, PageOnBackKtAndroidViewViewKt);
            ViewBindingAdapter.setOnClick(this.imgCancel, PageOnCancelKtAndroidViewViewKt);
            ViewBindingAdapter.setOnClick(this.tvClear, PageOnClearKtAndroidViewViewKt);
            ViewBindingAdapter.setOnClick(this.layoutCheckAll, PageOnCheckAllOrUncheckKtAndroidViewViewKt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that the last setValue set. It is read at click time, not at bind time.
         */
        private com.cyvanex.pelrefen.module.recycle.RecycleListActivity value;
        /**
         * Returns this listener only when the page is non-null, so callers get null for a missing
         * page.
         */
        public OnClickListenerImpl setValue(com.cyvanex.pelrefen.module.recycle.RecycleListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The page handler runs first, then the click is reported to SensorsData with the same
            // view.
            this.value.onCheckAllOrUncheck(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to the page's onClear.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.recycle.RecycleListActivity value;
        public OnClickListenerImpl1 setValue(com.cyvanex.pelrefen.module.recycle.RecycleListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClear(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks to the page's onCancel.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.recycle.RecycleListActivity value;
        public OnClickListenerImpl2 setValue(com.cyvanex.pelrefen.module.recycle.RecycleListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks to the page's onBack.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.recycle.RecycleListActivity value;
        public OnClickListenerImpl3 setValue(com.cyvanex.pelrefen.module.recycle.RecycleListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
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
