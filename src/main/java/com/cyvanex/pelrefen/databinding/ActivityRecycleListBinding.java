/*
 * Holds the views of the recycle list screen, inflated from activity_recycle_list, along with the
 * page activity that the layout's expressions read. Every static inflate and bind overload
 * resolves to the data binding library with that one layout id. Because this class is abstract,
 * the object returned is always a concrete subclass. That subclass fills the ten final view fields
 * through the constructor and implements setPage. After construction the views are fixed, and only
 * the page reference changes.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.recycle.RecycleListActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the recycle bin layout: ten views and the page variable. The subclass maps
 * R.id.recyler to the list and R.id.recyclerView to the title text.
 */
public abstract class ActivityRecycleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final View horizontalRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecycleListActivity mPage;

  /**
   * Receives views already looked up from the inflated tree. The component, root and
   * observed-field count go to the base constructor, and each view is stored unchanged in the
   * field of the same name.
   */
  public ActivityRecycleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCancel, ImageView imgGrid, LinearLayout llNoneData,
      View horizontalRecyclerView, RecyclerView recyclerView, LinearLayout rootLayout,
      TabLayout tabLayout, TextView tvScreen, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgGrid = imgGrid;
    this.llNoneData = llNoneData;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable RecycleListActivity Page);

  /**
   * Returns the stored page without any binding work, so it is null before the first setPage.
   */
  @Nullable
  public RecycleListActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Every inflate path ends here or at the rooted overload below. inflateInternal inflates the
    // layout and builds its binding.
    return ViewDataBinding.<ActivityRecycleListBinding>inflateInternal(inflater, R.layout.activity_recycle_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityRecycleListBinding>inflateInternal(inflater, R.layout.activity_recycle_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityRecycleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a tree already inflated from activity_recycle_list. The cast narrows the library's
    // general binding type to this abstract one.
    return (ActivityRecycleListBinding)bind(bindingComponent, view, R.layout.activity_recycle_list);
  }
}
