/*
 * Gives typed access to the HTTP log dialog layout: six views are exposed as fields, and one
 * HttpLog variable, mLog, backs the dialog's bound texts. setLog is left to the subclass, which
 * stores the log and schedules the rebind; getLog returns whatever was last set, or null before
 * any set. The static inflate and bind methods resolve ahzy_dialog_http_log through the data
 * binding library with the default component.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;
import com.welsalia.common.data.bean.HttpLog;

/**
 * Binding for the HTTP log detail dialog: url, times, status code, body and response, and the copy icon.
 */
public abstract class AhzyDialogHttpLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ahzyTvBody;

  @NonNull
  public final TextView ahzyTvHttpCode;

  @NonNull
  public final TextView ahzyTvRequestTime;

  @NonNull
  public final TextView ahzyTvResponse;

  @NonNull
  public final TextView ahzyTvResponseTime;

  @NonNull
  public final ImageView anzhIvCopy;

  /**
   * Marked bindable so property-change listeners can be told when setLog replaces it; it stays
   * null until then.
   */
  @Bindable
  protected HttpLog mLog;

  public AhzyDialogHttpLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ahzyTvBody,
      TextView ahzyTvHttpCode,
      TextView ahzyTvRequestTime,
      TextView ahzyTvResponse,
      TextView ahzyTvResponseTime,
      ImageView anzhIvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ahzyTvBody = ahzyTvBody;
    this.ahzyTvHttpCode = ahzyTvHttpCode;
    this.ahzyTvRequestTime = ahzyTvRequestTime;
    this.ahzyTvResponse = ahzyTvResponse;
    this.ahzyTvResponseTime = ahzyTvResponseTime;
    this.anzhIvCopy = anzhIvCopy;
  }

  public abstract void setLog(@Nullable HttpLog log);

  @Nullable
  public HttpLog getLog() {
    return mLog;
  }

  @NonNull
  public static AhzyDialogHttpLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyDialogHttpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyDialogHttpLogBinding>inflateInternal(inflater, R.layout.ahzy_dialog_http_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyDialogHttpLogBinding bind(@NonNull View view) {
    return (AhzyDialogHttpLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_http_log);
  }
}
