/*
 * Abstract data-binding class for the fragment_tab_home layout. It holds references to the upload
 * image, two frame containers and the tab host, plus the bound HomeTabActivity variable. Callers
 * get an instance through the static inflate or bind methods, which resolve a concrete subclass
 * through ViewDataBinding using the given or default binding component. setActivity is left to
 * that subclass, FragmentTabHomeBindingImpl, and getActivity only returns what the last
 * setActivity stored.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.tab.StableFragmentTabHost;
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * This field is separate from tabContent above. The implementation fills it from the view whose
   * id is the platform's android.R.id.tabcontent, while tabContent comes from the app's own
   * R.id.tabContent.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  @Bindable
  protected HomeTabActivity mActivity;

  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpload, FrameLayout tabContent, FrameLayout tabcontent,
      StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpload = ivUpload;
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  public abstract void setActivity(@Nullable HomeTabActivity activity);

  @Nullable
  public HomeTabActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with no parent, so the inflated root is
    // returned without being attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_tab_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_tab_home layout id so ViewDataBinding knows which binding class to build
    // for this view, then casts the generic result to this type.
    return (FragmentTabHomeBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.fragment_tab_home);
  }
}
