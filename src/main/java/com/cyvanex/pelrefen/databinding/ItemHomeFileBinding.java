/*
 * Gives the item_home_file layout a binding type with no fields or variables. Instances come from
 * inflating the layout or wrapping a view inflated from it, and both cases use the default binding
 * component.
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
 * Binding for the item_home_file item layout; no code binds or looks up its views.
 */
public abstract class ItemHomeFileBinding extends ViewDataBinding {
  public ItemHomeFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeFileBinding>inflateInternal(inflater, R.layout.item_home_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFileBinding bind(@NonNull View view) {
    // Passes the layout id so the view is bound as item_home_file, then casts the result to this
    // type.
    return (ItemHomeFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_file);
  }
}
