/*
 * Gives typed access to one ad event row. The layout exposes no views as fields; its texts follow
 * the AdEventLog variable mItem, which the subclass sets through setItem. getItem returns mItem,
 * which is null until first set. The static inflate and bind methods resolve ahzy_item_ad_log with
 * the default binding component.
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
import com.welsalia.common.data.bean.AdEventLog;

/**
 * Binding for one ad event: time, ad kind, event, slot id and message.
 */
public abstract class AhzyItemAdLogBinding extends ViewDataBinding {
  @Bindable
  protected AdEventLog mItem;

  /**
   * Takes no view arguments: all the row's views stay private to the subclass.
   */
  public AhzyItemAdLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AdEventLog item);

  @Nullable
  public AdEventLog getItem() {
    return mItem;
  }

  @NonNull
  public static AhzyItemAdLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyItemAdLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyItemAdLogBinding>inflateInternal(inflater, R.layout.ahzy_item_ad_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AhzyItemAdLogBinding bind(@NonNull View view) {
    return (AhzyItemAdLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_item_ad_log);
  }
}
