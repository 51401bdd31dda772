/*
 * Lists quantity-string ids for counts of bids, watchers, views, results, questions and closing
 * times. They are read with Resources.getQuantityString, which picks a form from the count and the
 * locale's plural rules. In English a count of 1 picks the "one" form, while 0 and 5 pick "other".
 * When the text also prints the number, pass it twice, as in getQuantityString(id, 5, 5).
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    /**
     * bid_count and bids are separate plurals with different values. Switching a caller from one
     * to the other changes its text.
     */
    public static final int bid_count = 2131886083;
    public static final int bids = 2131886088;
    public static final int display_value_existing_flatmates = 2131886099;
    /**
     * The closing-time plurals for short hours, minutes and seconds sit here.
     * listing_closing_time_hours and listing_closing_time_hours_minutes are plain strings in
     * R$string, so they do not vary with the count.
     */
    public static final int listing_closing_time_hours_short = 2131886114;
    public static final int listing_closing_time_minutes = 2131886115;
    public static final int listing_closing_time_seconds = 2131886116;
    public static final int new_search_results_listing_count = 2131886137;
    public static final int refine_multiselect_formatted = 2131886146;
    public static final int search_results_count = 2131886155;
    public static final int search_results_listing_count = 2131886156;
    public static final int search_results_reviews_count = 2131886157;
    public static final int super_feature_count_text = 2131886167;
    public static final int super_feature_count_text_with_category = 2131886168;
    public static final int unanswered_questions = 2131886171;
    public static final int view_count = 2131886173;
    public static final int watchers_count = 2131886174;
}
