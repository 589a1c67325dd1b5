/*
 * Gives typed access to the activity_log_list layout and its single RecyclerView. The inflate and
 * bind methods resolve that layout through the data binding library with the default component and
 * cast the result to this type.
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
 * Binding for the jank and ad log screens: one list.
 */
public abstract class ActivityLogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLog;

  /**
   * The subclass passes in the list it found by id; this base class holds no other view.
   */
  public ActivityLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLog = rvLog;
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLogListBinding>inflateInternal(inflater, R.layout.activity_log_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogListBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated activity_log_list layout.
    return (ActivityLogListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_log_list);
  }
}
