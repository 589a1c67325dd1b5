/*
 * Holds the views of dialog_make_file as final fields and provides static factories that either
 * inflate that layout or bind an existing view to it. The inflate and bind overloads without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads, which call into ViewDataBinding with the layout id. Views are fixed at construction
 * and no variables are declared, so reading or writing text and reacting to taps is left to the
 * code that holds the binding.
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

import com.cyvanex.pelrefen.R;

/**
 * Base binding for dialog_make_file: the new-folder dialog's name field, clear and close icons and confirm button, no variables.
 */
public abstract class DialogMakeFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final TextView tvSure;

  /**
   * Arguments arrive in the order etTitle, imgClear, imgX, tvSure; the subclass must cast each
   * inflated view to match this order.
   */
  public DialogMakeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, ImageView imgClear, ImageView imgX, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.imgClear = imgClear;
    this.imgX = imgX;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogMakeFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; whoever shows the dialog attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated root carries no parent layout params.
    return ViewDataBinding.<DialogMakeFileBinding>inflateInternal(inflater, R.layout.dialog_make_file, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMakeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params; the tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogMakeFileBinding>inflateInternal(inflater, R.layout.dialog_make_file, root, attachToRoot, bindingComponent);
  }

  public static DialogMakeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakeFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the view's binding is of another type.
    return (DialogMakeFileBinding)bind(bindingComponent, view, R.layout.dialog_make_file);
  }
}
