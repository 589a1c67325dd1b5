/*
 * Declares the binding for item_recycle_file rows as seven final view references: the checked and
 * unchecked icons, the file icon, the container, and the name, size and time texts. The
 * constructor only stores them, so the subclass decides which inflated view each field gets.
 * Inflate and bind overloads without a component forward to the deprecated ones with the default
 * binding component.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;

/**
 * Base binding for a recycle bin row; RecycleFileAdapter inflates the layout and finds these views itself.
 */
public abstract class ItemRecycleFileBinding extends ViewDataBinding {
  /**
   * These views are public and final so callers can read them directly after inflating, since this
   * type has no variables to bind.
   */
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivUnchecked;

  @NonNull
  public final RelativeLayout rlItemContainer;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order must match the subclass's call. The subclass passes each view by its slot
   * index, so swapping two parameters of the same type would still compile but wire the wrong
   * view.
   */
  public ItemRecycleFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, ImageView ivFileIcon, ImageView ivUnchecked, RelativeLayout rlItemContainer, TextView tvFileName, TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivFileIcon = ivFileIcon;
    this.ivUnchecked = ivUnchecked;
    this.rlItemContainer = rlItemContainer;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached row with no parent layout params, because root is null and attachToRoot
    // is false.
    return ViewDataBinding.<ItemRecycleFileBinding>inflateInternal(inflater, R.layout.item_recycle_file, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecycleFileBinding>inflateInternal(inflater, R.layout.item_recycle_file, root, attachToRoot, bindingComponent);
  }

  public static ItemRecycleFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecycleFileBinding)bind(bindingComponent, view, R.layout.item_recycle_file);
  }
}
