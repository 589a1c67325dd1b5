/*
 * Gives the mine screen typed access to four views of R.layout.fragment_mine: a FrameLayout and
 * three TextViews. It also holds two bindable variables, a MineFragment and a MineViewModel.
 * Callers use the inflate or bind factories, which hand the layout id to ViewDataBinding and cast
 * what it returns. The concrete subclass implements setPage and setVm, and the getters only read
 * the protected fields.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.mine.MineFragment;
import com.cyvanex.pelrefen.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout adView;
    /**
     * One of three TextViews passed in a row. Their constructor order decides which text ends up
     * in which field.
     */
    @NonNull
    public final TextView textNum;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvVersion;
    // variables
    @Bindable
    protected MineFragment mPage;
    /**
     * The variable is named vm, so its accessors are setVm and getVm rather than setViewModel.
     */
    @Bindable
    protected MineViewModel mVm;

    /**
     * The three TextView parameters are interchangeable for the compiler, so the caller's argument
     * order alone ties each to the right field.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adView
        , TextView textNum
        , TextView tvSize
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.textNum = textNum;
        this.tvSize = tvSize;
        this.tvVersion = tvVersion;
    }
    public abstract void setPage(@Nullable MineFragment Page);
    @Nullable
    public MineFragment getPage() {
        return mPage;
    }
    public abstract void setVm(@Nullable MineViewModel vm);
    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and attachToRoot false. The returned root still has to be added to a
     * container.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in this layout id. The non-deprecated ones differ only in the
        // defaults they fill in.
        return androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Binds to a view that already carries the fragment_mine layout and casts the result to this
     * type.
     */
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
