/*
 * Holds typed references to the 17 views of the disk file list layout and to the nullable page
 * object whose handlers the layout calls. Callers get an instance from one of the static inflate
 * methods or from bind on a view already inflated from the same layout. Each of these entry points
 * reaches the base class with the default binding component unless one is passed in. Setting the
 * page is left to the concrete subclass through the abstract setPage.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.pelrefen.R;
import com.pelrefen.module.filelist.DiskFileListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are final and assigned once in the constructor, so a view swapped into the layout
 * later is not seen here; only mPage changes after construction, and only through the subclass's
 * setPage.
 */
public abstract class ActivityDiskFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout albumHeader;

  @NonNull
  public final ImageView albumMore;

  @NonNull
  public final TextView albumSelect;

  @NonNull
  public final ImageView imgAlbumGrid;

  @NonNull
  public final ImageView imgAlbumLinear;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final View llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final TextView tvAlbumAddress;

  @NonNull
  public final TextView tvAlbumAll;

  @NonNull
  public final TextView tvAlbumEvent;

  @NonNull
  public final TextView tvAlbumPeople;

  @NonNull
  public final TextView tvAlbumTime;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setPage is called; getPage returns whatever was stored, null included.
   */
  @Bindable
  protected DiskFileListActivity mPage;

  /**
   * The view arguments are positional and many share the type TextView or ImageView, so passing
   * two of them in swapped order still compiles but wires each field to the other view.
   */
  public ActivityDiskFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout albumHeader, ImageView albumMore, TextView albumSelect,
      ImageView imgAlbumGrid, ImageView imgAlbumLinear, ImageView imgGrid, View llNoneData,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlMiddle,
      TextView tvAlbumAddress, TextView tvAlbumAll, TextView tvAlbumEvent, TextView tvAlbumPeople,
      TextView tvAlbumTime, TextView tvScreen, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHeader = albumHeader;
    this.albumMore = albumMore;
    this.albumSelect = albumSelect;
    this.imgAlbumGrid = imgAlbumGrid;
    this.imgAlbumLinear = imgAlbumLinear;
    this.imgGrid = imgGrid;
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMiddle = rlMiddle;
    this.tvAlbumAddress = tvAlbumAddress;
    this.tvAlbumAll = tvAlbumAll;
    this.tvAlbumEvent = tvAlbumEvent;
    this.tvAlbumPeople = tvAlbumPeople;
    this.tvAlbumTime = tvAlbumTime;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the page and schedule a rebind so the click handlers are pointed at it.
   */
  public abstract void setPage(@Nullable DiskFileListActivity page);

  @Nullable
  public DiskFileListActivity getPage() {
    return mPage;
  }

  /**
   * Inflates with no parent and without attaching, using the default component; it is equivalent
   * to the component overload below with a null root and false.
   */
  @NonNull
  public static ActivityDiskFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root, when given, supplies layout parameters for the inflated tree; attachToRoot decides
   * whether the new tree is also added to it.
   */
  @NonNull
  public static ActivityDiskFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiskFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is the layout resource this binding was built for; all inflate and bind paths
    // must use the same id.
    return ViewDataBinding.<ActivityDiskFileListBinding>inflateInternal(inflater, R.layout.activity_disk_file_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiskFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiskFileListBinding>inflateInternal(inflater, R.layout.activity_disk_file_list, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one set as an activity's content; it builds
   * the binding over it rather than inflating again.
   */
  public static ActivityDiskFileListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiskFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, which relies on the layout id given here matching
    // the layout the view came from.
    return (ActivityDiskFileListBinding)bind(component, view, R.layout.activity_disk_file_list);
  }
}
