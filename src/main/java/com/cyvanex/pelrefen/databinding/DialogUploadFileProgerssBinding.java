/*
 * Exposes a ProgressBar and two text views of dialog_upload_file_progerss as final fields, with
 * static factories that inflate that layout or bind a view already inflated from it. Overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated ones,
 * which hand the layout id to ViewDataBinding. No variables are declared, so progress values and
 * text are set directly on the views by whoever holds the binding.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;

/**
 * Being abstract, it is obtained only through the static factories or a subclass, which supplies
 * the views.
 */
public abstract class DialogUploadFileProgerssBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgrssDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is progressBar, tvProgrssDialog, tvTitle; the subclass must cast each inflated view to
   * match.
   */
  public DialogUploadFileProgerssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvProgrssDialog, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgrssDialog = tvProgrssDialog;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUploadFileProgerssBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUploadFileProgerssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadFileProgerssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the tree is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogUploadFileProgerssBinding>inflateInternal(inflater, R.layout.dialog_upload_file_progerss, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUploadFileProgerssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the root carries no parent layout params.
    return ViewDataBinding.<DialogUploadFileProgerssBinding>inflateInternal(inflater, R.layout.dialog_upload_file_progerss, null, false, component);
  }

  public static DialogUploadFileProgerssBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadFileProgerssBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding is of another type.
    return (DialogUploadFileProgerssBinding)bind(component, view, R.layout.dialog_upload_file_progerss);
  }
}
