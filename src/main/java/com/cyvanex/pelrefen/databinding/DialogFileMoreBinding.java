/*
 * Exposes eleven views of dialog_file_more as final fields set once by the constructor: one
 * ImageView, one LinearLayout and nine TextViews. The shorter factories add DataBindingUtil's
 * default component. The component-taking inflate overloads call inflateInternal with the layout
 * id, and bind(View, Object) resolves an existing root under the same id.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the file "more" sheet (dialog_file_more) shared by the lists; views only, no variables.
 */
public abstract class DialogFileMoreBinding extends ViewDataBinding {
  /**
   * Logo image; the binding sets no drawable on it.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lyCancle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownlaod;

  @NonNull
  public final TextView tvMove;

  /**
   * Name, size and time are plain TextViews; the binding writes no text into them.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run alphabetically by field name, not in layout order; the implementation reorders
   * its slots to match.
   */
  public DialogFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, LinearLayout lyCancle, TextView tvCollect, TextView tvCopy, TextView tvDelete, TextView tvDownlaod, TextView tvMove, TextView tvName, TextView tvRename, TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.lyCancle = lyCancle;
    this.tvCollect = tvCollect;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvDownlaod = tvDownlaod;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvRename = tvRename;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent plays the role attachToRoot plays elsewhere; true adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with
    // R.layout.dialog_file_more.
    return ViewDataBinding.<DialogFileMoreBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_file_more, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFileMoreBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.dialog_file_more, null, false, component);
  }

  /**
   * view must be the root of a dialog_file_more layout; the binding is found by layout id and
   * cast.
   */
  public static DialogFileMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFileMoreBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.dialog_file_more);
  }
}
