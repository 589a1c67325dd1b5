/*
 * Holds the four fields of dialog_date_select, set once by the constructor and never reassigned.
 * Every factory resolves through ViewDataBinding with the dialog_date_select layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, which is null
 * unless one was set.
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
 * Binding for the date dialog: cancel, title, confirm and the date-time picker; views only.
 */
public abstract class DialogDateSelectBinding extends ViewDataBinding {
  /**
   * The picker type comes from the com.loper7 library; the binding only holds the reference and
   * sets no value on it.
   */
  @NonNull
  public final com.loper7.date_time_picker.DateTimePicker dateTimePicker;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is the contract with the implementation, which passes the mapped views in
   * exactly this order.
   */
  public DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.loper7.date_time_picker.DateTimePicker dateTimePicker, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent with attachToRoot false still lets the parent's LayoutParams apply to the
    // root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_date_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_date_select, null, false, component);
  }

  public static DialogDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root by looking up the binding registered for dialog_date_select
    // and casting it.
    return (DialogDateSelectBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.dialog_date_select);
  }
}
