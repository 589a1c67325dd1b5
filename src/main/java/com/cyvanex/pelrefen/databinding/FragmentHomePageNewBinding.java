/*
 * Gives a file-oriented home page typed access to nine views of R.layout.fragment_home_page_new
 * and three bindable variables: a HomePageFileFragment, a SpaceViewModel and a HomePageViewModel.
 * The inflate and bind factories all pass that layout id to ViewDataBinding, which returns the
 * concrete subclass that implements the abstract setters. The views are fixed at construction,
 * while the variables start null and are only read by the getters shown here.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment;
import com.cyvanex.pelrefen.module.home_page.HomePageViewModel;
import com.cyvanex.pelrefen.module.space.SpaceViewModel;

public abstract class FragmentHomePageNewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final LinearLayout llCover;
    /**
     * Typed as plain View, unlike the LinearLayout field of the same name in
     * FragmentHomePageBinding. Code that needs LinearLayout methods must cast it.
     */
    @NonNull
    public final View llNoneData;
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout titleRL;
    @NonNull
    public final TextView tvUpload;
    /**
     * Also plain View, so any view type can be stored here.
     */
    @NonNull
    public final View vFileListPlaceHolder;
    @NonNull
    public final ImageView vipBtn;
    // variables
    @Bindable
    protected HomePageFileFragment mPage;
    @Bindable
    protected SpaceViewModel mSpaceViewModel;
    @Bindable
    protected HomePageViewModel mViewModel;

    /**
     * Order matters. Two ImageViews (imgEye, vipBtn) and two LinearLayouts (llCover, titleRL) can
     * each be swapped without a compile error. The two View parameters accept any view at all.
     */
    public FragmentHomePageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgEye
        , LinearLayout llCover
        , View llNoneData
        , FrameLayout nativeAdView
        , RecyclerView recyclerView
        , LinearLayout titleRL
        , TextView tvUpload
        , View vFileListPlaceHolder
        , ImageView vipBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEye = imgEye;
        this.llCover = llCover;
        this.llNoneData = llNoneData;
        this.nativeAdView = nativeAdView;
        this.recyclerView = recyclerView;
        this.titleRL = titleRL;
        this.tvUpload = tvUpload;
        this.vFileListPlaceHolder = vFileListPlaceHolder;
        this.vipBtn = vipBtn;
    }
    /**
     * The parameter type is HomePageFileFragment, not the HomePageFragment used by
     * FragmentHomePageBinding, so the two bindings cannot share a page object.
     */
    public abstract void setPage(@Nullable HomePageFileFragment Page);
    @Nullable
    public HomePageFileFragment getPage() {
        return mPage;
    }
    public abstract void setSpaceViewModel(@Nullable SpaceViewModel SpaceViewModel);
    @Nullable
    public SpaceViewModel getSpaceViewModel() {
        return mSpaceViewModel;
    }
    public abstract void setViewModel(@Nullable HomePageViewModel ViewModel);
    @Nullable
    public HomePageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates through the component overload, which inflates with no parent and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only path that honours a caller-supplied parent and attach flag. The other inflate
        // overloads reach inflateInternal with those values fixed or passed through.
        return androidx.databinding.ViewDataBinding.<FragmentHomePageNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_new, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomePageNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_new, null, false, component);
    }
    /**
     * Binds to an already inflated fragment_home_page_new view using the default component, and
     * casts the result to this type.
     */
    public static FragmentHomePageNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomePageNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentHomePageNewBinding)bind(component, view, R.layout.fragment_home_page_new);
    }
}
