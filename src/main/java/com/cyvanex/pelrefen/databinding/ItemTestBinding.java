/*
 * Declares the binding for item_test rows, whose one variable is a Test item kept in mItem.
 * Subclasses implement setItem, and getItem returns whatever was last set, possibly null. Every
 * inflate and bind path ends with R.layout.item_test, and those without a component argument pass
 * the default binding component.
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
 * Binding for item_test, a row of the test list: the item's text.
 */
public abstract class ItemTestBinding extends ViewDataBinding {
  /**
   * The field is protected so the implementing subclass can read it when rebinding. It stays null
   * until setItem is called.
   */
  @Bindable
  protected com.cyvanex.pelrefen.data.bean.Test mItem;

  public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cyvanex.pelrefen.data.bean.Test item);

  @Nullable
  public com.cyvanex.pelrefen.data.bean.Test getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, via the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.item_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.item_test, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_test.
   */
  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.item_test);
  }
}
