/*
 * Holds int view ids for the favourites package, the handles passed to Android view lookups such
 * as findViewById. Values are distinct and increase in declaration order here. They only match the
 * resource table packaged with the app, so code should use the fields and never the raw numbers.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int anchorView = 2131362023;

  public static final int cancelCta = 2131362284;

  /**
   * The chip ids below are separate constants, so each chip lookup needs its own field, and using
   * the wrong field finds a different view or none.
   */
  public static final int chipDaily = 2131362367;

  public static final int chipEvery3Days = 2131362368;

  public static final int chipGroupEmail = 2131362369;

  public static final int chipGroupPush = 2131362370;

  public static final int chipInstantPush = 2131362371;

  public static final int chipNone = 2131362372;

  public static final int chipNonePush = 2131362373;

  public static final int chipWeekly = 2131362376;

  public static final int chipsScrollView = 2131362379;

  public static final int chipsScrollViewPush = 2131362380;

  public static final int closeButton = 2131362408;

  /**
   * compose_view is spelled in snake case, unlike most ids here, so code must use the name exactly
   * as declared.
   */
  public static final int compose_view = 2131362537;

  public static final int delivery_address_fixed_layout = 2131362787;

  public static final int dividerInstantPushLayout = 2131362856;

  public static final int dividerSummaryEmail = 2131362858;

  public static final int doneButton = 2131362869;

  public static final int emailOptionsLayout = 2131362957;

  public static final int endDivider = 2131362996;

  public static final int footerDivider = 2131363272;

  public static final int grabIcon = 2131363364;

  public static final int header = 2131363379;

  public static final int inputSavedSearchLabel = 2131363524;

  public static final int instantPushLayout = 2131363526;

  public static final int location_fixed_icon = 2131363815;

  public static final int optionsRadioGroup = 2131364199;

  public static final int removeFavouriteCta = 2131364583;

  public static final int removeFavouriteLayout = 2131364584;

  public static final int saveSearchCta = 2131364649;

  public static final int savedSearchIllustration = 2131364656;

  public static final int savedSearchLabelLayout = 2131364657;

  public static final int scroller = 2131364669;

  public static final int sheetDialogTitle = 2131364805;

  public static final int title = 2131365289;
}
