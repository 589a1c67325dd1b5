/*
 * Declares the views of the search-result layout and its bindable SearchResultActivity page, which
 * callers reach as public final fields. Construction stores the ten views that a subclass pulls
 * from the layout. The static inflate and bind overloads all resolve
 * R.layout.activity_search_result through the ViewDataBinding helpers, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.search.SearchResultActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout horizontalScrollView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final TextView tvScreen;

  /**
   * Read by getPage and written by a subclass's setPage, and marked bindable so that page changes
   * can be notified.
   */
  @Bindable
  protected SearchResultActivity mPage;

  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout horizontalScrollView, ImageView imgBack, ImageView imgGrid,
      LinearLayout llNoneData, RecyclerView recyclerView, RecyclerView recyclerViewHorizontal,
      SmartRefreshLayout refreshLayout, RelativeLayout rlMiddle, TextView tvScreen) {
    // The local field count and component go to ViewDataBinding. After that each view is assigned
    // once to its final field in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBack = imgBack;
    this.imgGrid = imgGrid;
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.refreshLayout = refreshLayout;
    this.rlMiddle = rlMiddle;
    this.tvScreen = tvScreen;
  }

  /**
   * Implementations store the page and arrange for the layout's bindings to be refreshed.
   */
  public abstract void setPage(@Nullable SearchResultActivity Page);

  @Nullable
  public SearchResultActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the inflated root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySearchResultBinding)bind(bindingComponent, view, R.layout.activity_search_result);
  }
}
