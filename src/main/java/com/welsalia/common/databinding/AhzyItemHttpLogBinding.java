/*
 * Declares the binding for one HTTP log row: it exposes the status-code and request-time text
 * views and holds the HttpLog item, while AhzyItemHttpLogBindingImpl implements setItem and turns
 * the item into texts. Callers get an instance from inflate or bind, then call setItem. getItem
 * returns whatever was last set, which may be null.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;
import com.welsalia.common.data.bean.HttpLog;

/**
 * Binding for one HTTP log entry: url, time and status code of the call.
 */
public abstract class AhzyItemHttpLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ahzyTvHttpCode;

  @NonNull
  public final TextView ahzyTvRequestTime;

  @Bindable
  protected HttpLog mItem;

  public AhzyItemHttpLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ahzyTvHttpCode,
      TextView ahzyTvRequestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ahzyTvHttpCode = ahzyTvHttpCode;
    this.ahzyTvRequestTime = ahzyTvRequestTime;
  }

  public abstract void setItem(@Nullable HttpLog item);

  @Nullable
  public HttpLog getItem() {
    return mItem;
  }

  @NonNull
  public static AhzyItemHttpLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies none of the root view's layout_ attributes; pass the
    // parent with attachToRoot false to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyItemHttpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyItemHttpLogBinding>inflateInternal(inflater, R.layout.ahzy_item_http_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyItemHttpLogBinding bind(@NonNull View view) {
    return (AhzyItemHttpLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_item_http_log);
  }
}
