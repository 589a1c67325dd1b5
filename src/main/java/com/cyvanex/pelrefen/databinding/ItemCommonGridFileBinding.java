/*
 * Base type for the item_common_grid_file layout binding: inflate creates the view and its
 * binding, and bind attaches a binding to a view already inflated.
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
 * Binding for the item_common_grid_file item layout; no code binds or looks up its views.
 */
public abstract class ItemCommonGridFileBinding extends ViewDataBinding {
  public ItemCommonGridFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonGridFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_common_grid_file with the default binding component and returns its binding
    // typed as this class.
    return ViewDataBinding.<ItemCommonGridFileBinding>inflateInternal(inflater, R.layout.item_common_grid_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonGridFileBinding bind(@NonNull View view) {
    // The layout id is passed so the lookup matches this layout, and the cast relies on the view
    // coming from it.
    return (ItemCommonGridFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_grid_file);
  }
}
