/*
 * Exposes the views of dialog_hint_layout as final typed fields and offers static ways to get a
 * binding, either by inflating that layout or by binding a view already inflated from it. The
 * shorter inflate and bind overloads look up DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. No variables or
 * observable fields are declared, so after construction the binding only gives typed access to
 * views and never changes them.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the hint dialog: title, content, cancel and confirm; views only.
 */
public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView dialogCancel;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  /**
   * Only stores the views it is handed, in argument order; a subclass decides which inflated view
   * goes into which field, so swapped arguments would silently put the wrong view behind a field
   * name.
   */
  public DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView content, android.widget.TextView dialogCancel, android.widget.TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.dialogCancel = dialogCancel;
    this.dialogNotarize = dialogNotarize;
  }

  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it supplies layout params even when attachToRoot is false; if it is
    // null, attachToRoot has no effect.
    return ViewDataBinding.<DialogHintLayoutBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHintLayoutBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_hint_layout, null, false, component);
  }

  public static DialogHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (DialogHintLayoutBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.dialog_hint_layout);
  }
}
