/*
 * Gives a home page screen typed handles to twelve views of R.layout.fragment_home_page and three
 * bindable variables: a HomePageFragment, a SpaceViewModel and a HomePageViewModel. Every inflate
 * and bind overload ends in ViewDataBinding with that same layout id, so the object returned is
 * always an instance of some concrete subclass. That subclass supplies the three abstract setters.
 * The getters only read the protected fields, so each one returns null until something assigns it.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.home_page.HomePageFragment;
import com.cyvanex.pelrefen.module.home_page.HomePageViewModel;
import com.cyvanex.pelrefen.module.space.SpaceViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar circleProgress;
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final LinearLayout llNoneData;
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout titleRL;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvUpload;
    @NonNull
    public final ImageView vipBtn;
    // variables
    @Bindable
    protected HomePageFragment mPage;
    @Bindable
    protected SpaceViewModel mSpaceViewModel;
    @Bindable
    protected HomePageViewModel mViewModel;

    /**
     * The views must arrive in exactly this parameter order. Several share a type: three
     * ImageViews, two ProgressBars, three LinearLayouts and two TextViews. Swapping two of the
     * same type would still compile but would store the wrong view in a field.
     */
    public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar circleProgress
        , ImageView imgEye
        , ImageView ivEmpty
        , LinearLayout llCover
        , LinearLayout llNoneData
        , FrameLayout nativeAdView
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , LinearLayout titleRL
        , TextView tvDate
        , TextView tvUpload
        , ImageView vipBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.imgEye = imgEye;
        this.ivEmpty = ivEmpty;
        this.llCover = llCover;
        this.llNoneData = llNoneData;
        this.nativeAdView = nativeAdView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleRL = titleRL;
        this.tvDate = tvDate;
        this.tvUpload = tvUpload;
        this.vipBtn = vipBtn;
    }
    /**
     * Abstract, so the concrete subclass decides how the new page value is stored and whether a
     * rebind follows.
     */
    public abstract void setPage(@Nullable HomePageFragment Page);
    @Nullable
    public HomePageFragment getPage() {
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
     * The shortest entry point uses the default component and goes through the two-argument
     * overload. That overload inflates with a null parent and attachToRoot false, so the caller
     * must add the returned root view to the hierarchy itself.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads end here with the same layout id. They differ only in the
        // parent and attach flag they pass.
        return androidx.databinding.ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The cast relies on the
     * view coming from fragment_home_page.
     */
    public static FragmentHomePageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomePageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
    }
}
