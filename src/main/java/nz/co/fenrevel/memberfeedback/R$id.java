/*
 * Lists view ID constants that code in this package passes to view lookups to reach views inside
 * its inflated layouts. Each is a static final int, so callers keep the value from their last
 * build. All values here are distinct, and they rise in the same order as the names sorted
 * alphabetically.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int feedback_percentage_textview = 2131363147;

  public static final int feedback_textview = 2131363153;

  public static final int imageViewFeedbackSmiley = 2131363465;

  public static final int listView = 2131363755;

  public static final int member_av_textview = 2131363943;

  public static final int member_intrade_textview = 2131363945;

  public static final int member_nickname_textview = 2131363947;

  public static final int member_topseller_textview = 2131363949;

  public static final int progressBar = 2131364440;

  /**
   * This value is exactly one above progressBar (2131364440 versus 2131364441), so the two are
   * separate IDs even though they share a name prefix.
   */
  public static final int progressBarCellProgress = 2131364441;

  public static final int seller_imageview = 2131364764;

  public static final int textViewFeedbackCount = 2131365121;

  public static final int textViewFeedbackDate = 2131365122;

  public static final int textViewFeedbackFooter = 2131365123;

  public static final int textViewFeedbackListingId = 2131365124;

  public static final int textViewFeedbackNegativeCount = 2131365125;

  public static final int textViewFeedbackNeutralCount = 2131365126;

  public static final int textViewFeedbackPositiveCount = 2131365127;

  public static final int textViewFeedbackPrice = 2131365128;

  public static final int textViewFeedbackResponse = 2131365129;

  public static final int textViewFeedbackSellerBuyer = 2131365130;

  public static final int textViewFeedbackText = 2131365131;

  public static final int textViewFeedbackUsername = 2131365132;

  /**
   * This field and the next use snake_case while their neighbours use camelCase, so each must be
   * referenced with the exact spelling shown.
   */
  public static final int text_view_member_location = 2131365252;

  public static final int text_view_member_since = 2131365253;

  public static final int toolbarLayout = 2131365305;
}
