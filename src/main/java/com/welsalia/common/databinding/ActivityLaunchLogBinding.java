/*
 * Gives typed access to the activity_launch_log layout and its one RecyclerView. The static
 * inflate and bind methods pass that layout id and the default binding component to the data
 * binding library and return the binding it builds.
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
 * Binding for the launch log screen: the list of start-ups.
 */
public abstract class ActivityLaunchLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLaunchLog;

  /**
   * Takes the list view from the subclass, which finds it in the inflated tree before calling
   * this.
   */
  public ActivityLaunchLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLaunchLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLaunchLog = rvLaunchLog;
  }

  @NonNull
  public static ActivityLaunchLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLaunchLogBinding>inflateInternal(inflater, R.layout.activity_launch_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLaunchLogBinding bind(@NonNull View view) {
    return (ActivityLaunchLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launch_log);
  }
}
