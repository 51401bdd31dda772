/*
 * Holds int identifiers for the plain string resources used by the listings screens: button
 * labels, drawer titles, empty-state texts, listing status lines and unit names. Every member is a
 * static final int with no logic, so the class does nothing by itself. Callers pass a value to
 * whatever resolves string resources.
 */
package nz.co.fenrevel.koru.mytrademe;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int answer_question_button_text = 2132017438;
    public static final int back_button = 2132017523;
    public static final int bought_for = 2132017670;
    public static final int close = 2132017924;
    public static final int closed_formatted = 2132017935;
    public static final int connection_unavailable = 2132018030;
    public static final int delete_confirm_dialog_body = 2132018222;
    /**
     * delete_items also exists in R$plurals under the same name but with a different value, so the
     * class prefix decides which one a call gets. Mixing them up still compiles, because both are
     * int.
     */
    public static final int delete_items = 2132018231;
    public static final int delete_selected = 2132018239;
    public static final int deselect_all = 2132018292;
    public static final int draft_listing_last_updated = 2132018370;
    public static final int drafts_title = 2132018371;
    public static final int drawer_items_im_selling = 2132018378;
    public static final int drawer_lost = 2132018380;
    public static final int drawer_offers = 2132018383;
    public static final int drawer_sold = 2132018385;
    public static final int drawer_unsold = 2132018389;
    public static final int drawer_won = 2132018390;
    /**
     * Empty-state texts come in title, body and button groups. The fpo, sold and unsold groups
     * also have a body_fallback entry beside body, while the drafts and selling groups have none,
     * and drafts has no button entry.
     */
    public static final int empty_state_drafts_body = 2132018494;
    public static final int empty_state_drafts_title = 2132018495;
    public static final int empty_state_fpo_body = 2132018496;
    public static final int empty_state_fpo_body_fallback = 2132018497;
    public static final int empty_state_fpo_button = 2132018498;
    public static final int empty_state_fpo_title = 2132018499;
    public static final int empty_state_selling_body = 2132018515;
    public static final int empty_state_selling_button = 2132018516;
    public static final int empty_state_selling_title = 2132018517;
    public static final int empty_state_sold_body = 2132018518;
    public static final int empty_state_sold_body_fallback = 2132018519;
    public static final int empty_state_sold_button = 2132018520;
    public static final int empty_state_sold_title = 2132018521;
    public static final int empty_state_unsold_body = 2132018522;
    public static final int empty_state_unsold_body_fallback = 2132018523;
    public static final int empty_state_unsold_button = 2132018524;
    public static final int empty_state_unsold_title = 2132018525;
    public static final int expires_formatted = 2132018738;
    public static final int filter_refine = 2132018828;
    public static final int filter_refine_gallery = 2132018829;
    public static final int filter_refine_list = 2132018830;
    public static final int hectares = 2132019014;
    public static final int listing_buy_now = 2132019407;
    public static final int listing_closed = 2132019408;
    /**
     * Closing-time texts for hours, and for hours with minutes, are plain strings here. The
     * minutes-only and seconds-only forms live in R$plurals as closing_time_minutes and
     * closing_time_seconds.
     */
    public static final int listing_closing_time_hours = 2132019411;
    public static final int listing_closing_time_hours_minutes = 2132019412;
    public static final int listing_expired_full = 2132019428;
    /**
     * Lost and won items use their own empty-state title and subtitle pairs outside the
     * empty_state_ groups, just as R$drawable keeps empty_state_lost and empty_state_won as
     * separate images.
     */
    public static final int lost_items_empty_state_subtitle = 2132019498;
    public static final int lost_items_empty_state_title = 2132019499;
    public static final int offered_for_formatted = 2132020213;
    public static final int reference_number_short = 2132020850;
    public static final int relisted = 2132020886;
    public static final int reserve_no_reserve = 2132020946;
    public static final int reserve_reserve_met = 2132020952;
    public static final int reserve_reserve_not_met = 2132020953;
    public static final int retry_button = 2132020970;
    public static final int retry_message = 2132020971;
    public static final int select_all = 2132021109;
    public static final int sell_free = 2132021131;
    public static final int sold_time_formatted = 2132021349;
    public static final int square_meters = 2132021372;
    public static final int untitled_draft_listing = 2132021745;
    public static final int won_items_empty_state_subtitle = 2132021935;
    public static final int won_items_empty_state_title = 2132021936;
}
