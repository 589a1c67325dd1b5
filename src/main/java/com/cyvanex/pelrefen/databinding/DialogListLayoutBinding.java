/*
 * Gives typed access to the list dialog's views, among them a RecyclerView, and offers static
 * factories that inflate dialog_list_layout or bind a view already inflated from it. The shorter
 * inflate and bind overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding. Nothing here sets the
 * RecyclerView's adapter or observes any data. The fields are assigned once in the constructor and
 * never change afterwards.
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
 * Binding for the single-choice list dialog: title, the rows, close and confirm; views only.
 */
public abstract class DialogListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  /**
   * Fields are final and assigned once, in argument order; the caller must pass views from one
   * inflated tree, with the RecyclerView second.
   */
  public DialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView dialogClose, android.widget.TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_list_layout, null, false, component);
  }

  public static DialogListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not a DialogListLayoutBinding.
    return (DialogListLayoutBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.dialog_list_layout);
  }
}
