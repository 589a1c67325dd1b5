/*
 * Exposes the four option rows of the add-file dialog layout as LinearLayout fields. The layout
 * carries no variables. Every inflate and bind overload ends in the data binding library with
 * dialog_add_file_folder. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;

/**
 * Abstract; the concrete subclass maps the views and passes them to the constructor.
 */
public abstract class DialogAddFileFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llMakeDir;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWord;

  /**
   * The parameter order is llImg, llMakeDir, llVideo, llWord. This differs from the slot order, so
   * the subclass passes slots 1, 4, 2, 3.
   */
  public DialogAddFileFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImg, LinearLayout llMakeDir, LinearLayout llVideo, LinearLayout llWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImg = llImg;
    this.llMakeDir = llMakeDir;
    this.llVideo = llVideo;
    this.llWord = llWord;
  }

  @NonNull
  public static DialogAddFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only lends its layout
    // params.
    return ViewDataBinding.<DialogAddFileFolderBinding>inflateInternal(inflater, R.layout.dialog_add_file_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddFileFolderBinding>inflateInternal(inflater, R.layout.dialog_add_file_folder, null, false, component);
  }

  public static DialogAddFileFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddFileFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a tree already inflated from dialog_add_file_folder.
    return (DialogAddFileFolderBinding)bind(component, view, R.layout.dialog_add_file_folder);
  }
}
