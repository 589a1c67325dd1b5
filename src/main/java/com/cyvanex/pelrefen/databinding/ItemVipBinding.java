/*
 * Declares the binding for item_vip rows: three final TextViews for the name, original price and
 * price, plus one bindable GoodInfoWrap variable in mViewModel. The constructor only stores the
 * views handed to it, and setViewModel is left to a subclass. Inflate and bind overloads without a
 * component forward to the deprecated ones with the default binding component, all using
 * R.layout.item_vip.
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

import com.cyvanex.pelrefen.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binding for a good of the VIP page; the good is the viewModel variable.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * The view is exposed directly so callers can reach it. It is fixed at construction and never
   * replaced.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * This stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvOriginalPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, bindingComponent);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view as item_vip and casts the result to this type.
    return (ItemVipBinding)bind(bindingComponent, view, R.layout.item_vip);
  }
}
