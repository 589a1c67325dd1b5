/*
 * Turns an Android layout resource id plus an inflated root view into the matching typed
 * ViewDataBinding for this module's 53 data-bound layouts, and answers the reverse questions of
 * which layout a root tag names and which name a binding variable id has. A layout id is first
 * squeezed into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder
 * switches on that number, checks the view's tag against the expected "layout/<name>_0" string,
 * and constructs the binding or throws. The two nested lookup classes hold the tag-to-layout and
 * variable-id-to-name tables. collectDependencies lists the other modules' mappers that cover
 * layouts this one does not.
 */
package com.cyvanex.pelrefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.pelrefen.databinding.ActivityCollectFileListBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivityDiskFileListBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivityDownloafListBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivityMoveCopyFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivityRecycleListBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivitySearchFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivitySearchResultBindingImpl;
import com.cyvanex.pelrefen.databinding.ActivitySplashBindingImpl;
import com.cyvanex.pelrefen.databinding.BaseFragmentListBindingImpl;
import com.cyvanex.pelrefen.databinding.BaseItemRecyclerBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogBaseLayoutBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogDateSelectBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogDeleteSearchHistoryBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogEtLayoutBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogFileMoreBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogHintLayoutBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogListLayoutBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogMakeFileBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogRecyleFileMoreBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogRenameFileBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogRewardBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogVipBackBindingImpl;
import com.cyvanex.pelrefen.databinding.DialogVipDiscountBindingImpl;
import com.cyvanex.pelrefen.databinding.EmptyListLayoutBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentGuideBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentHomeListBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentHomePageBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentHomePageNewBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentMiddlePageBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentMineBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentMinePrivacyListBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentSpaceBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentTabHomeBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentTestBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentTestTabBindingImpl;
import com.cyvanex.pelrefen.databinding.FragmentVipBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemCollectGridFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemCollectLinearFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemCommonGridFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemCommonLinearFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemDialogBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemHomeFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemHomeLinearFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemHomeRecentlyFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemRecycleFileBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemTestBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemVipBindingImpl;
import com.cyvanex.pelrefen.databinding.ItemVipScrollBindingImpl;
import com.cyvanex.pelrefen.databinding.MineItemBindingImpl;
import com.cyvanex.pelrefen.databinding.TestFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run 1 to 53 with no gaps, one per layout in alphabetical order of layout name.
   * getDataBinder hard-codes the split at 50: ids 1 to 50 are handled in its first switch, and 51
   * to 53 are handled after subtracting 50. Renumbering, inserting or removing a constant
   * therefore means updating both switches, the static block and the capacities together.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTFILELIST = 1;

  private static final int LAYOUT_ACTIVITYDISKFILELIST = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOAFLIST = 3;

  private static final int LAYOUT_ACTIVITYMOVECOPYFILE = 4;

  private static final int LAYOUT_ACTIVITYRECYCLELIST = 5;

  private static final int LAYOUT_ACTIVITYSEARCHFILE = 6;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_BASEFRAGMENTLIST = 9;

  private static final int LAYOUT_BASEITEMRECYCLER = 10;

  private static final int LAYOUT_DIALOGADDFILEFOLDER = 11;

  private static final int LAYOUT_DIALOGBASELAYOUT = 12;

  private static final int LAYOUT_DIALOGDATESELECT = 13;

  private static final int LAYOUT_DIALOGDELETEFILE = 14;

  private static final int LAYOUT_DIALOGDELETESEARCHHISTORY = 15;

  private static final int LAYOUT_DIALOGETLAYOUT = 16;

  private static final int LAYOUT_DIALOGFILEMORE = 17;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 18;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 19;

  private static final int LAYOUT_DIALOGMAKEFILE = 20;

  private static final int LAYOUT_DIALOGRECYLEFILEMORE = 21;

  private static final int LAYOUT_DIALOGRENAMEFILE = 22;

  private static final int LAYOUT_DIALOGREWARD = 23;

  private static final int LAYOUT_DIALOGUPLOADFILEPROGERSS = 24;

  private static final int LAYOUT_DIALOGVIPBACK = 25;

  private static final int LAYOUT_DIALOGVIPDISCOUNT = 26;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTGUIDE = 28;

  private static final int LAYOUT_FRAGMENTHOMELIST = 29;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 30;

  private static final int LAYOUT_FRAGMENTHOMEPAGENEW = 31;

  private static final int LAYOUT_FRAGMENTMIDDLEPAGE = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMINEPRIVACYLIST = 34;

  private static final int LAYOUT_FRAGMENTSPACE = 35;

  private static final int LAYOUT_FRAGMENTTABHOME = 36;

  private static final int LAYOUT_FRAGMENTTEST = 37;

  private static final int LAYOUT_FRAGMENTTESTTAB = 38;

  private static final int LAYOUT_FRAGMENTVIP = 39;

  private static final int LAYOUT_ITEMCOLLECTGRIDFILE = 40;

  private static final int LAYOUT_ITEMCOLLECTLINEARFILE = 41;

  private static final int LAYOUT_ITEMCOMMONGRIDFILE = 42;

  private static final int LAYOUT_ITEMCOMMONLINEARFILE = 43;

  private static final int LAYOUT_ITEMDIALOG = 44;

  private static final int LAYOUT_ITEMHOMEFILE = 45;

  private static final int LAYOUT_ITEMHOMELINEARFILE = 46;

  private static final int LAYOUT_ITEMHOMERECENTLYFILE = 47;

  private static final int LAYOUT_ITEMRECYCLEFILE = 48;

  private static final int LAYOUT_ITEMTEST = 49;

  /**
   * The highest id reached by the first switch in getDataBinder; item_vip is the last case there.
   */
  private static final int LAYOUT_ITEMVIP = 50;

  /**
   * The first id past the 50 boundary, so getDataBinder reaches it only through its second block,
   * as 51 - 50 = 1.
   */
  private static final int LAYOUT_ITEMVIPSCROLL = 51;

  /**
   * The only layout that the View[] overload of getDataBinder can build, and the single-view path
   * wraps its root in a one-element array before constructing it.
   */
  private static final int LAYOUT_MINEITEM = 52;

  private static final int LAYOUT_TESTFRAGMENTLIST = 53;

  /**
   * Keys are R.layout resource ids, which are large arbitrary ints, and values are the small local
   * ids above. SparseIntArray.get returns 0 for a missing key and no local id is 0, so a result of
   * 0 means the layout is not one of this module's data-bound layouts. The capacity of 53 equals
   * the number of puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once during class initialization, so the table is full before any instance method can
    // read it. Each line pairs one layout resource with its local id, and the entries must stay in
    // step with the constants and the switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_collect_file_list, LAYOUT_ACTIVITYCOLLECTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_disk_file_list, LAYOUT_ACTIVITYDISKFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_downloaf_list, LAYOUT_ACTIVITYDOWNLOAFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_move_copy_file, LAYOUT_ACTIVITYMOVECOPYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_recycle_list, LAYOUT_ACTIVITYRECYCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_search_file, LAYOUT_ACTIVITYSEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_add_file_folder, LAYOUT_DIALOGADDFILEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_delete_search_history, LAYOUT_DIALOGDELETESEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_file_more, LAYOUT_DIALOGFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_make_file, LAYOUT_DIALOGMAKEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_recyle_file_more, LAYOUT_DIALOGRECYLEFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_upload_file_progerss, LAYOUT_DIALOGUPLOADFILEPROGERSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.dialog_vip_discount, LAYOUT_DIALOGVIPDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_home_page_new, LAYOUT_FRAGMENTHOMEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_middle_page, LAYOUT_FRAGMENTMIDDLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_mine_privacy_list, LAYOUT_FRAGMENTMINEPRIVACYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_space, LAYOUT_FRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_collect_grid_file, LAYOUT_ITEMCOLLECTGRIDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_collect_linear_file, LAYOUT_ITEMCOLLECTLINEARFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_common_grid_file, LAYOUT_ITEMCOMMONGRIDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_common_linear_file, LAYOUT_ITEMCOMMONLINEARFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_home_file, LAYOUT_ITEMHOMEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_home_linear_file, LAYOUT_ITEMHOMELINEARFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_home_recently_file, LAYOUT_ITEMHOMERECENTLYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_recycle_file, LAYOUT_ITEMRECYCLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.item_vip_scroll, LAYOUT_ITEMVIPSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.pelrefen.R.layout.test_fragment_list, LAYOUT_TESTFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single root view. The layout id is mapped to its local id, the view's
   * tag must equal the exact string expected for that layout, and only then is the binding class
   * constructed. A null tag throws RuntimeException, a wrong tag throws IllegalArgumentException
   * naming the tag received, and an id this module does not know returns null. Example:
   * R.layout.activity_splash maps to 8, the tag must be "layout/activity_splash_0", and the result
   * is an ActivitySplashBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which skips both blocks below and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // True for every known layout, including 51 to 53. Those three match no case in the first
    // switch, fall out of it and continue to the second block.
    if(localizedLayoutId > 0) {
      // Read before the switch so the null check covers every case. For local ids 51 to 53 a null
      // tag throws here, before the second block is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so for ids 1 to 50 control never reaches the
      // second block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTFILELIST: {
          // The constant string is the receiver of equals, so a tag that is not a String simply
          // fails to match and produces the exception below instead of a ClassCastException.
          if ("layout/activity_collect_file_list_0".equals(tag)) {
            return new ActivityCollectFileListBindingImpl(component, view);
          }
          // The message appends the tag's string form, so the received value shows up in the crash
          // report next to the layout name it was checked against.
          throw new IllegalArgumentException("The tag for activity_collect_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISKFILELIST: {
          if ("layout/activity_disk_file_list_0".equals(tag)) {
            return new ActivityDiskFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disk_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAFLIST: {
          if ("layout/activity_downloaf_list_0".equals(tag)) {
            return new ActivityDownloafListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloaf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVECOPYFILE: {
          if ("layout/activity_move_copy_file_0".equals(tag)) {
            return new ActivityMoveCopyFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_copy_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLELIST: {
          if ("layout/activity_recycle_list_0".equals(tag)) {
            return new ActivityRecycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFILE: {
          if ("layout/activity_search_file_0".equals(tag)) {
            return new ActivitySearchFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        // Local id 8. A splash root view whose tag reads anything other than
        // "layout/activity_splash_0" ends in the exception two lines down.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFILEFOLDER: {
          if ("layout/dialog_add_file_folder_0".equals(tag)) {
            return new DialogAddFileFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_file_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        // Local id 13. Reached from R.layout.dialog_date_select through the lookup table filled by
        // the static block.
        case  LAYOUT_DIALOGDATESELECT: {
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESEARCHHISTORY: {
          if ("layout/dialog_delete_search_history_0".equals(tag)) {
            return new DialogDeleteSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEMORE: {
          if ("layout/dialog_file_more_0".equals(tag)) {
            return new DialogFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKEFILE: {
          if ("layout/dialog_make_file_0".equals(tag)) {
            return new DialogMakeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECYLEFILEMORE: {
          if ("layout/dialog_recyle_file_more_0".equals(tag)) {
            return new DialogRecyleFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recyle_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEFILE: {
          if ("layout/dialog_rename_file_0".equals(tag)) {
            return new DialogRenameFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADFILEPROGERSS: {
          if ("layout/dialog_upload_file_progerss_0".equals(tag)) {
            return new DialogUploadFileProgerssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_file_progerss is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDISCOUNT: {
          if ("layout/dialog_vip_discount_0".equals(tag)) {
            return new DialogVipDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_discount is invalid. Received: " + tag);
        }
        // Local id 27, the empty-list layout, which follows the same tag check as every other
        // case.
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGENEW: {
          if ("layout/fragment_home_page_new_0".equals(tag)) {
            return new FragmentHomePageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIDDLEPAGE: {
          if ("layout/fragment_middle_page_0".equals(tag)) {
            return new FragmentMiddlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_middle_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPRIVACYLIST: {
          if ("layout/fragment_mine_privacy_list_0".equals(tag)) {
            return new FragmentMinePrivacyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_privacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPACE: {
          if ("layout/fragment_space_0".equals(tag)) {
            return new FragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        // Local id 39. fragment_vip has its own case, distinct from the dialog and item layouts
        // with similar names.
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTGRIDFILE: {
          if ("layout/item_collect_grid_file_0".equals(tag)) {
            return new ItemCollectGridFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_grid_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTLINEARFILE: {
          if ("layout/item_collect_linear_file_0".equals(tag)) {
            return new ItemCollectLinearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_linear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONGRIDFILE: {
          if ("layout/item_common_grid_file_0".equals(tag)) {
            return new ItemCommonGridFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_grid_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLINEARFILE: {
          if ("layout/item_common_linear_file_0".equals(tag)) {
            return new ItemCommonLinearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_linear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFILE: {
          if ("layout/item_home_file_0".equals(tag)) {
            return new ItemHomeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELINEARFILE: {
          if ("layout/item_home_linear_file_0".equals(tag)) {
            return new ItemHomeLinearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_linear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECENTLYFILE: {
          if ("layout/item_home_recently_file_0".equals(tag)) {
            return new ItemHomeRecentlyFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recently_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEFILE: {
          if ("layout/item_recycle_file_0".equals(tag)) {
            return new ItemRecycleFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // Local id 50, the last case in this switch. Any local id above 50 passes through without
        // a match.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Only the three ids 51, 52 and 53 can get here, because ids 1 to 50 have already returned or
    // thrown and 0 fails this test.
    if(localizedLayoutId > 50) {
      // Shifts the remaining ids down to 1, 2 and 3. Example: item_vip_scroll is local id 51, and
      // 51 - 50 = 1 selects the first case.
      final int dynamicLocalizedLayoutId = localizedLayoutId - 50;
      // The tag is read and null-checked a second time because the first block's tag variable is
      // scoped to that block.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(dynamicLocalizedLayoutId) {
        case  1: {
          if ("layout/item_vip_scroll_0".equals(tag)) {
            return new ItemVipScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_scroll is invalid. Received: " + tag);
        }
        // Local id 52 (mine_item) minus 50.
        case  2: {
          if ("layout/mine_item_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped as an
            // array of length one. The View[] overload builds the same class from a
            // caller-supplied array.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        // Local id 53 (test_fragment_list) minus 50, the last layout in the table.
        case  3: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result signals
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. Only mine_item is supported,
   * so any other layout id returns null, including ids this module knows. For mine_item the whole
   * array is passed to the constructor unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id step as the single-view overload, with 0 again meaning the
    // layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are handed to the
      // binding without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Contains one case only, so a known layout other than mine_item (local id 52) falls out of
      // the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known single-view layouts, since this overload builds only the multi-view
    // mine_item binding.
    return null;
  }

  /**
   * The inverse of the tag check: maps a root tag string such as "layout/item_test_0" to its
   * R.layout id. That id can be fed back into getDataBinder, which maps it to local id 49 and
   * builds an ItemTestBindingImpl. Unknown or null tags give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 directly instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, which fills its
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives null from HashMap.get. The null test comes before unboxing,
    // so a missing tag returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from the InnerBrLookup table, for example 26 gives
   * "viewModel". Ids outside 0 to 28 return null, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of eleven mappers on each call: the androidx base-adapters mapper first,
   * then one mapper for each of ten other modules. Layouts that this mapper returns null or 0 for
   * can be resolved by those mappers, so a module whose layouts must bind has to appear in this
   * list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are other modules' mappers, each built fresh here and listed in a
    // fixed order.
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.ixbedor.licommon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable ids to variable names, read only by convertBrIdToString.
   * Because it is a nested class, the map is built the first time sKeys is touched rather than
   * when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 29 matches ids 0 through 28, which are filled with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is reserved for "_all". The other names follow in alphabetical order from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "countDown");
      sKeys.put(3, "email");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "item");
      sKeys.put(6, "loadMoreState");
      sKeys.put(7, "log");
      sKeys.put(8, "mineViewModel");
      sKeys.put(9, "onClickAd");
      sKeys.put(10, "onClickAliPay");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickJump");
      sKeys.put(16, "onClickListener");
      sKeys.put(17, "onClickNext");
      sKeys.put(18, "onClickPay");
      sKeys.put(19, "onClickWechat");
      sKeys.put(20, "onItemClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "spaceViewModel");
      sKeys.put(24, "title");
      sKeys.put(25, "url");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewModule");
      // The highest id; convertBrIdToString returns null for 29 and above.
      sKeys.put(28, "vm");
    }
  }

  /**
   * Static map from root-view tag strings to R.layout ids, used only by getLayoutId. It is filled
   * lazily on its first access.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 53 entries, one per layout, matching the size of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is the exact tag string that the matching getDataBinder case compares against.
      // Editing a key here without editing the case there would make getLayoutId and getDataBinder
      // disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_collect_file_list_0", com.cyvanex.pelrefen.R.layout.activity_collect_file_list);
      sKeys.put("layout/activity_disk_file_list_0", com.cyvanex.pelrefen.R.layout.activity_disk_file_list);
      sKeys.put("layout/activity_downloaf_list_0", com.cyvanex.pelrefen.R.layout.activity_downloaf_list);
      sKeys.put("layout/activity_move_copy_file_0", com.cyvanex.pelrefen.R.layout.activity_move_copy_file);
      sKeys.put("layout/activity_recycle_list_0", com.cyvanex.pelrefen.R.layout.activity_recycle_list);
      sKeys.put("layout/activity_search_file_0", com.cyvanex.pelrefen.R.layout.activity_search_file);
      sKeys.put("layout/activity_search_result_0", com.cyvanex.pelrefen.R.layout.activity_search_result);
      sKeys.put("layout/activity_splash_0", com.cyvanex.pelrefen.R.layout.activity_splash);
      sKeys.put("layout/base_fragment_list_0", com.cyvanex.pelrefen.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.cyvanex.pelrefen.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_add_file_folder_0", com.cyvanex.pelrefen.R.layout.dialog_add_file_folder);
      sKeys.put("layout/dialog_base_layout_0", com.cyvanex.pelrefen.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_date_select_0", com.cyvanex.pelrefen.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_delete_file_0", com.cyvanex.pelrefen.R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_delete_search_history_0", com.cyvanex.pelrefen.R.layout.dialog_delete_search_history);
      sKeys.put("layout/dialog_et_layout_0", com.cyvanex.pelrefen.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_file_more_0", com.cyvanex.pelrefen.R.layout.dialog_file_more);
      sKeys.put("layout/dialog_hint_layout_0", com.cyvanex.pelrefen.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.cyvanex.pelrefen.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_make_file_0", com.cyvanex.pelrefen.R.layout.dialog_make_file);
      sKeys.put("layout/dialog_recyle_file_more_0", com.cyvanex.pelrefen.R.layout.dialog_recyle_file_more);
      sKeys.put("layout/dialog_rename_file_0", com.cyvanex.pelrefen.R.layout.dialog_rename_file);
      sKeys.put("layout/dialog_reward_0", com.cyvanex.pelrefen.R.layout.dialog_reward);
      sKeys.put("layout/dialog_upload_file_progerss_0", com.cyvanex.pelrefen.R.layout.dialog_upload_file_progerss);
      sKeys.put("layout/dialog_vip_back_0", com.cyvanex.pelrefen.R.layout.dialog_vip_back);
      sKeys.put("layout/dialog_vip_discount_0", com.cyvanex.pelrefen.R.layout.dialog_vip_discount);
      sKeys.put("layout/empty_list_layout_0", com.cyvanex.pelrefen.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_guide_0", com.cyvanex.pelrefen.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_list_0", com.cyvanex.pelrefen.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_home_page_0", com.cyvanex.pelrefen.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_page_new_0", com.cyvanex.pelrefen.R.layout.fragment_home_page_new);
      sKeys.put("layout/fragment_middle_page_0", com.cyvanex.pelrefen.R.layout.fragment_middle_page);
      sKeys.put("layout/fragment_mine_0", com.cyvanex.pelrefen.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_privacy_list_0", com.cyvanex.pelrefen.R.layout.fragment_mine_privacy_list);
      sKeys.put("layout/fragment_space_0", com.cyvanex.pelrefen.R.layout.fragment_space);
      sKeys.put("layout/fragment_tab_home_0", com.cyvanex.pelrefen.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.cyvanex.pelrefen.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.cyvanex.pelrefen.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_vip_0", com.cyvanex.pelrefen.R.layout.fragment_vip);
      sKeys.put("layout/item_collect_grid_file_0", com.cyvanex.pelrefen.R.layout.item_collect_grid_file);
      sKeys.put("layout/item_collect_linear_file_0", com.cyvanex.pelrefen.R.layout.item_collect_linear_file);
      sKeys.put("layout/item_common_grid_file_0", com.cyvanex.pelrefen.R.layout.item_common_grid_file);
      sKeys.put("layout/item_common_linear_file_0", com.cyvanex.pelrefen.R.layout.item_common_linear_file);
      sKeys.put("layout/item_dialog_0", com.cyvanex.pelrefen.R.layout.item_dialog);
      sKeys.put("layout/item_home_file_0", com.cyvanex.pelrefen.R.layout.item_home_file);
      sKeys.put("layout/item_home_linear_file_0", com.cyvanex.pelrefen.R.layout.item_home_linear_file);
      sKeys.put("layout/item_home_recently_file_0", com.cyvanex.pelrefen.R.layout.item_home_recently_file);
      sKeys.put("layout/item_recycle_file_0", com.cyvanex.pelrefen.R.layout.item_recycle_file);
      sKeys.put("layout/item_test_0", com.cyvanex.pelrefen.R.layout.item_test);
      sKeys.put("layout/item_vip_0", com.cyvanex.pelrefen.R.layout.item_vip);
      sKeys.put("layout/item_vip_scroll_0", com.cyvanex.pelrefen.R.layout.item_vip_scroll);
      sKeys.put("layout/mine_item_0", com.cyvanex.pelrefen.R.layout.mine_item);
      // The last entry; its key is the same tag string that the third case of getDataBinder's
      // second block checks.
      sKeys.put("layout/test_fragment_list_0", com.cyvanex.pelrefen.R.layout.test_fragment_list);
    }
  }
}
