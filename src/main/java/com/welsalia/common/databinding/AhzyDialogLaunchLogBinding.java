/*
 * Gives typed access to the launch log detail dialog layout: its copy icon and three text views
 * are exposed as fields. No variables are bound, so callers fill the texts directly. The static
 * inflate and bind methods resolve ahzy_dialog_launch_log through the data binding library with
 * the default component.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;

/**
 * Binding for the launch log detail dialog: start time, total time, stages and the copy icon.
 */
public abstract class AhzyDialogLaunchLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLaunchTime;

  @NonNull
  public final TextView tvTotalElapsed;

  /**
   * Views arrive from the subclass in field order, taken from its lookup slots 1 to 4.
   */
  public AhzyDialogLaunchLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy,
      TextView tvDetail,
      TextView tvLaunchTime,
      TextView tvTotalElapsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.tvDetail = tvDetail;
    this.tvLaunchTime = tvLaunchTime;
    this.tvTotalElapsed = tvTotalElapsed;
  }

  @NonNull
  public static AhzyDialogLaunchLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyDialogLaunchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyDialogLaunchLogBinding>inflateInternal(inflater, R.layout.ahzy_dialog_launch_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyDialogLaunchLogBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated ahzy_dialog_launch_log layout.
    return (AhzyDialogLaunchLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_launch_log);
  }
}
