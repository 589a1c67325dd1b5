/*
 * Declares the bound views of item_vip_scroll and its one String variable, with static ways to get
 * a binding. The overloads without a component pass the default component to the deprecated
 * overloads, which do the work through inflateInternal or bind.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;

/**
 * Binding for a line of the VIP page's scrolling lists: a head, a name and the bound text.
 */
public abstract class ItemVipScrollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Returned by getViewModel; only a subclass writes it, through setViewModel.
   */
  @Bindable
  protected String mViewModel;

  public ItemVipScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemVipScrollBinding>inflateInternal(inflater, R.layout.item_vip_scroll, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVipScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to it.
    return ViewDataBinding.<ItemVipScrollBinding>inflateInternal(inflater, R.layout.item_vip_scroll, root, attachToRoot, bindingComponent);
  }

  public static ItemVipScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipScrollBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_vip_scroll.
    return (ItemVipScrollBinding)bind(bindingComponent, view, R.layout.item_vip_scroll);
  }
}
