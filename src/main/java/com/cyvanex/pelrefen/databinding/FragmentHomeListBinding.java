/*
 * Declares the binding type for the fragment_home_list layout. It exposes a LinearLayout,
 * llNoneData, and a RecyclerView as final fields and has no bindable variables. Callers reach the
 * views directly rather than through setters. Static inflate and bind overloads resolve to
 * ViewDataBinding with the fragment_home_list id, using DataBindingUtil's default component when
 * none is given.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvanex.pelrefen.R;

public abstract class FragmentHomeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoneData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. With a null root and attachToRoot false, the result is a
    // detached tree.
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, null, false, component);
  }

  public static FragmentHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_home_list; it cannot produce this type
    // from another layout's view.
    return (FragmentHomeListBinding)bind(component, view, R.layout.fragment_home_list);
  }
}
