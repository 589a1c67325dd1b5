/*
 * Declares the binding type for the empty_list_layout layout. It exposes a QMUIRoundButton and a
 * FrameLayout as final fields and has no bindable variables, so it has no setters or getters.
 * Static inflate and bind overloads resolve to ViewDataBinding with the empty_list_layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton emptyAddBtn;

  @NonNull
  public final FrameLayout isEmpty;

  public EmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton emptyAddBtn, FrameLayout isEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAddBtn = emptyAddBtn;
    this.isEmpty = isEmpty;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the empty_list_layout id. A null root with attachToRoot
    // false leaves the result detached.
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, null, false, component);
  }

  public static EmptyListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empty_list_layout; it cannot produce this type
    // from another layout's view.
    return (EmptyListLayoutBinding)bind(component, view, R.layout.empty_list_layout);
  }
}
