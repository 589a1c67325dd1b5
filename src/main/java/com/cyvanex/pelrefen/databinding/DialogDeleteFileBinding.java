/*
 * Holds the two text views of dialog_delete_file as final fields. The shorter factories add
 * DataBindingUtil's default component and forward. The two overloads that take a component call
 * inflateInternal with R.layout.dialog_delete_file, and bind looks up the binding of an existing
 * root under the same id.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;

/**
 * Base binding for dialog_delete_file: the delete confirmation's cancel and delete buttons, no variables.
 */
public abstract class DialogDeleteFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Parameter order must match the implementation, which passes bindings[1] then bindings[2].
   */
  public DialogDeleteFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDeleteFileBinding>inflateInternal(inflater, R.layout.dialog_delete_file, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDeleteFileBinding>inflateInternal(inflater, R.layout.dialog_delete_file, root, attachToRoot, bindingComponent);
  }

  /**
   * view has to be the root of a dialog_delete_file layout; the found binding is cast to this
   * type.
   */
  public static DialogDeleteFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogDeleteFileBinding)bind(bindingComponent, view, R.layout.dialog_delete_file);
  }
}
