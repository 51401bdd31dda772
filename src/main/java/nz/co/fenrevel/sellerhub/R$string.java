/*
 * Maps the seller hub's string resource names to integer identifiers, which code passes to Android
 * resource lookups to get localized text for headers, empty states, counts, buttons and question
 * labels.
 */
package nz.co.fenrevel.sellerhub;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int seller_hub_add_a_comment = 2132021181;

  public static final int seller_hub_error_message = 2132021185;

  public static final int seller_hub_feedback_button = 2132021186;

  /**
   * The answered and unanswered labels each come in a plain entry and a _count entry, and these
   * are separate resources with their own identifiers.
   */
  public static final int seller_hub_questions_answered = 2132021188;

  public static final int seller_hub_questions_answered_count = 2132021189;

  public static final int seller_hub_questions_asked_on = 2132021190;

  public static final int seller_hub_questions_empty_answered = 2132021191;

  public static final int seller_hub_questions_empty_unanswered = 2132021192;

  public static final int seller_hub_questions_header = 2132021193;

  public static final int seller_hub_questions_subtitle = 2132021194;

  public static final int seller_hub_questions_unanswered = 2132021195;

  public static final int seller_hub_questions_unanswered_count = 2132021196;

  public static final int seller_hub_questions_you_answered = 2132021197;

  public static final int seller_hub_questions_you_commented = 2132021198;
}
