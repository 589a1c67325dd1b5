/*
 * Declares the two views of test_fragment_list, a RecyclerView and a SmartRefreshLayout, and two
 * variables, viewModel and page. Each variable has a getter and an abstract setter. The static
 * inflate and bind overloads hand test_fragment_list to inflateInternal or bind, and those without
 * a component use the default component.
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
 * Binding for test_fragment_list, the random list of the test tab; page and viewModel are stored only.
 */
public abstract class TestFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setters; getters return the value exactly as stored.
   */
  @Bindable
  protected com.cyvanex.pelrefen.module.test_tab.test_list.TestListViewModel mViewModel;

  @Bindable
  protected com.cyvanex.pelrefen.module.test_tab.test_list.TestListFragment mPage;

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  public TestFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the subclass decides whether a set triggers a rebind.
   */
  public abstract void setViewModel(@Nullable com.cyvanex.pelrefen.module.test_tab.test_list.TestListViewModel viewModel);

  @Nullable
  public com.cyvanex.pelrefen.module.test_tab.test_list.TestListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable com.cyvanex.pelrefen.module.test_tab.test_list.TestListFragment page);

  @Nullable
  public com.cyvanex.pelrefen.module.test_tab.test_list.TestListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view layout params; attachToRoot also adds it to root.
    return ViewDataBinding.<TestFragmentListBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.test_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root.
    return ViewDataBinding.<TestFragmentListBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.test_fragment_list, null, false, component);
  }

  public static TestFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from test_fragment_list.
    return (TestFragmentListBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.test_fragment_list);
  }
}
