/*
 * Holds eight layout resource IDs as int constants for inflating views in this package.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int cell_feedback_counts = 2131558550;

  public static final int cell_feedback_empty_state = 2131558551;

  public static final int cell_feedback_footer = 2131558552;

  public static final int cell_feedback_item = 2131558553;

  /**
   * This value breaks the consecutive run from cell_feedback_counts (2131558550) to
   * cell_feedback_item (2131558553), so these IDs must not be treated as a contiguous range.
   */
  public static final int cell_listing_details_seller_summary_row = 2131558638;

  public static final int cell_progress = 2131558685;

  public static final int cell_searchcard_general_compact = 2131558695;

  public static final int fragment_member_feedback = 2131558940;
}
