/*
 * Holds integer resource ids for the strings used by the category tree feature, such as headings,
 * category warnings, the title, description and action of the disabled-category alert, and search
 * and selling hints. Code refers to the text through these names, not the raw numbers.
 */
package nz.co.fenrevel.feature.categorytree;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int category_all_categories = 2132017849;
    public static final int disabled_category_alert_action = 2132018310;
    public static final int disabled_category_alert_description = 2132018311;
    public static final int disabled_category_alert_title = 2132018312;
    public static final int other_category_warning = 2132020278;
    public static final int other_category_warning_heading = 2132020279;
    public static final int search_for_category = 2132021027;
    public static final int select_a_category = 2132021105;
    public static final int sell_excluded_category = 2132021130;
    public static final int sell_list_from_website_hint = 2132021133;
    public static final int sell_suggested_categories = 2132021155;
    public static final int sell_visit_tm_in_browser = 2132021166;
}
