/*
 * Binds the home files tab layout. Ten view slots are mapped once, and the only bound expression
 * wires the upload text's click to the page's add-file sheet. Setting the page marks bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, and when
 * the page bit or the full-rebind bit is set it points a single reused listener at the current
 * page. The space and home view models are accepted by setVariable but only stored.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.ViewBindingAdapter;

/**
 * Binding for the files tab: the upload text opens the page's add sheet; dirty bit 0x1 tracks the
 * page, 0x8 forces a full rebind.
 */
public class FragmentHomePageNewBindingImpl extends FragmentHomePageNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are views looked up by id. Slot 1, the upload text, is found through its
        // binding tag, and slot 0 is the root, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.titleRL, 2);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.vipBtn, 3);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.imgEye, 4);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.llCover, 5);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.recyclerView, 6);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.llNoneData, 7);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.vFileListPlaceHolder, 8);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.nativeAdView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageShowAddFileDialogAndroidViewViewOnClickListener;

    public FragmentHomePageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, so the first executeBindings installs the click listener even if
        // no page has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.cyvanex.pelrefen.BR.page == variableId) {
            setPage((HomePageFileFragment) variable);
        }
        else if (com.cyvanex.pelrefen.BR.spaceViewModel == variableId) {
            setSpaceViewModel((com.cyvanex.pelrefen.module.space.SpaceViewModel) variable);
        }
        else if (com.cyvanex.pelrefen.BR.viewModel == variableId) {
            setViewModel((com.cyvanex.pelrefen.module.home_page.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable HomePageFileFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 is one of the two bits executeBindings tests with mask 0x9, so a new page,
            // including null, rewires the upload click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvanex.pelrefen.BR.page);
        super.requestRebind();
    }

    public void setSpaceViewModel(@Nullable com.cyvanex.pelrefen.module.space.SpaceViewModel SpaceViewModel) {
        // Stored only: no flag is set and executeBindings never reads it, so it has no effect on
        // the views. setViewModel below behaves the same way.
        this.mSpaceViewModel = SpaceViewModel;
    }

    public void setViewModel(@Nullable com.cyvanex.pelrefen.module.home_page.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked block, so a setter that runs afterwards sets
            // fresh bits and its rebind request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageFileFragment page = mPage;
        android.view.View.OnClickListener pageShowAddFileDialog = null;

        // Mask 0x9 covers page (0x1) or full rebind (0x8). For example, after invalidateAll the
        // flags are 0x8, and 0x8 & 0x9 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null page the listener stays null, and that null is what the upload text
                // gets.
                if (page != null) {
                    // read page::showAddFileDialog
                    pageShowAddFileDialog = (((mPageShowAddFileDialogAndroidViewViewOnClickListener == null) ? (mPageShowAddFileDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageShowAddFileDialogAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setOnClick(this.tvUpload, pageShowAddFileDialog);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomePageFileFragment value;
        public OnClickListenerImpl setValue(HomePageFileFragment value) {
            this.value = value;
            // A null fragment yields null, so the caller gets no listener instead of this object.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Opens the page's add sheet first, then reports the click to the SensorsData
            // auto-track helper.
            this.value.showAddFileDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
