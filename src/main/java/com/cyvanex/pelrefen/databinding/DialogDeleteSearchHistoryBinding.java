/*
 * Holds the title, cancel and confirm text views of dialog_delete_search_history as final fields
 * set once in the constructor. Factories without a component argument add DataBindingUtil's
 * default component. The component-taking inflate overloads call inflateInternal with the layout
 * id, and bind(View, Object) resolves an existing root under the same id.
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
 * Base binding for the confirm dialog of clearing the search history: a title and two buttons.
 */
public abstract class DialogDeleteSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in the order cancel, confirm, title, not layout order; the implementation
   * reorders its slots to match.
   */
  public DialogDeleteSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeleteSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, so the root's layout params are
    // dropped until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDeleteSearchHistoryBinding>inflateInternal(inflater, R.layout.dialog_delete_search_history, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDeleteSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; the root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDeleteSearchHistoryBinding>inflateInternal(inflater, R.layout.dialog_delete_search_history, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of this layout; its binding is found by layout id and cast.
   */
  public static DialogDeleteSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogDeleteSearchHistoryBinding)bind(bindingComponent, view, R.layout.dialog_delete_search_history);
  }
}
