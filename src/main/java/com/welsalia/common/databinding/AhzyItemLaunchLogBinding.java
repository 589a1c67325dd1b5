/*
 * Declares the binding for one launch log row around a LaunchTimeReq item. The subclass implements
 * setItem and fills the texts, and getItem returns the last item set, which may be null.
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
import com.welsalia.common.data.bean.LaunchTimeReq;

/**
 * Binding for one launch log entry: when the app started and how long it took.
 */
public abstract class AhzyItemLaunchLogBinding extends ViewDataBinding {
  @Bindable
  protected LaunchTimeReq mItem;

  public AhzyItemLaunchLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LaunchTimeReq item);

  @Nullable
  public LaunchTimeReq getItem() {
    return mItem;
  }

  @NonNull
  public static AhzyItemLaunchLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater applies none of the root view's layout_
    // attributes; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyItemLaunchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return ViewDataBinding.<AhzyItemLaunchLogBinding>inflateInternal(inflater, R.layout.ahzy_item_launch_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyItemLaunchLogBinding bind(@NonNull View view) {
    return (AhzyItemLaunchLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_item_launch_log);
  }
}
