/*
 * Holds string resource IDs as int constants, which Android's string lookups resolve to text at
 * run time.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int feedback = 2132018795;

  public static final int feedback_customer_service = 2132018801;

  public static final int feedback_empty_state_other = 2132018805;

  public static final int feedback_empty_state_self = 2132018806;

  public static final int feedback_footer = 2132018807;

  public static final int listing_id = 2132019429;

  /**
   * This has the same value, 2132019765, as member_profile_negative in the memberprofile string
   * table, so both constants refer to one resource. The same holds for member_profile_neutral,
   * member_profile_positive, percent_positive_feedback and positive_feedback.
   */
  public static final int member_profile_negative = 2132019765;

  public static final int member_profile_neutral = 2132019766;

  public static final int member_profile_positive = 2132019769;

  public static final int negative_feedback = 2132020026;

  public static final int neutral_feedback = 2132020029;

  public static final int percent_positive_feedback = 2132020372;

  public static final int positive_feedback = 2132020598;

  public static final int seller_member_since = 2132021201;
}
