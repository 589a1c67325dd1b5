/*
 * Gives a space screen typed access to one ProgressBar in R.layout.fragment_space. It also holds
 * three bindable variables: a MineViewModel, a SpaceFragment and a SpaceViewModel. The
 * MineViewModel comes from the mine module, so a single layout can read state from both modules.
 * The inflate and bind factories hand the layout id to ViewDataBinding, whose concrete subclass
 * implements the three setters.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.mine.MineViewModel;
import com.cyvanex.pelrefen.module.space.SpaceFragment;
import com.cyvanex.pelrefen.module.space.SpaceViewModel;

public abstract class FragmentSpaceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar circleProgress;
    // variables
    @Bindable
    protected MineViewModel mMineViewModel;
    @Bindable
    protected SpaceFragment mPage;
    @Bindable
    protected SpaceViewModel mViewModel;

    /**
     * Only one view is passed, so the views have no ordering hazard. _localFieldCount still goes
     * to the base class first.
     */
    public FragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar circleProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
    }
    public abstract void setMineViewModel(@Nullable MineViewModel MineViewModel);
    @Nullable
    public MineViewModel getMineViewModel() {
        return mMineViewModel;
    }
    public abstract void setPage(@Nullable SpaceFragment Page);
    @Nullable
    public SpaceFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable SpaceViewModel ViewModel);
    @Nullable
    public SpaceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentSpaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSpaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only overload that takes the parent and attach flag from the caller. The others
        // reach it or the two-argument path with defaults.
        return androidx.databinding.ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSpaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, null, false, component);
    }
    /**
     * Wraps an existing fragment_space view and casts the result to this type.
     */
    public static FragmentSpaceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpaceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSpaceBinding)bind(component, view, R.layout.fragment_space);
    }
}
