/*
 * Binds the folder browser layout, where two views get click handlers from the page fragment:
 * imgGrid calls onChangeLayout and tvScreen calls onClickScreen. setPage marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, and when the page
 * or full-rebind bit is set it re-points two reused listener objects at the current page and
 * installs them. A null page installs null listeners on both views.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment;
import com.cyvanex.pelrefen.module.middle_page.MiddlePageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binding for the folder browser: the page gives the sort and layout click handlers; the view
 * model is only held.
 */
public class FragmentMiddlePageBindingImpl extends FragmentMiddlePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slots 1 and 2 are the tagged views, 3 to 10 the views found by id
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.vipBtn, 4);
        sViewsWithIds.put(R.id.rlMiddle, 5);
        sViewsWithIds.put(R.id.horizontalScrollView, 6);
        sViewsWithIds.put(R.id.recyclerViewHorizontal, 7);
        sViewsWithIds.put(R.id.nativeAdView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.llNoneData, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageOnChangeLayoutAndroidViewViewOnClickListener;
    /**
     * One cached listener per page method. Each is created on first need and then only re-pointed
     * with setValue.
     */
    private OnClickListenerImpl1 mPageOnClickScreenAndroidViewViewOnClickListener;
    // dirty flags: 0x1L = page, 0x2L = viewModel, 0x4L = rebind everything
    private long mDirtyFlags = -1L;

    public FragmentMiddlePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, plus the two tagged views and the eight id-found views listed
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMiddlePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.imgGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScreen.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests a rebind, so the first pass installs both listeners
        // whatever the page is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids other than page and viewModel return false and leave the binding unchanged.
        boolean variableSet = true;
        if (com.cyvanex.pelrefen.BR.page == variableId) {
            setPage((MiddlePageFragment) variable);
        }
        else if (com.cyvanex.pelrefen.BR.viewModel == variableId) {
            setViewModel((MiddlePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MiddlePageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask executeBindings checks, so any setPage call, null
            // included, reinstalls both listeners on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its page property changed, then schedules a
        // rebind instead of binding at once.
        notifyPropertyChanged(com.cyvanex.pelrefen.BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MiddlePageViewModel ViewModel) {
        // nothing in the layout reads the view model, so no rebind is asked for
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
            // Reading and clearing in one locked block means flags set by a later setPage survive
            // for the rebind that call requests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiddlePageFragment page = mPage;
        android.view.View.OnClickListener pageOnChangeLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickScreenAndroidViewViewOnClickListener = null;

        // 0x5 joins page (0x1) and full rebind (0x4). After invalidateAll the flags are 0x4, and
        // 0x4 & 0x5 = 0x4, so the listeners are built.
        if ((dirtyFlags & 0x5L) != 0) {
                // Without a page both listeners stay null, and that null is set on both views
                // below.
                if (page != null) {
                    // read page::onChangeLayout
                    pageOnChangeLayoutAndroidViewViewOnClickListener = (((mPageOnChangeLayoutAndroidViewViewOnClickListener == null) ? (mPageOnChangeLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnChangeLayoutAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickScreen
                    pageOnClickScreenAndroidViewViewOnClickListener = (((mPageOnClickScreenAndroidViewViewOnClickListener == null) ? (mPageOnClickScreenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickScreenAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setOnClickListener replaces any earlier listener, so rebinding with a new page
            // swaps the handler rather than adding one.
            this.imgGrid.setOnClickListener(pageOnChangeLayoutAndroidViewViewOnClickListener);
            this.tvScreen.setOnClickListener(pageOnClickScreenAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MiddlePageFragment value;
        public OnClickListenerImpl setValue(MiddlePageFragment value) {
            this.value = value;
            // Hands back null for a null fragment, so the caller never installs a listener without
            // a target.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the page's onChangeLayout, then reports the click to the
            // SensorsData auto-track helper.
            this.value.onChangeLayout(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MiddlePageFragment value;
        public OnClickListenerImpl1 setValue(MiddlePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwards to onClickScreen.
            this.value.onClickScreen(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
