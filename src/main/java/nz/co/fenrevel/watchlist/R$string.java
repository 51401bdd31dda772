/*
 * Maps the plain string resources of the watchlist screens, such as titles, button labels, error
 * and success messages, time units and reserve states, to fixed int IDs. Each value is a
 * compile-time constant copied into the classes that read it. The values rise in the order listed
 * but skip numbers, so an ID is only reached by its name and never by arithmetic on another ID.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int activity_not_found = 2132017293;
    public static final int add_collection_to_calendar_desc = 2132017303;
    public static final int add_listings = 2132017310;
    public static final int add_listings_to_collection_desc = 2132017311;
    public static final int add_note = 2132017318;
    public static final int add_to_a_list_bottom_sheet_title = 2132017329;
    public static final int add_to_collection = 2132017332;
    public static final int advertisement_title = 2132017355;
    public static final int all_saved_listings = 2132017413;
    /**
     * bulk_add_error, bulk_add_success and bulk_remove_success are 2132017680 to 2132017682, and
     * this class has no bulk_remove_error, so code must not assume an error string exists for each
     * success string.
     */
    public static final int bulk_add_error = 2132017680;
    public static final int bulk_add_success = 2132017681;
    public static final int bulk_remove_success = 2132017682;
    public static final int calendar_not_found = 2132017801;
    public static final int cancel = 2132017819;
    /**
     * The minimum, the limit reached and the characters remaining are three separate IDs,
     * 2132017897 to 2132017899, and each message must be picked by its own name.
     */
    public static final int character_limit_minimum = 2132017897;
    public static final int character_limit_reached = 2132017898;
    public static final int characters_remaining = 2132017899;
    public static final int chooser_title = 2132017916;
    public static final int closes = 2132017940;
    public static final int closing = 2132017946;
    public static final int collaborate_with_friends = 2132017959;
    public static final int collection_invite_invalid_subtitle = 2132017960;
    public static final int collection_invite_invalid_title = 2132017961;
    public static final int collection_invite_join_failed = 2132017962;
    public static final int collection_invite_join_success = 2132017963;
    public static final int create_a_new_watchlist = 2132018128;
    public static final int create_collection_error = 2132018138;
    public static final int create_collection_success = 2132018139;
    public static final int create_new_collection = 2132018140;
    public static final int create_watchlist = 2132018149;
    public static final int creating_collection = 2132018151;
    public static final int delete = 2132018219;
    /**
     * The delete confirmation body, cancel, delete and heading take 2132018223 to 2132018226,
     * while delete_shared_confirmation_body at 2132018240 is a separate body ID that sits outside
     * that run.
     */
    public static final int delete_confirmation_body = 2132018223;
    public static final int delete_confirmation_cancel = 2132018224;
    public static final int delete_confirmation_delete = 2132018225;
    public static final int delete_confirmation_heading = 2132018226;
    public static final int delete_error_message = 2132018229;
    public static final int delete_from_everywhere = 2132018230;
    public static final int delete_listings_everywhere_body = 2132018235;
    public static final int delete_listings_everywhere_title = 2132018236;
    public static final int delete_shared_confirmation_body = 2132018240;
    public static final int delete_successful_message = 2132018243;
    public static final int dismiss = 2132018318;
    public static final int edit_collection_bottom_sheet_button = 2132018399;
    public static final int edit_collection_bottom_sheet_title = 2132018400;
    public static final int edit_error_message = 2132018403;
    public static final int edit_note = 2132018409;
    public static final int edit_successful_message = 2132018411;
    /**
     * Shares its name with R$drawable.empty_collection, which is 2131231456, but this one is
     * 2132018486, so the class prefix decides whether a reference gets the text or the image.
     */
    public static final int empty_collection = 2132018486;
    public static final int error_listings_details = 2132018588;
    public static final int error_listings_loading = 2132018589;
    public static final int error_loading_watchlists = 2132018596;
    public static final int exit_selection_mode = 2132018675;
    public static final int failed_to_delete_all = 2132018748;
    public static final int failed_to_remove = 2132018749;
    public static final int feedback_email_address = 2132018802;
    public static final int feedback_email_body = 2132018803;
    public static final int feedback_email_subject = 2132018804;
    public static final int group_listings = 2132019011;
    /**
     * The time unit strings hour_mins, hrs, min_secs, mins and secs lie at 2132019128, 2132019134,
     * 2132019799, 2132019801 and 2132021092, spread across the class by name order rather than
     * grouped together.
     */
    public static final int hour_mins = 2132019128;
    public static final int hrs = 2132019134;
    public static final int iconDescription = 2132019141;
    public static final int invite_friends_error = 2132019203;
    public static final int invite_friends_retry = 2132019204;
    public static final int join_collection_button_join = 2132019283;
    public static final int join_collection_button_no_thanks = 2132019284;
    public static final int join_collection_subtitle_generic = 2132019285;
    public static final int join_collection_success_subtitle = 2132019286;
    public static final int join_collection_success_title_formatted = 2132019287;
    public static final int join_collection_title_generic = 2132019288;
    public static final int leave_confirmation_body = 2132019378;
    public static final int leave_confirmation_heading = 2132019379;
    public static final int leave_confirmation_leave = 2132019380;
    public static final int leave_error_message = 2132019381;
    public static final int leave_successful_message = 2132019383;
    public static final int listing_closed = 2132019408;
    /**
     * The counted form of this message is R$plurals.listings_removed_from_watchlist, 2131886127,
     * so code showing a number of listings uses that ID instead.
     */
    public static final int listing_removed_from_watchlist = 2132019447;
    public static final int listings_error = 2132019465;
    public static final int listings_error_description = 2132019466;
    public static final int loading = 2132019468;
    public static final int manage = 2132019617;
    public static final int manage_collection_bottom_sheet_retry = 2132019619;
    public static final int manage_collection_bottom_sheet_title = 2132019620;
    public static final int manage_collection_error = 2132019621;
    public static final int min_secs = 2132019799;
    public static final int mins = 2132019801;
    public static final int n_selected = 2132020006;
    public static final int name_your_collection = 2132020010;
    public static final int new_collection = 2132020043;
    public static final int no_listings_found = 2132020084;
    public static final int no_listings_found_description = 2132020085;
    /**
     * The option menu labels run 2132020259 to 2132020262 and then 2132020264, skipping
     * 2132020263, so a loop over a numeric range of IDs would reach a value not defined here.
     */
    public static final int option_menu_delete_watchlist = 2132020259;
    public static final int option_menu_edit_name = 2132020260;
    public static final int option_menu_invite_friends = 2132020261;
    public static final int option_menu_leave_watchlist = 2132020262;
    public static final int option_menu_send_us_feedback = 2132020264;
    public static final int organise_saved_listings = 2132020274;
    public static final int organise_watchlist_description = 2132020275;
    public static final int promo_entry = 2132020702;
    public static final int refine_category_bottom_sheet_title = 2132020851;
    public static final int reload = 2132020887;
    public static final int remove = 2132020894;
    public static final int remove_from_this_watchlist = 2132020898;
    public static final int remove_listings_from_collection_desc = 2132020901;
    public static final int remove_listings_from_collection_title = 2132020902;
    /**
     * The five reserve states are 2132020944, 2132020946, 2132020947, 2132020952 and 2132020953,
     * and these gaps mean a state cannot be reached as an offset from reserve_leading.
     */
    public static final int reserve_leading = 2132020944;
    public static final int reserve_no_reserve = 2132020946;
    public static final int reserve_outbid = 2132020947;
    public static final int reserve_reserve_met = 2132020952;
    public static final int reserve_reserve_not_met = 2132020953;
    public static final int reset_filters = 2132020957;
    public static final int saved_to_watchlist = 2132021014;
    public static final int secs = 2132021092;
    public static final int select = 2132021104;
    public static final int share_chooser_title = 2132021227;
    public static final int shared_with_me = 2132021236;
    public static final int sharing = 2132021237;
    public static final int sort_order = 2132021351;
    public static final int sorted_by = 2132021352;
    public static final int try_again = 2132021720;
    public static final int updating_collection = 2132021765;
    public static final int view_type_switcher_description = 2132021840;
    public static final int watchlist = 2132021855;
    /**
     * The creation prompt's body, create button, just-share button and title are consecutive,
     * 2132021857 to 2132021860, and they are the last constants in the class.
     */
    public static final int watchlist_creation_prompt_body = 2132021857;
    public static final int watchlist_creation_prompt_create_button = 2132021858;
    public static final int watchlist_creation_prompt_just_share_button = 2132021859;
    public static final int watchlist_creation_prompt_title = 2132021860;
}
