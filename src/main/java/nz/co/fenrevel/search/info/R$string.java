/*
 * Integer identifiers for string resources used by the search screens: empty-state texts per list,
 * closing-time formats, offer and purchase labels, a reference number label, a filter keyword
 * label and titles. Each constant is a fixed resource identifier, and only its name carries
 * meaning for the code that reads it.
 */
package nz.co.fenrevel.search.info;

public final class R$string {
    /**
     * bought_for and offered_for are price labels, and offer_expires labels an offer's expiry.
     */
    public static final int bought_for = 2132017670;
    public static final int closed_formatted = 2132017935;
    public static final int empty_state_body_filtered = 2132018489;
    public static final int empty_state_selling_body = 2132018515;
    public static final int empty_state_selling_button = 2132018516;
    public static final int empty_state_selling_title = 2132018517;
    public static final int empty_state_sold_body = 2132018518;
    /**
     * Sold and unsold each have a title, a body, a fallback body and a button text, while selling
     * has no fallback body.
     */
    public static final int empty_state_sold_body_fallback = 2132018519;
    public static final int empty_state_sold_button = 2132018520;
    public static final int empty_state_sold_title = 2132018521;
    public static final int empty_state_unsold_body = 2132018522;
    public static final int empty_state_unsold_body_fallback = 2132018523;
    public static final int empty_state_unsold_button = 2132018524;
    public static final int empty_state_unsold_title = 2132018525;
    /**
     * Closing-time strings cover the closed state, hours, and hours with minutes; the minute-only
     * and second-only forms live in the plural resources.
     */
    public static final int listing_closing_time_closed = 2132019410;
    public static final int listing_closing_time_hours = 2132019411;
    public static final int listing_closing_time_hours_minutes = 2132019412;
    public static final int listing_lead_listing = 2132019431;
    public static final int lost_items_empty_state_subtitle = 2132019498;
    public static final int lost_items_empty_state_title = 2132019499;
    public static final int offer_expires = 2132020183;
    public static final int offered_for = 2132020212;
    public static final int offers_empty_state_subtitle = 2132020218;
    public static final int offers_empty_state_title = 2132020219;
    public static final int reference_number_short = 2132020850;
    /**
     * Has the same name as the label that addKeywordFilter reads for the search_string parameter.
     */
    public static final int search_results_filter_keyword = 2132021047;
    public static final int sold_summary_subtitle = 2132021341;
    public static final int title_items_im_selling = 2132021588;
    public static final int watchlist_empty_state_subtitle = 2132021861;
    public static final int watchlist_empty_state_title = 2132021862;
    public static final int won_items_empty_state_subtitle = 2132021935;
    public static final int won_items_empty_state_title = 2132021936;
}
