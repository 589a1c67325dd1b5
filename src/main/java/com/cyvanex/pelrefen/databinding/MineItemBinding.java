package com.cyvanex.pelrefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the merge layout mine_item (an icon and a name, two roots); it has no variables.
 */
public abstract class MineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineItemIcon;

  @NonNull
  public final TextView tvMineItemName;

  /**
   * The root is the first of the merge layout's roots. Icon and name come from slots 0 and 1.
   */
  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineItemIcon, TextView tvMineItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineItemIcon = ivMineItemIcon;
    this.tvMineItemName = tvMineItemName;
  }
}
