/*
 * Abstract data-binding class for the fragment_vip layout. It holds two text views, three
 * RecyclerViews and two bindable variables: a VipViewModel named vm and the VipFragment page. The
 * static inflate and bind methods hand the fragment_vip layout id and a component (the default one
 * when none is given) to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies the views to the constructor and implements setVm and setPage. The getters return only
 * the values those setters stored.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.module.mine.vip.VipFragment;
import com.cyvanex.pelrefen.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocolTextView;

  @NonNull
  public final TextView recheckVipTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @Bindable
  protected VipViewModel mVm;

  @Bindable
  protected VipFragment mPage;

  /**
   * Each view is stored exactly as passed. Because the concrete subclass passes them by position,
   * the parameter order must match the order in which it reads its bindings array.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocolTextView, TextView recheckVipTextView, RecyclerView recyclerView,
      RecyclerView rv1, RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocolTextView = protocolTextView;
    this.recheckVipTextView = recheckVipTextView;
    this.recyclerView = recyclerView;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add the returned root to a view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_vip, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, and the result is cast to this
    // type.
    return (FragmentVipBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.fragment_vip);
  }
}
