/*
 * Holds int constants named after the homeowner feature's string resources, one per name, all
 * distinct and increasing in the same order as the names sort.
 */
package nz.co.fenrevel.feature.property.homeowner;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int homeowner_appraisal_cta_button = 2132019088;

    public static final int homeowner_appraisal_cta_button_header = 2132019089;

    public static final int homeowner_content_description_bathrooms = 2132019090;

    public static final int homeowner_content_description_bedrooms = 2132019091;

    public static final int homeowner_content_description_parking = 2132019092;

    /**
     * The demand_info constants mostly come in pairs, a plain name and a matching _text name, for
     * demand, for_sale, properties_listed, searches, views and watchlist.
     */
    public static final int homeowner_demand_info_demand = 2132019093;

    public static final int homeowner_demand_info_demand_text = 2132019094;

    public static final int homeowner_demand_info_footnote = 2132019095;

    public static final int homeowner_demand_info_for_sale = 2132019096;

    public static final int homeowner_demand_info_for_sale_text = 2132019097;

    public static final int homeowner_demand_info_header = 2132019098;

    public static final int homeowner_demand_info_legal_disclaimer = 2132019099;

    public static final int homeowner_demand_info_properties_listed = 2132019100;

    public static final int homeowner_demand_info_properties_listed_text = 2132019101;

    public static final int homeowner_demand_info_searches = 2132019102;

    public static final int homeowner_demand_info_searches_text = 2132019103;

    public static final int homeowner_demand_info_subtitle = 2132019104;

    public static final int homeowner_demand_info_views = 2132019105;

    public static final int homeowner_demand_info_views_text = 2132019106;

    public static final int homeowner_demand_info_watchlist = 2132019107;

    public static final int homeowner_demand_info_watchlist_text = 2132019108;

    public static final int homeowner_estimated_value = 2132019109;

    public static final int homeowner_explore_area = 2132019110;

    public static final int homeowner_explore_see_all = 2132019111;

    public static final int homeowner_market_insights_unavailable = 2132019112;

    public static final int homeowner_nearby_properties_for_sale = 2132019113;

    public static final int homeowner_overview = 2132019117;

    public static final int homeowner_similar_nearby_sold_properties = 2132019118;
}
