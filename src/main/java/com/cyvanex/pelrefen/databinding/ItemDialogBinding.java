/*
 * Declares the binding for item_dialog rows, whose one variable is a DialogBean held in
 * mViewModel. Subclasses implement setViewModel, while getViewModel just returns the stored bean,
 * which may be null. The inflate and bind overloads without a component argument forward to the
 * deprecated ones with the default binding component. Every path therefore ends in inflateInternal
 * or bind with R.layout.item_dialog.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_dialog, a row of the list dialog: its title and whether it is chosen.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  /**
   * The field is protected so the implementing subclass can read it while rebinding. The shown
   * implementation writes it only in setViewModel.
   */
  @Bindable
  protected com.cyvanex.pelrefen.data.bean.DialogBean mViewModel;

  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.cyvanex.pelrefen.data.bean.DialogBean viewModel);

  @Nullable
  public com.cyvanex.pelrefen.data.bean.DialogBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.item_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row view comes back detached and without
    // a parent's layout params.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.item_dialog, null, false, component);
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.item_dialog);
  }
}
