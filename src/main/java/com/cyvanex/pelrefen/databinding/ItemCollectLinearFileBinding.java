/*
 * Base type for the item_collect_linear_file layout binding, with two entry points: inflate builds
 * the view and binding together, and bind wraps an existing view.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;

/**
 * Binding for the item_collect_linear_file item layout; no code binds or looks up its views.
 */
public abstract class ItemCollectLinearFileBinding extends ViewDataBinding {
  public ItemCollectLinearFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectLinearFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both paths use the default binding component, so any app-wide component set through
    // DataBindingUtil applies.
    return ViewDataBinding.<ItemCollectLinearFileBinding>inflateInternal(inflater, R.layout.item_collect_linear_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectLinearFileBinding bind(@NonNull View view) {
    // The base bind is given the layout id and the result is cast, so the view must come from this
    // layout.
    return (ItemCollectLinearFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect_linear_file);
  }
}
