/*
 * Abstract data-binding class for the item_collect_grid_file layout. It exposes the layout's three
 * image views, the LinearLayout item container and three text views. It declares no bindable
 * variables, so a caller only inflates or binds it through the static methods and then fills the
 * views directly. Each factory forwards to ViewDataBinding with the item_collect_grid_file layout
 * id and either a passed or the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollectGridFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemCollectGridFileBindingImpl passes slot 0, the root, as llItem, so the item container is
   * the layout's root view.
   */
  public ItemCollectGridFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollect, ImageView imgLogo, ImageView imgMore, LinearLayout llItem,
      TextView tvSize, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollect = imgCollect;
    this.imgLogo = imgLogo;
    this.imgMore = imgMore;
    this.llItem = llItem;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCollectGridFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectGridFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing false for attachToParent together with a parent lets the parent's layout parameters
    // apply while leaving the actual attachment to the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectGridFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectGridFileBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.item_collect_grid_file, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectGridFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectGridFileBinding>inflateInternal(inflater, com.cyvanex.pelrefen.R.layout.item_collect_grid_file, null, false, component);
  }

  public static ItemCollectGridFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectGridFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type; the layout id selects which binding class is built.
    return (ItemCollectGridFileBinding)bind(component, view, com.cyvanex.pelrefen.R.layout.item_collect_grid_file);
  }
}
