/*
 * Supplies the concrete binding for the disk file list layout. It finds its views, keeps pending
 * work as bits in a dirty-flag word and, on each rebind, connects clicks on twelve views to
 * handler methods of the attached page through eight reusable listener classes. The constructor
 * maps the view tree, clears the view tags and calls invalidateAll, so a first binding pass is
 * scheduled even before any page is set. setPage stores the page, marks it dirty and requests a
 * rebind. executeBindings then takes and clears the flags under the object lock and reattaches the
 * listeners, each of which reports the click to the Sensors Data auto-track helper after the page
 * handler returns.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.pelrefen.R;
import com.pelrefen.module.filelist.DiskFileListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.ViewBindingAdapter;

public class ActivityDiskFileListBindingImpl extends ActivityDiskFileListBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id land at slots 14 to 19 of the bindings array; the lower slots
     * come from the views that the constructor later clears the tags of.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNoneData, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.albumHeader, 16);
        sViewsWithIds.put(R.id.rlMiddle, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view, which receives the page's onBack listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 13 view, which has its tag cleared but is given no listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // listeners
    private OnClickListenerImpl mPageOnAlbumLinearClickAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener field is created on the first binding pass that has a
     * non-null page and is reused afterwards; setValue repoints the same instance at the current
     * page.
     */
    private OnClickListenerImpl1 mPageOnAlbumSelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnAlbumGridClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnChangeLayoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickScreenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnAlbumMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnAlbumTabClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1L = page changed, 0x2L = rebind everything
    private long mDirtyFlags = -1L;

    public ActivityDiskFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 20 slots, indexes 0 to 19, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because nothing observable is tracked. Each array index must
     * match where mapBindings placed that view; for example, bindings[16] is albumHeader, matching
     * the 16 registered for its id above.
     */
    private ActivityDiskFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on the mapped views are cleared so that they no longer carry the binding markers
        // used to find them.
        this.albumMore.setTag(null);
        this.albumSelect.setTag(null);
        this.imgAlbumGrid.setTag(null);
        this.imgAlbumLinear.setTag(null);
        this.imgGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.tvAlbumAddress.setTag(null);
        this.tvAlbumAll.setTag(null);
        this.tvAlbumEvent.setTag(null);
        this.tvAlbumPeople.setTag(null);
        this.tvAlbumTime.setTag(null);
        this.tvScreen.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the listeners are wired, or set to null, without waiting
        // for setPage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the value stays
                // nonzero, which is enough for the 0x3 mask in executeBindings to run every step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or the leftover initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setPage((DiskFileListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable DiskFileListActivity Page) {
        // The page is stored before the flag is set, so a rebind that sees the 0x1 bit also reads
        // the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding with the same id 21 that setVariable
        // accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, given the local field count of 0, so no field change ever requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen together under the lock, so a setPage that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page is read once, so every listener in this pass targets the same page even if
        // setPage runs meanwhile.
        DiskFileListActivity page = mPage;
        android.view.View.OnClickListener pageOnAlbumLinearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnAlbumSelectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnAlbumGridClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnChangeLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickScreenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnAlbumMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnAlbumTabClickAndroidViewViewOnClickListener = null;

        // Either bit triggers this step. After construction followed by setPage the flags are 0x2
        // | 0x1 = 0x3, and after invalidateAll alone they are 0x2; both pass. A flags value of 0
        // skips this step and leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page every local stays null, and those nulls are what the step below
                // passes to setOnClick.
                if (page != null) {
                    // read page::onAlbumLinearClick
                    pageOnAlbumLinearClickAndroidViewViewOnClickListener = (((mPageOnAlbumLinearClickAndroidViewViewOnClickListener == null) ? (mPageOnAlbumLinearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnAlbumLinearClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onAlbumSelect
                    pageOnAlbumSelectAndroidViewViewOnClickListener = (((mPageOnAlbumSelectAndroidViewViewOnClickListener == null) ? (mPageOnAlbumSelectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnAlbumSelectAndroidViewViewOnClickListener).setValue(page));
                    // read page::onAlbumGridClick
                    pageOnAlbumGridClickAndroidViewViewOnClickListener = (((mPageOnAlbumGridClickAndroidViewViewOnClickListener == null) ? (mPageOnAlbumGridClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnAlbumGridClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onChangeLayout
                    pageOnChangeLayoutAndroidViewViewOnClickListener = (((mPageOnChangeLayoutAndroidViewViewOnClickListener == null) ? (mPageOnChangeLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnChangeLayoutAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickScreen
                    pageOnClickScreenAndroidViewViewOnClickListener = (((mPageOnClickScreenAndroidViewViewOnClickListener == null) ? (mPageOnClickScreenAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickScreenAndroidViewViewOnClickListener).setValue(page));
                    // read page::onBack
                    pageOnBackAndroidViewViewOnClickListener = (((mPageOnBackAndroidViewViewOnClickListener == null) ? (mPageOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnBackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onAlbumMore
                    pageOnAlbumMoreAndroidViewViewOnClickListener = (((mPageOnAlbumMoreAndroidViewViewOnClickListener == null) ? (mPageOnAlbumMoreAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnAlbumMoreAndroidViewViewOnClickListener).setValue(page));
                    // read page::onAlbumTabClick
                    pageOnAlbumTabClickAndroidViewViewOnClickListener = (((mPageOnAlbumTabClickAndroidViewViewOnClickListener == null) ? (mPageOnAlbumTabClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageOnAlbumTabClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Eight listeners cover twelve views: the five album tab views share one listener, so
        // onAlbumTabClick has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setOnClick(this.albumMore, pageOnAlbumMoreAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.albumSelect, pageOnAlbumSelectAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.imgAlbumGrid, pageOnAlbumGridClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.imgAlbumLinear, pageOnAlbumLinearClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.imgGrid, pageOnChangeLayoutAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.mboundView1, pageOnBackAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvAlbumAddress, pageOnAlbumTabClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvAlbumAll, pageOnAlbumTabClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvAlbumEvent, pageOnAlbumTabClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvAlbumPeople, pageOnAlbumTabClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvAlbumTime, pageOnAlbumTabClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnClick(this.tvScreen, pageOnClickScreenAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page this listener forwards to; it is set only through setValue.
         */
        private DiskFileListActivity value;
        /**
         * Returns null for a null page, so a caller that used the result would bind no listener
         * rather than one that points at nothing.
         */
        public OnClickListenerImpl setValue(DiskFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Dereferences value without a check, so it relies on setValue having been given a page.
         * The tracking call comes after the handler and is skipped if the handler throws.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAlbumLinearClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on albumSelect to the page's onAlbumSelect.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl1 setValue(DiskFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAlbumSelect(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on imgAlbumGrid to the page's onAlbumGridClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl2 setValue(DiskFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAlbumGridClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on imgGrid to the page's onChangeLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl3 setValue(DiskFileListActivity value) {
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
    /**
     * Forwards clicks on tvScreen to the page's onClickScreen.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl4 setValue(DiskFileListActivity value) {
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
    /**
     * Forwards clicks on the slot 1 view to the page's onBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl5 setValue(DiskFileListActivity value) {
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
    /**
     * Forwards clicks on albumMore to the page's onAlbumMore.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl6 setValue(DiskFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAlbumMore(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * This single instance is shared by all five album tab text views.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private DiskFileListActivity value;
        public OnClickListenerImpl7 setValue(DiskFileListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAlbumTabClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
