/*
 * Abstract binding for the move/copy target picker layout. It keeps final references to the back
 * icon, the empty-state layout, the vertical folder list, the horizontal list, the confirm text
 * and the title, plus the page variable. The Impl subclass fills these fields and attaches the
 * click handlers. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_move_copy_file. Overloads without a component use DataBindingUtil's
 * default component.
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
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity;

/**
 * Base binding for the move/copy target picker: the folder list, its breadcrumb, the title and
 * the confirm button, with the page variable.
 */
public abstract class ActivityMoveCopyFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is written by the subclass's setPage and read back as it stands by getPage; it is null
   * until a page is set.
   */
  @Bindable
  protected MoveCopyFileActivity mPage;

  /**
   * The arguments arrive in the order the subclass reads them out of its slot array, and each one
   * is stored unchanged.
   */
  public ActivityMoveCopyFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llNoneData, RecyclerView recyclerView,
      RecyclerView recyclerViewHorizontal, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable MoveCopyFileActivity Page);

  @Nullable
  public MoveCopyFileActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityMoveCopyFileBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and is not attached, and it passes the default component to the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoveCopyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent means the layout's root params are not resolved against any container.
    return ViewDataBinding.<ActivityMoveCopyFileBinding>inflateInternal(inflater, R.layout.activity_move_copy_file, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMoveCopyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoveCopyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ActivityMoveCopyFileBinding>inflateInternal(inflater, R.layout.activity_move_copy_file, root, attachToRoot, bindingComponent);
  }

  public static ActivityMoveCopyFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoveCopyFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's bind maps the existing view against this layout id, and the result is cast
    // to this type.
    return (ActivityMoveCopyFileBinding)bind(bindingComponent, view, R.layout.activity_move_copy_file);
  }
}
