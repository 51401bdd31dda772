/*
 * Lists view ID constants that code in this package passes to view lookups. Several views come in
 * pairs, a view and a matching ShimmerLayout, whose IDs differ by exactly one: locationTextView is
 * 2131363811 and locationTextViewShimmerLayout is 2131363812. The shimmer ID and the view ID are
 * separate, so a lookup with one never returns the other. Each value is a compile-time constant,
 * so code that reads it keeps the number from its last build.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int aboutMeGroup = 2131361810;

  public static final int aboutMeTextView = 2131361811;

  public static final int aboutMeTitleTextView = 2131361812;

  public static final int accountActivityTextView = 2131361853;

  /**
   * This is the pair partner of accountActivityTextView, one above it (2131361853 to 2131361854).
   */
  public static final int accountActivityTextViewShimmerLayout = 2131361854;

  public static final int accountActivityTitleTextView = 2131361855;

  public static final int addToBlacklistMenuItem = 2131361933;

  public static final int addressVerifiedTextView = 2131361958;

  public static final int badgeBarrier = 2131362092;

  public static final int badge_divider_view = 2131362093;

  public static final int bottomDividerView = 2131362169;

  public static final int containerLayout = 2131362605;

  public static final int editMenuItem = 2131362911;

  public static final int favouriteQuoteGroup = 2131363114;

  public static final int favouriteQuoteTextView = 2131363115;

  public static final int favouriteQuoteTitleTextView = 2131363116;

  public static final int feedbackCardView = 2131363134;

  public static final int feedbackHeaderBarrier = 2131363136;

  public static final int feedbackHeaderDividerView = 2131363137;

  public static final int feedbackLayout = 2131363138;

  public static final int feedbackTextView = 2131363140;

  public static final int feedbackTitleTextView = 2131363141;

  public static final int firstNameGroup = 2131363243;

  public static final int firstNameTextView = 2131363246;

  /**
   * This is one above firstNameTextView (2131363246 to 2131363247). It is three above
   * firstNameGroup (2131363243), which is a separate ID again.
   */
  public static final int firstNameTextViewShimmerLayout = 2131363247;

  public static final int firstNameTitleTextView = 2131363248;

  public static final int headerConstraintLayout = 2131363381;

  public static final int inTradeTextView = 2131363506;

  public static final int lastLoggedInTextView = 2131363587;

  public static final int lastLoggedInTextViewShimmerLayout = 2131363588;

  public static final int lastLoggedInTitleTextView = 2131363589;

  public static final int listingsCell = 2131363787;

  public static final int locationBarrier = 2131363804;

  public static final int locationTextView = 2131363811;

  /**
   * This is one above locationTextView. Referencing the text view ID where this one is meant
   * reaches a different view.
   */
  public static final int locationTextViewShimmerLayout = 2131363812;

  public static final int locationTitleTextView = 2131363813;

  public static final int memberNumberTextView = 2131363937;

  public static final int memberNumberTitleTextView = 2131363938;

  public static final int memberSinceTextView = 2131363940;

  public static final int memberSinceTitleTextView = 2131363941;

  public static final int menuAddToFavourites = 2131363952;

  public static final int negativeImageView = 2131364089;

  public static final int neutralFeedbackBarrier = 2131364091;

  public static final int neutralImageView = 2131364092;

  public static final int nicknameTextView = 2131364111;

  public static final int occupationGroup = 2131364149;

  public static final int occupationTextView = 2131364150;

  public static final int occupationTitleTextView = 2131364151;

  public static final int positiveFeedbackBarrier = 2131364391;

  public static final int positiveImageView = 2131364392;

  public static final int profilePhotoImageView = 2131364436;

  public static final int publicProfileGroup = 2131364472;

  public static final int publicProfileImageView = 2131364473;

  public static final int publicProfileTextView = 2131364474;

  public static final int recentActivityBarrier = 2131364519;

  public static final int recentActivityGroup = 2131364520;

  public static final int storeHelpLayout = 2131364940;

  public static final int storeHelpRecyclerView = 2131364941;

  public static final int storeHelpSubtitleTextView = 2131364942;

  public static final int storeHelpTitleTextView = 2131364943;

  public static final int storePageContentTextView = 2131364949;

  public static final int storePageHeadingTextView = 2131364950;

  public static final int storePageTitleTextView = 2131364951;

  /**
   * This ID (2131365300) differs from toolbarLayout in the memberfeedback ID table (2131365305),
   * so one cannot replace the other.
   */
  public static final int toolbar = 2131365300;

  public static final int topSellerTextView = 2131365319;

  public static final int totalNegativeTextView = 2131365333;

  /**
   * The total counts form three consecutive pairs from 2131365333 to 2131365338, each text view
   * immediately followed by its ShimmerLayout.
   */
  public static final int totalNegativeTextViewShimmerLayout = 2131365334;

  public static final int totalNeutralTextView = 2131365335;

  public static final int totalNeutralTextViewShimmerLayout = 2131365336;

  public static final int totalPositiveTextView = 2131365337;

  public static final int totalPositiveTextViewShimmerLayout = 2131365338;

  public static final int uniqueNegativeTextView = 2131365407;

  /**
   * This is one above uniqueNegativeTextView (2131365407 to 2131365408). The uniquePositive pair
   * follows at 2131365409 and 2131365410.
   */
  public static final int uniqueNegativeTextViewShimmerLayout = 2131365408;

  public static final int uniquePositiveTextView = 2131365409;

  public static final int uniquePositiveTextViewShimmerLayout = 2131365410;

  /**
   * Like every field in this table, this value is distinct from the other values here.
   */
  public static final int viewAllFeedbackTextView = 2131365470;
}
