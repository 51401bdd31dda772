/*
 * Holds string resource IDs as int constants for this package's text lookups.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int added_to_favourites = 2132017338;

  public static final int blacklist_added = 2132017594;

  public static final int blacklist_view_action = 2132017601;

  public static final int favourite_search_update_failed = 2132018776;

  public static final int favourite_seller_deleted = 2132018778;

  /**
   * The four member_profile_about_the_ entries run consecutively from 2132019753 to 2132019756,
   * and each is a separate string.
   */
  public static final int member_profile_about_the_buyer = 2132019753;

  public static final int member_profile_about_the_member = 2132019754;

  public static final int member_profile_about_the_seller = 2132019755;

  public static final int member_profile_about_the_store = 2132019756;

  public static final int member_profile_my_profile = 2132019764;

  /**
   * This equals member_profile_negative in the memberfeedback string table (2132019765), so either
   * constant reaches the same string. member_profile_neutral, member_profile_positive,
   * percent_positive_feedback and positive_feedback are shared the same way.
   */
  public static final int member_profile_negative = 2132019765;

  public static final int member_profile_neutral = 2132019766;

  public static final int member_profile_no_feedback = 2132019767;

  public static final int member_profile_positive = 2132019769;

  public static final int new_to_trade_me = 2132020054;

  public static final int percent_positive_feedback = 2132020372;

  public static final int positive_feedback = 2132020598;
}
