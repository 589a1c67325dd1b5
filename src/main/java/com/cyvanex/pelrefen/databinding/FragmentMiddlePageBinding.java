/*
 * Gives a middle page typed access to ten views of R.layout.fragment_middle_page and two bindable
 * variables: a MiddlePageFragment and a MiddlePageViewModel. Every inflate and bind overload
 * passes that layout id to ViewDataBinding. The concrete subclass returned implements setPage and
 * setViewModel. The views are stored once in the constructor and never reassigned, while the
 * variable fields start null and are only read here.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment;
import com.cyvanex.pelrefen.module.middle_page.MiddlePageViewModel;

public abstract class FragmentMiddlePageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout horizontalScrollView;
    @NonNull
    public final ImageView imgGrid;
    @NonNull
    public final View llNoneData;
    @NonNull
    public final RelativeLayout llTop;
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A second RecyclerView, alongside recyclerView. Each must be given its own adapter and layout
     * manager by the caller.
     */
    @NonNull
    public final RecyclerView recyclerViewHorizontal;
    @NonNull
    public final RelativeLayout rlMiddle;
    @NonNull
    public final TextView tvScreen;
    @NonNull
    public final ImageView vipBtn;
    // variables
    @Bindable
    protected MiddlePageFragment mPage;
    @Bindable
    protected MiddlePageViewModel mViewModel;

    /**
     * The order is fixed. Pairs of the same type can be swapped without a compile error and would
     * bind the wrong view: two RecyclerViews, two RelativeLayouts (llTop, rlMiddle) and two
     * ImageViews (imgGrid, vipBtn).
     */
    public FragmentMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout horizontalScrollView
        , ImageView imgGrid
        , View llNoneData
        , RelativeLayout llTop
        , FrameLayout nativeAdView
        , RecyclerView recyclerView
        , RecyclerView recyclerViewHorizontal
        , RelativeLayout rlMiddle
        , TextView tvScreen
        , ImageView vipBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollView = horizontalScrollView;
        this.imgGrid = imgGrid;
        this.llNoneData = llNoneData;
        this.llTop = llTop;
        this.nativeAdView = nativeAdView;
        this.recyclerView = recyclerView;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.rlMiddle = rlMiddle;
        this.tvScreen = tvScreen;
        this.vipBtn = vipBtn;
    }
    public abstract void setPage(@Nullable MiddlePageFragment Page);
    @Nullable
    public MiddlePageFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable MiddlePageViewModel ViewModel);
    @Nullable
    public MiddlePageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and reaches inflateInternal with a null parent and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentMiddlePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot false, the root only supplies layout params. With
     * true, the inflated tree is also added to it.
     */
    @NonNull
    public static FragmentMiddlePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiddlePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMiddlePageBinding>inflateInternal(inflater, R.layout.fragment_middle_page, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMiddlePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMiddlePageBinding>inflateInternal(inflater, R.layout.fragment_middle_page, null, false, component);
    }
    /**
     * Wraps an existing fragment_middle_page view and casts the result, without inflating anything
     * new.
     */
    public static FragmentMiddlePageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMiddlePageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMiddlePageBinding)bind(component, view, R.layout.fragment_middle_page);
    }
}
