/*
 * Gives the item_home_recently_file layout a binding type that has no fields or variables.
 * Instances come either from inflating the layout or from binding a view already inflated from it,
 * both using the default binding component.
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
 * Binding for the item_home_recently_file item layout; no code binds or looks up its views.
 */
public abstract class ItemHomeRecentlyFileBinding extends ViewDataBinding {
  public ItemHomeRecentlyFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeRecentlyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeRecentlyFileBinding>inflateInternal(inflater, R.layout.item_home_recently_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeRecentlyFileBinding bind(@NonNull View view) {
    // Binds an existing view as item_home_recently_file and casts the returned binding to this
    // type.
    return (ItemHomeRecentlyFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_recently_file);
  }
}
