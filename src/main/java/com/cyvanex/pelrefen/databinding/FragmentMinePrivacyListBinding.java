/*
 * Gives a privacy settings list typed access to a single SwitchCompat in
 * R.layout.fragment_mine_privacy_list. It also holds one bindable variable, a
 * MinePrivacyListFragment. The inflate and bind factories pass that layout id to ViewDataBinding
 * and cast the concrete subclass it returns, which implements setPage. getPage only reads the
 * protected field, so it returns null until something assigns it.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.mine.MinePrivacyListFragment;

public abstract class FragmentMinePrivacyListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SwitchCompat switchPersonalizedRecommendation;
    // variables
    @Bindable
    protected MinePrivacyListFragment mPage;

    /**
     * With just one view there is no ordering risk among view parameters. The base constructor
     * still receives the local field count first.
     */
    public FragmentMinePrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat switchPersonalizedRecommendation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchPersonalizedRecommendation = switchPersonalizedRecommendation;
    }
    public abstract void setPage(@Nullable MinePrivacyListFragment Page);
    @Nullable
    public MinePrivacyListFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentMinePrivacyListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinePrivacyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinePrivacyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the caller's parent and attach flag. The other three-argument overload simply
        // forwards here with the default component.
        return androidx.databinding.ViewDataBinding.<FragmentMinePrivacyListBinding>inflateInternal(inflater, R.layout.fragment_mine_privacy_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMinePrivacyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMinePrivacyListBinding>inflateInternal(inflater, R.layout.fragment_mine_privacy_list, null, false, component);
    }
    /**
     * Wraps an already inflated privacy list view and casts it, without inflating anything new.
     */
    public static FragmentMinePrivacyListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMinePrivacyListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMinePrivacyListBinding)bind(component, view, R.layout.fragment_mine_privacy_list);
    }
}
