/*
 * Layout resource IDs for LayoutInflater.inflate or setContentView. Each call builds a fresh view
 * tree from the named layout.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout
{
    public static final int action_item_layout = 2131558444;
    public static final int avatar_view = 2131558474;
    public static final int divider_view = 2131558834;
    public static final int drop_down_view = 2131558836;
    public static final int floating_search_layout = 2131558866;
    public static final int fragment_container_bottom_sheet = 2131558902;
    public static final int infobox_view = 2131559041;
    public static final int input_field_view = 2131559042;
    public static final int list_item = 2131559078;
    public static final int overflow_action_item_layout = 2131559278;
    public static final int search_suggestion_item = 2131559351;
    /**
     * searchview and search_suggestion_item are layouts separate from floating_search_layout, each
     * with its own ID.
     */
    public static final int searchview = 2131559353;
    public static final int select_card = 2131559357;
}
