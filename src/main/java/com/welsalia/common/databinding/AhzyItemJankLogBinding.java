/*
 * Declares the binding for one jank log row: it keeps the JankLog item readable through getItem
 * and leaves setItem to the subclass, which turns the item into text. No views are exposed as
 * fields, so callers can change the row only by setting a new item.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;
import com.welsalia.common.data.bean.JankLog;

/**
 * Binding for one jank log entry: time, severity and screen.
 */
public abstract class AhzyItemJankLogBinding extends ViewDataBinding {
  @Bindable
  protected JankLog mItem;

  /**
   * Passes the observed-field count straight to ViewDataBinding; the subclass gives 0.
   */
  public AhzyItemJankLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable JankLog item);

  @Nullable
  public JankLog getItem() {
    return mItem;
  }

  @NonNull
  public static AhzyItemJankLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyItemJankLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyItemJankLogBinding>inflateInternal(inflater, R.layout.ahzy_item_jank_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyItemJankLogBinding bind(@NonNull View view) {
    // Expects a view inflated from ahzy_item_jank_log and returns the binding for it.
    return (AhzyItemJankLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_item_jank_log);
  }
}
