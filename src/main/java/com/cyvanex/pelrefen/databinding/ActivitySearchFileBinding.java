/*
 * Declares the public view fields and page variable of the search-file layout, plus static ways to
 * build the binding. Every inflate and bind overload leads to the ViewDataBinding helpers with
 * R.layout.activity_search_file. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.R;
import com.cyvanex.pelrefen.module.search.SearchFileActivity;
import com.cyvanex.pelrefen.widget.flowlayout.TBFoldLayout;

public abstract class ActivitySearchFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TBFoldLayout flowList;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the bound page. Subclasses write it in setPage, and getPage returns it.
   */
  @Bindable
  protected SearchFileActivity mPage;

  public ActivitySearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TBFoldLayout flowList, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flowList = flowList;
    this.imgBack = imgBack;
  }

  /**
   * Implementations must store the page and schedule a rebind so that the click listeners follow
   * the new value.
   */
  public abstract void setPage(@Nullable SearchFileActivity Page);

  @Nullable
  public SearchFileActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, root, attachToRoot, bindingComponent);
  }

  public static ActivitySearchFileBinding bind(@NonNull View view) {
    // Binds an existing view tree, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type from the base bind helper.
    return (ActivitySearchFileBinding)bind(bindingComponent, view, R.layout.activity_search_file);
  }
}
