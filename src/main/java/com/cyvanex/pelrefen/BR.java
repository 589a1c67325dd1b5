/*
 * Data-binding variable ids for the app's package, numbered 0 to 28 alphabetically. They match the
 * library-package table one for one.
 */
package com.cyvanex.pelrefen;

/** The data-binding variable ids, as the app's mapper numbers them. */
public class BR {
  /**
   * The all-properties id of the data-binding library.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int countDown = 2;

  public static final int email = 3;

  public static final int imgRs = 4;

  public static final int item = 5;

  public static final int loadMoreState = 6;

  public static final int log = 7;

  public static final int mineViewModel = 8;

  public static final int onClickAd = 9;

  public static final int onClickAliPay = 10;

  public static final int onClickBack = 11;

  public static final int onClickCancel = 12;

  public static final int onClickClose = 13;

  public static final int onClickConfirm = 14;

  public static final int onClickJump = 15;

  public static final int onClickListener = 16;

  public static final int onClickNext = 17;

  public static final int onClickPay = 18;

  public static final int onClickWechat = 19;

  public static final int onItemClickListener = 20;

  /**
   * The favourites binding compares this value as a literal 21, and the move/copy binding reads it
   * as BR.page; both must stay equal to it.
   */
  public static final int page = 21;

  public static final int position = 22;

  public static final int spaceViewModel = 23;

  public static final int title = 24;

  public static final int url = 25;

  public static final int viewModel = 26;

  public static final int viewModule = 27;

  public static final int vm = 28;
}
