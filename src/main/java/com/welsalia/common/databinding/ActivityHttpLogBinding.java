/*
 * Exposes the HTTP log screen's RecyclerView. The binding is built either by inflating
 * activity_http_log or by binding an already inflated view, both with the default binding
 * component.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsalia.common.R;

/**
 * Binding for the HTTP log screen: the list of calls.
 */
public abstract class ActivityHttpLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHttpLog;

  public ActivityHttpLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHttpLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHttpLog = rvHttpLog;
  }

  @NonNull
  public static ActivityHttpLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHttpLogBinding>inflateInternal(inflater, R.layout.activity_http_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHttpLogBinding bind(@NonNull View view) {
    // The cast assumes the view is this layout's tagged root, which the mapper checks before
    // building the binding.
    return (ActivityHttpLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_http_log);
  }
}
