/*
 * Holds typed references to seven views of the download list layout and to a nullable fragment
 * page object, and offers static inflate and bind entry points over that layout. Each overload
 * without a component argument fills in the default binding component before reaching
 * inflateInternal or the base bind. Setting the page is left to a concrete subclass through the
 * abstract setPage.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.download.MyDownloadFragment;

/**
 * The view fields are final and set once in the constructor; only mPage can change afterwards,
 * through the subclass.
 */
public abstract class ActivityDownloafListBinding extends ViewDataBinding {
  @NonNull
  public final View llNoneData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompletedTab;

  @NonNull
  public final TextView tvDownloadingTab;

  @NonNull
  public final TextView tvStartAll;

  /**
   * Null until a subclass's setPage stores a fragment; getPage returns it unchanged.
   */
  @Bindable
  protected MyDownloadFragment mPage;

  /**
   * The views are positional, and three of them are TextViews, so swapping two tab arguments still
   * compiles but points each field at the other view.
   */
  public ActivityDownloafListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llNoneData, LinearLayout llTop, FrameLayout nativeAdView, RecyclerView recyclerView,
      TextView tvCompletedTab, TextView tvDownloadingTab, TextView tvStartAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoneData = llNoneData;
    this.llTop = llTop;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.tvCompletedTab = tvCompletedTab;
    this.tvDownloadingTab = tvDownloadingTab;
    this.tvStartAll = tvStartAll;
  }

  /**
   * Implementations are expected to store the fragment so that later binding passes can use it.
   */
  public abstract void setPage(@Nullable MyDownloadFragment page);

  @Nullable
  public MyDownloadFragment getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityDownloafListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with a null root and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloafListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout parameters; the tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloafListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use this same layout resource, so the returned binding always matches the
    // view tree it wraps.
    return ViewDataBinding.<ActivityDownloafListBinding>inflateInternal(inflater, R.layout.activity_downloaf_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloafListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloafListBinding>inflateInternal(inflater, R.layout.activity_downloaf_list, null, false, component);
  }

  /**
   * Builds the binding over a view that has already been inflated from this layout, instead of
   * inflating a new one.
   */
  public static ActivityDownloafListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloafListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, which is why the same layout id is
    // passed in here.
    return (ActivityDownloafListBinding)bind(component, view, R.layout.activity_downloaf_list);
  }
}
