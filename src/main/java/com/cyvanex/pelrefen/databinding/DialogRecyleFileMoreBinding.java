/*
 * Exposes three text views of dialog_recyle_file_more as final fields and supplies static
 * factories that inflate the layout or bind to a view already inflated from it. Overloads without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * forms, which give the layout id to ViewDataBinding. The fields are set once in the constructor
 * and nothing here attaches listeners, so the holder of the binding wires up what each view does.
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
 * Base binding for the recycle bin sheet: restore, delete for ever and cancel.
 */
public abstract class DialogRecyleFileMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRestore;

  /**
   * Arguments come in the order tvCancel, tvDelete, tvRestore; the subclass must cast each
   * inflated view accordingly.
   */
  public DialogRecyleFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRestore = tvRestore;
  }

  @NonNull
  public static DialogRecyleFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, ready to be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecyleFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the inflated root has no parent layout params.
    return ViewDataBinding.<DialogRecyleFileMoreBinding>inflateInternal(inflater, R.layout.dialog_recyle_file_more, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRecyleFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecyleFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params; the tree is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogRecyleFileMoreBinding>inflateInternal(inflater, R.layout.dialog_recyle_file_more, root, attachToRoot, bindingComponent);
  }

  public static DialogRecyleFileMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecyleFileMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException when the view's binding is not a DialogRecyleFileMoreBinding.
    return (DialogRecyleFileMoreBinding)bind(bindingComponent, view, R.layout.dialog_recyle_file_more);
  }
}
