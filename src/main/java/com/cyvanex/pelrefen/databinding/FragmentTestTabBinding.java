/*
 * Abstract data-binding class for the fragment_test_tab layout. It holds the layout's TabLayout
 * and QMUIViewPager and two bindable variables: a TestTabViewModel and the TestTabFragment page.
 * Callers inflate or bind through the static factories, which give ViewDataBinding the
 * fragment_test_tab layout id and either a passed or the default component. The concrete subclass
 * that ViewDataBinding creates supplies the views to the constructor and implements the two
 * setters. The getters return only what those setters stored and are null until then.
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

import com.google.android.material.tabs.TabLayout;
import com.cyvanex.pelrefen.module.test_tab.TestTabFragment;
import com.cyvanex.pelrefen.module.test_tab.TestTabViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentTestTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected TestTabViewModel mViewModel;

  @Bindable
  protected TestTabFragment mPage;

  /**
   * FragmentTestTabBindingImpl passes the views found under R.id.tab_layout and R.id.view_pager,
   * in that order.
   */
  public FragmentTestTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TestTabViewModel viewModel);

  public abstract void setPage(@Nullable TestTabFragment page);

  @Nullable
  public TestTabViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TestTabFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_test_tab, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_test_tab, null, false, component);
  }

  public static FragmentTestTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which class to construct, and the returned binding is
    // cast to this type.
    return (FragmentTestTabBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.fragment_test_tab);
  }
}
