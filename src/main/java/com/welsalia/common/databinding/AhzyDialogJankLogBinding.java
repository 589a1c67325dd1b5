/*
 * Gives typed access to the jank detail dialog layout, exposing its copy icon and five text views
 * as fields. No variables are bound, so whoever shows the dialog sets the texts and the icon's
 * behaviour through these fields. The static inflate and bind methods resolve ahzy_dialog_jank_log
 * through the data binding library with the default component.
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
 * Binding for the jank detail dialog: time, screen, duration, severity, stack and the copy icon.
 */
public abstract class AhzyDialogJankLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSeverity;

  @NonNull
  public final TextView tvStackTrace;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes the views in this parameter order, taking them from its id lookup slots 1
   * to 6.
   */
  public AhzyDialogJankLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy,
      TextView tvActivity,
      TextView tvDuration,
      TextView tvSeverity,
      TextView tvStackTrace,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.tvActivity = tvActivity;
    this.tvDuration = tvDuration;
    this.tvSeverity = tvSeverity;
    this.tvStackTrace = tvStackTrace;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AhzyDialogJankLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyDialogJankLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyDialogJankLogBinding>inflateInternal(inflater, R.layout.ahzy_dialog_jank_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyDialogJankLogBinding bind(@NonNull View view) {
    return (AhzyDialogJankLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_jank_log);
  }
}
