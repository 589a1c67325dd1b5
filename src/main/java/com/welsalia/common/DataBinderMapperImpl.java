/*
 * Lets data binding turn a layout resource id or a root view's tag into the matching binding for
 * the framework's layouts. getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number, checks the root view's tag, and picks the binding in a switch. getLayoutId
 * goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names a variable id through InnerBrLookup. A new layout needs a constant, a
 * lookup entry, a switch case and a tag entry.
 */
package com.welsalia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.ActivityHttpLogBindingImpl;
import com.welsalia.common.databinding.ActivityLaunchLogBindingImpl;
import com.welsalia.common.databinding.ActivityLogListBindingImpl;
import com.welsalia.common.databinding.AhzyDialogHttpLogBindingImpl;
import com.welsalia.common.databinding.AhzyDialogJankLogBindingImpl;
import com.welsalia.common.databinding.AhzyDialogLaunchLogBindingImpl;
import com.welsalia.common.databinding.AhzyDialogPrivacyPolicyLayoutBindingImpl;
import com.welsalia.common.databinding.AhzyItemAdLogBindingImpl;
import com.welsalia.common.databinding.AhzyItemHttpLogBindingImpl;
import com.welsalia.common.databinding.AhzyItemJankLogBindingImpl;
import com.welsalia.common.databinding.AhzyItemLaunchLogBindingImpl;
import com.welsalia.common.databinding.PopupHttpLogFilterBindingImpl;

import java.util.HashMap;

/**
 * Maps the framework's layout resource ids to their binding classes: the debug tools' screens,
 * items, dialogs and filter panel, and the privacy-policy dialog. The three tables (numbered
 * constants, layout-id lookup, tag lookup) list the same 12 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYHTTPLOG = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHLOG = 2;

  private static final int LAYOUT_ACTIVITYLOGLIST = 3;

  private static final int LAYOUT_AHZYDIALOGHTTPLOG = 4;

  private static final int LAYOUT_AHZYDIALOGJANKLOG = 5;

  private static final int LAYOUT_AHZYDIALOGLAUNCHLOG = 6;

  private static final int LAYOUT_AHZYDIALOGPRIVACYPOLICYLAYOUT = 7;

  private static final int LAYOUT_AHZYITEMADLOG = 8;

  private static final int LAYOUT_AHZYITEMHTTPLOG = 9;

  private static final int LAYOUT_AHZYITEMJANKLOG = 10;

  private static final int LAYOUT_AHZYITEMLAUNCHLOG = 11;

  private static final int LAYOUT_POPUPHTTPLOGFILTER = 12;

  /**
   * This table is keyed by layout resource id and sized for the 12 layouts filled in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.activity_http_log, LAYOUT_ACTIVITYHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.activity_launch_log, LAYOUT_ACTIVITYLAUNCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.activity_log_list, LAYOUT_ACTIVITYLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_dialog_http_log, LAYOUT_AHZYDIALOGHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_dialog_jank_log, LAYOUT_AHZYDIALOGJANKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_dialog_launch_log, LAYOUT_AHZYDIALOGLAUNCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_dialog_privacy_policy_layout, LAYOUT_AHZYDIALOGPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_item_ad_log, LAYOUT_AHZYITEMADLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_item_http_log, LAYOUT_AHZYITEMHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_item_jank_log, LAYOUT_AHZYITEMJANKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_item_launch_log, LAYOUT_AHZYITEMLAUNCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.popup_http_log_filter, LAYOUT_POPUPHTTPLOGFILTER);
  }

  /**
   * Builds the binding for a single root view: null when the layout is not one of these, an error
   * when it is but the view's tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not put above reads as 0, fails the greater-than-zero test and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag ties the inflated root to its layout, so a root without one is rejected before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHTTPLOG: {
          // Each case accepts only the exact tag of its layout, with the _0 suffix. Any other tag
          // throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_http_log_0".equals(tag)) {
            return new ActivityHttpLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHLOG: {
          if ("layout/activity_launch_log_0".equals(tag)) {
            return new ActivityLaunchLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGLIST: {
          if ("layout/activity_log_list_0".equals(tag)) {
            return new ActivityLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGHTTPLOG: {
          if ("layout/ahzy_dialog_http_log_0".equals(tag)) {
            return new AhzyDialogHttpLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGJANKLOG: {
          if ("layout/ahzy_dialog_jank_log_0".equals(tag)) {
            return new AhzyDialogJankLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_jank_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGLAUNCHLOG: {
          if ("layout/ahzy_dialog_launch_log_0".equals(tag)) {
            return new AhzyDialogLaunchLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_launch_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGPRIVACYPOLICYLAYOUT: {
          if ("layout/ahzy_dialog_privacy_policy_layout_0".equals(tag)) {
            return new AhzyDialogPrivacyPolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_privacy_policy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYITEMADLOG: {
          if ("layout/ahzy_item_ad_log_0".equals(tag)) {
            return new AhzyItemAdLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_item_ad_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYITEMHTTPLOG: {
          if ("layout/ahzy_item_http_log_0".equals(tag)) {
            return new AhzyItemHttpLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_item_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYITEMJANKLOG: {
          if ("layout/ahzy_item_jank_log_0".equals(tag)) {
            return new AhzyItemJankLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_item_jank_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYITEMLAUNCHLOG: {
          if ("layout/ahzy_item_launch_log_0".equals(tag)) {
            return new AhzyItemLaunchLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_item_launch_log is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHTTPLOGFILTER: {
          if ("layout/popup_http_log_filter_0".equals(tag)) {
            return new PopupHttpLogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_http_log_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // none of these layouts inflates to several root views
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value also returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_log_list_0" gives R.layout.activity_log_list. Unboxing happens
    // only after the null check, so an unknown tag gives 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As nested classes, these tables are built only on first use of getLayoutId or
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    // the variables these layouts use, under the app's numbering
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "item");
      sKeys.put(7, "log");
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * These tags must stay identical to the ones the getDataBinder cases accept, or a tag would map
   * to a layout whose binding then rejects it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_http_log_0", com.welsalia.common.R.layout.activity_http_log);
      sKeys.put("layout/activity_launch_log_0", com.welsalia.common.R.layout.activity_launch_log);
      sKeys.put("layout/activity_log_list_0", com.welsalia.common.R.layout.activity_log_list);
      sKeys.put("layout/ahzy_dialog_http_log_0", com.welsalia.common.R.layout.ahzy_dialog_http_log);
      sKeys.put("layout/ahzy_dialog_jank_log_0", com.welsalia.common.R.layout.ahzy_dialog_jank_log);
      sKeys.put("layout/ahzy_dialog_launch_log_0", com.welsalia.common.R.layout.ahzy_dialog_launch_log);
      sKeys.put("layout/ahzy_dialog_privacy_policy_layout_0", com.welsalia.common.R.layout.ahzy_dialog_privacy_policy_layout);
      sKeys.put("layout/ahzy_item_ad_log_0", com.welsalia.common.R.layout.ahzy_item_ad_log);
      sKeys.put("layout/ahzy_item_http_log_0", com.welsalia.common.R.layout.ahzy_item_http_log);
      sKeys.put("layout/ahzy_item_jank_log_0", com.welsalia.common.R.layout.ahzy_item_jank_log);
      sKeys.put("layout/ahzy_item_launch_log_0", com.welsalia.common.R.layout.ahzy_item_launch_log);
      sKeys.put("layout/popup_http_log_filter_0", com.welsalia.common.R.layout.popup_http_log_filter);
    }
  }
}
