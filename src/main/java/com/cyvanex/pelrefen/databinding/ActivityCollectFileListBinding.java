/*
 * Abstract binding for the favourites list layout. It keeps final references to the grid toggle,
 * the empty-state view, the list, the sort text and the title, plus the page variable, and the
 * Impl subclass does the wiring. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_collect_file_list. Overloads that take no
 * component use DataBindingUtil's default one.
 */
package com.cyvanex.pelrefen.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity;

/**
 * Binding for the favourites list; its views and the page variable.
 */
public abstract class ActivityCollectFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final View llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is written only through setPage in the subclass, which also marks the binding dirty.
   * getPage returns it as it stands, which is null until a page is set.
   */
  @Bindable
  protected CollectFileListActivity mPage;

  /**
   * The subclass passes views taken from its mapped slot array, with a local observable count of
   * 0.
   */
  public ActivityCollectFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGrid, View llNoneData, RecyclerView recyclerView, TextView tvScreen,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGrid = imgGrid;
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable CollectFileListActivity page);

  @Nullable
  public CollectFileListActivity getPage() {
    return mPage;
  }

  /**
   * The shortest form inflates with no parent, leaves the view unattached and uses the default
   * component.
   */
  @NonNull
  public static ActivityCollectFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root view is not
    // added to it.
    return ViewDataBinding.<ActivityCollectFileListBinding>inflateInternal(inflater, R.layout.activity_collect_file_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectFileListBinding>inflateInternal(inflater, R.layout.activity_collect_file_list, null, false, component);
  }

  public static ActivityCollectFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind finds or builds the binding for this view and layout id, and the
    // result is cast to this type.
    return (ActivityCollectFileListBinding)bind(component, view, R.layout.activity_collect_file_list);
  }
}
