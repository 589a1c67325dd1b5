/*
 * Declares the binding type for the fragment_guide layout. It exposes one TextView, splashNext,
 * and holds two bindable variables: the GuideFragment page itself and a GuideViewModel. Both
 * setters are abstract, so a subclass decides how values reach the views. The getters return the
 * stored references, or null before any set. Static inflate and bind overloads resolve to
 * ViewDataBinding with the fragment_guide id and fall back to DataBindingUtil's default component.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.splash.GuideFragment;
import com.cyvanex.pelrefen.module.splash.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the inflated tree.
   */
  @NonNull
  public final TextView splashNext;

  /**
   * Holds a reference to the fragment. While the field is non-null, this binding keeps that
   * fragment reachable.
   */
  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field slots
   * from it.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView splashNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashNext = splashNext;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads converge here with the fragment_guide id. Passing a container allows
    // layout params to be resolved against it.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_guide root. The cast assumes the view came from that
    // layout.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
