/*
 * Abstract data-binding class for the fragment_test layout. It exposes no view fields, only two
 * bindable variables: a TestViewModel and a TestFragment page. Instances come from the static
 * inflate and bind methods, which pass the fragment_test layout id to ViewDataBinding so it
 * creates the matching concrete subclass. That subclass implements setViewModel and setPage, and
 * the getters here return whatever those setters last stored.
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

import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestFragment;
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @Bindable
  protected TestViewModel mViewModel;

  @Bindable
  protected TestFragment mPage;

  /**
   * Passes the local field count straight to ViewDataBinding; this class adds no view references
   * of its own.
   */
  public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  public abstract void setPage(@Nullable TestFragment page);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TestFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated component overload with a null parent and no attachment,
    // using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_test, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type; the layout id decides which binding class
    // ViewDataBinding builds.
    return (FragmentTestBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.fragment_test);
  }
}
