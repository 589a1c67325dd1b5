/*
 * Offers typed access to the six views of dialog_rename_file, two of them EditTexts, and static
 * factories that inflate that layout or bind an existing view to it. The overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated overloads,
 * which give ViewDataBinding the layout id. Fields are final and set only in the constructor.
 * Reading the edited text and handling taps is left to whoever holds the binding.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the rename dialog (dialog_rename_file); views only, no variables.
 */
public abstract class DialogRenameFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSuffix;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is etSuffix, etTitle, imgX, tvPoint, tvSure, tvTitle; the subclass must cast inflated
   * views to match, and a swap would break only at runtime.
   */
  public DialogRenameFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSuffix, EditText etTitle, ImageView imgX, TextView tvPoint, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuffix = etSuffix;
    this.etTitle = etTitle;
    this.imgX = imgX;
    this.tvPoint = tvPoint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Here the flag is called attachToParent; it has the same meaning as attachToRoot elsewhere.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // If root is non-null it supplies layout params; the tree is added only when attachToParent is
    // true.
    return ViewDataBinding.<DialogRenameFileBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_rename_file, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<DialogRenameFileBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_rename_file, null, false, component);
  }

  public static DialogRenameFileBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding is of a different type.
    return (DialogRenameFileBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.dialog_rename_file);
  }
}
