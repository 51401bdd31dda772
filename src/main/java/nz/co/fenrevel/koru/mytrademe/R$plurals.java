/*
 * Holds int identifiers for plural-form string resources, one constant for each countable message,
 * such as bids, watchers or selected items. Like the other R$ classes here, it only holds static
 * final ints and carries the @Instrumented marker.
 */
package nz.co.fenrevel.koru.mytrademe;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int bid_count = 2131886083;
    public static final int closing_time_minutes = 2131886094;
    public static final int closing_time_seconds = 2131886095;
    public static final int delete_items = 2131886097;
    public static final int item_deleted = 2131886107;
    public static final int items_could_not_be_deleted = 2131886111;
    public static final int items_selected = 2131886112;
    public static final int mytrademe_listings_count = 2131886134;
    public static final int unanswered_questions = 2131886171;
    public static final int view_count = 2131886173;
    public static final int watchers_count = 2131886174;
}
