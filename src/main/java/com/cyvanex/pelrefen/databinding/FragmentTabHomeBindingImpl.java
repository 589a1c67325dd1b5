/*
 * Concrete binding for fragment_tab_home. The constructor maps the inflated view tree into a
 * five-slot array, hands the slots to the abstract base and marks everything dirty. setActivity
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock, then wires the upload image's click to the bound
 * activity through a reused OnClickListenerImpl. That listener forwards each click to
 * onClickUpload and then reports it to the SensorsData auto-track helper.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapter;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (ivUpload)
        // have no entry here; mapBindings finds them through their binding tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 becomes tabContent.
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tabContent, 2);
        sViewsWithIds.put(com.cyvanex.pelrefen.R.id.tabhost, 3);
        sViewsWithIds.put(android.R.id.tabcontent, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private OnClickListenerImpl mActivityOnClickUploadAndroidViewViewOnClickListener;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root, ivUpload and the three id-mapped views in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[3]
            );
        // Clears the tags that mapBindings used to locate ivUpload and the root, once those views
        // are stored in fields.
        this.ivUpload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it. Because executeBindings tests mask 0x3, this
                // bit alone still forces the click listener to be rebound on the next pass.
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
        if (1 == variableId) {
            setActivity((com.cyvanex.pelrefen.module.home_tab.HomeTabActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.cyvanex.pelrefen.module.home_tab.HomeTabActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1. For example, if invalidateAll has already left 0x2 pending, the flags
            // become 0x3 and a single rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.cyvanex.pelrefen.module.home_tab.HomeTabActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickUploadAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the activity bit and the invalidate-all bit. When the activity is
        // null, the listener stays null and setOnClick receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::onClickUpload
                    activityOnClickUploadAndroidViewViewOnClickListener = (((mActivityOnClickUploadAndroidViewViewOnClickListener == null) ? (mActivityOnClickUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickUploadAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setOnClick(this.ivUpload, activityOnClickUploadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyvanex.pelrefen.module.home_tab.HomeTabActivity value;
        /**
         * Returns null instead of this when the value is null, so a cleared activity produces no
         * listener rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.cyvanex.pelrefen.module.home_tab.HomeTabActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The activity is called first, so the tracking call runs only if onClickUpload
            // returns normally.
            this.value.onClickUpload(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
