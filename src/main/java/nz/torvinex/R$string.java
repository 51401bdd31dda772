/*
 * Holds the string resource IDs as int constants, one per text resource, listed in alphabetical
 * order of name with values that rise in that same order. An ID is resolved with Context.getString
 * or Resources.getString, optionally with format arguments that fill placeholders in the text for
 * the current locale. Because each field is a static final int set to a literal, Java copies its
 * value into code that refers to it, so the fields can serve as switch case labels, and a changed
 * value reaches other classes only once they are recompiled.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * The field is a number, not text: String.valueOf(accept_offer) yields "2132017209", so the
     * text needs a getString call with this ID.
     */
    public static final int accept_offer = 2132017209;
    public static final int address_sent = 2132017342;
    public static final int ads_mrec_title = 2132017352;
    public static final int afterpay = 2132017363;
    public static final int appraisal_header_cta_body = 2132017467;
    public static final int appraisal_request_cta_button = 2132017473;
    public static final int before_you_buy = 2132017558;
    /**
     * The ten bid_section_ IDs run without gaps from 2132017569 to 2132017578 only because their
     * names sort together; computing one ID by adding to another ties code to the exact set of
     * names and breaks silently.
     */
    public static final int bid_section_afterpay = 2132017569;
    public static final int bid_section_current_bid = 2132017570;
    public static final int bid_section_no_reserve = 2132017571;
    public static final int bid_section_outbid = 2132017572;
    public static final int bid_section_place_bid = 2132017573;
    public static final int bid_section_reserve_met = 2132017574;
    public static final int bid_section_reserve_not_met = 2132017575;
    public static final int bid_section_starting_bid = 2132017576;
    public static final int bid_section_view_bid_history = 2132017577;
    public static final int bid_section_you_lead = 2132017578;
    public static final int book = 2132017606;
    public static final int book_courier = 2132017610;
    public static final int booked = 2132017654;
    /**
     * buy_now and buy_now_section_buy_now are distinct resources, 2132017734 and 2132017763, and
     * neither is an alias of the other.
     */
    public static final int buy_now = 2132017734;
    public static final int buy_now_section_add_to_cart = 2132017762;
    public static final int buy_now_section_buy_now = 2132017763;
    public static final int buy_now_section_gift_now = 2132017764;
    public static final int buy_now_section_out_of_stock = 2132017765;
    public static final int buy_now_section_per_item = 2132017766;
    public static final int buy_now_section_quantity_available = 2132017767;
    public static final int buyer = 2132017770;
    public static final int buyer_details = 2132017773;
    public static final int buyer_protection_section_body = 2132017791;
    public static final int buyer_protection_section_content_description = 2132017792;
    public static final int buyer_protection_section_description = 2132017793;
    public static final int buyer_protection_section_learn_more = 2132017794;
    public static final int buyer_protection_section_title = 2132017795;
    public static final int cancel_booking = 2132017820;
    public static final int charity_details = 2132017900;
    public static final int charity_seller_supports = 2132017901;
    public static final int charity_supporting = 2132017902;
    /**
     * Whatever placeholders a text such as this one holds must be met by the arguments to
     * getString(id, args...): for a text with two placeholders, passing one argument throws
     * MissingFormatArgumentException, while extra arguments are ignored.
     */
    public static final int closed_format = 2132017934;
    public static final int closed_section_buy_now = 2132017936;
    public static final int closed_section_starting_bid = 2132017937;
    public static final int closed_section_top_bid = 2132017938;
    public static final int closes_format = 2132017941;
    public static final int closing_summary = 2132017955;
    public static final int contact_type_mobile = 2132018038;
    public static final int contact_type_phone = 2132018039;
    /**
     * View.setContentDescription takes a CharSequence and has no int overload, so this ID has to
     * be resolved with getString before it is set.
     */
    public static final int content_description_back_button = 2132018051;
    public static final int courier = 2132018101;
    public static final int courier_booked = 2132018102;
    public static final int decline_offer = 2132018208;
    public static final int delivery_details = 2132018270;
    public static final int desc_question_icon = 2132018283;
    public static final int dont_cancel = 2132018368;
    public static final int edit_and_relist = 2132018398;
    public static final int email = 2132018415;
    public static final int email_seller = 2132018476;
    /**
     * A static import of error_loading_image from both this class and R$drawable makes the bare
     * name ambiguous, and any use of it stops compiling; qualifying it with the class name avoids
     * that.
     */
    public static final int error_loading_image = 2132018591;
    public static final int feedback = 2132018795;
    public static final int feedback_not_yet_received = 2132018814;
    public static final int feedback_placed = 2132018816;
    public static final int fixed_price_offer = 2132018906;
    public static final int koru_listing = 2132019297;
    public static final int label_website = 2132019352;
    public static final int listed_on = 2132019400;
    public static final int listed_today = 2132019403;
    public static final int listed_yesterday = 2132019404;
    public static final int listing_countdown_closed = 2132019417;
    public static final int listing_countdown_closes_prefix = 2132019418;
    /**
     * Any number shown with this text comes only through format arguments, since getString does
     * not apply plural rules, so counts of 1 and 2 share the same surrounding wording.
     */
    public static final int listing_x_people_watchlist = 2132019462;
    public static final int lost_summary = 2132019500;
    public static final int make_an_offer_offer_expires_alert_hour = 2132019595;
    public static final int make_an_offer_offer_expires_alert_minutes = 2132019596;
    public static final int make_an_offer_offer_expires_alert_one_minute = 2132019597;
    public static final int make_an_offer_offer_payment = 2132019598;
    public static final int make_an_offer_offer_shipping = 2132019599;
    public static final int make_an_offer_offer_you_offered_price = 2132019600;
    public static final int make_an_offer_section_hint = 2132019601;
    public static final int make_an_offer_section_make_an_offer = 2132019602;
    public static final int make_an_offer_service_fee = 2132019603;
    public static final int make_payment = 2132019614;
    /**
     * getString throws Resources.NotFoundException when the Resources object used holds no string
     * under this ID, for example one loaded for a different package.
     */
    public static final int member_address_verified = 2132019748;
    public static final int member_in_trade = 2132019750;
    public static final int member_location = 2132019751;
    public static final int member_profile_no_feedback = 2132019767;
    public static final int member_top_seller = 2132019776;
    public static final int mobile_formatted = 2132019803;
    public static final int next_steps = 2132020063;
    public static final int no_related_listings = 2132020099;
    public static final int no_times_have_been_scheduled = 2132020113;
    public static final int offer_price = 2132020201;
    public static final int offered_to_number_of_members = 2132020216;
    public static final int open_home_times = 2132020244;
    public static final int open_homes = 2132020245;
    public static final int open_homes_request_a_viewing = 2132020246;
    public static final int open_today = 2132020250;
    public static final int open_tomorrow = 2132020251;
    public static final int paid = 2132020291;
    public static final int paid_by = 2132020292;
    public static final int payment = 2132020326;
    public static final int payment_details = 2132020327;
    public static final int payment_marked_as_complete = 2132020335;
    public static final int payment_options_section_afterpay = 2132020342;
    public static final int payment_options_section_afterpay_learn_more = 2132020343;
    public static final int payment_options_section_bank = 2132020344;
    public static final int payment_options_section_cash = 2132020345;
    public static final int payment_options_section_ping = 2132020346;
    public static final int payment_options_section_title = 2132020347;
    public static final int percent_positive = 2132020371;
    public static final int phone_formatted = 2132020378;
    /**
     * photos_n and photos_n_of_x are separate resources, so the one chosen decides how many format
     * arguments the call must supply for its placeholders.
     */
    public static final int photos_n = 2132020388;
    public static final int photos_n_of_x = 2132020389;
    public static final int pick_up_selected = 2132020396;
    public static final int ping = 2132020411;
    public static final int place_feedback = 2132020483;
    public static final int property_add_to_calendar = 2132020707;
    public static final int purchase_shipping = 2132020759;
    public static final int questions_and_answers = 2132020771;
    public static final int questions_section_ask_a_question = 2132020773;
    public static final int questions_section_unanswered_questions = 2132020774;
    public static final int quick_relist = 2132020776;
    /**
     * None of these IDs is 0, which Android treats as no resource, so a field that stores 0 to
     * mean no text never collides with a real string here.
     */
    public static final int reference_number = 2132020849;
    public static final int related_listings_section_asking_price = 2132020872;
    public static final int related_listings_section_asking_price_prefix = 2132020873;
    public static final int related_listings_section_buy_now = 2132020874;
    public static final int related_listings_section_closed = 2132020875;
    public static final int related_listings_section_closing_time_hours_minutes = 2132020876;
    public static final int related_listings_section_essential_tag = 2132020877;
    public static final int related_listings_section_excl_gst = 2132020878;
    public static final int related_listings_section_more_stuff_title = 2132020879;
    public static final int related_listings_section_no_reserve = 2132020880;
    public static final int related_listings_section_reserve_met = 2132020881;
    public static final int related_listings_section_save_tag = 2132020882;
    public static final int remove_leading_bid = 2132020899;
    public static final int request_fixed_price_offer = 2132020913;
    public static final int reserve = 2132020943;
    public static final int schools = 2132021017;
    /**
     * Numbers passed as format arguments are formatted with the current locale, so the same call
     * can show different digits or separators after a language change.
     */
    public static final int see_x_more = 2132021103;
    public static final int select_delivery_address = 2132021112;
    public static final int sell_similar = 2132021153;
    public static final int seller = 2132021167;
    public static final int seller_details = 2132021170;
    public static final int seller_fpo_all_declined = 2132021172;
    public static final int seller_fpo_expired_label = 2132021173;
    public static final int seller_fpo_expired_message = 2132021174;
    public static final int seller_fpo_withdraw = 2132021177;
    public static final int seller_fpo_withdraw_dialog_message = 2132021178;
    public static final int seller_fpo_withdraw_dialog_title = 2132021179;
    public static final int seller_fpo_you_offered = 2132021180;
    public static final int seller_member_since = 2132021201;
    public static final int shipping_delivery_instructions = 2132021248;
    public static final int shipping_details = 2132021249;
    public static final int shipping_price = 2132021258;
    public static final int sold_for = 2132021306;
    /**
     * The fifteen sold_summary_ IDs, 2132021334 through 2132021348, form one sorted run; each is a
     * separate resource with its own text.
     */
    public static final int sold_summary_date_label = 2132021334;
    public static final int sold_summary_full_refund = 2132021335;
    public static final int sold_summary_partial_refund = 2132021336;
    public static final int sold_summary_refund_body = 2132021337;
    public static final int sold_summary_refund_heading = 2132021338;
    public static final int sold_summary_refund_learn_more_action = 2132021339;
    public static final int sold_summary_refund_request_action = 2132021340;
    public static final int sold_summary_subtitle = 2132021341;
    public static final int sold_summary_total_refunded = 2132021342;
    public static final int sold_summary_trade_refund_action = 2132021343;
    public static final int sold_summary_trade_refund_dialog_amount = 2132021344;
    /**
     * These two error IDs are both plain ints with no resource-type annotation, so swapping them,
     * or passing a drawable ID where a string is expected, still compiles and only shows up at run
     * time.
     */
    public static final int sold_summary_trade_refund_dialog_error_message_when_input_is_empty = 2132021345;
    public static final int sold_summary_trade_refund_dialog_error_message_when_input_more_than_max_refundable_amount = 2132021346;
    public static final int sold_summary_trade_refund_dialog_subtitle = 2132021347;
    public static final int sold_summary_trade_refund_dialog_title = 2132021348;
    /**
     * starting_bid, bid_section_starting_bid and closed_section_starting_bid hold three distinct
     * values, so changing the text behind one leaves the other two as they are.
     */
    public static final int starting_bid = 2132021382;
    public static final int success_fee_refund_dialog_title = 2132021413;
    public static final int summary_add_comment = 2132021431;
    public static final int summary_bids = 2132021432;
    public static final int summary_edit_listing = 2132021438;
    public static final int summary_lost_description = 2132021441;
    public static final int summary_lost_request_fpo_already_made = 2132021442;
    public static final int summary_lost_you_declined_sellers_offer = 2132021443;
    public static final int summary_questions_unanswered = 2132021453;
    public static final int summary_unsold_withdrawn_description = 2132021468;
    public static final int summary_view_offer = 2132021471;
    public static final int summary_view_offers = 2132021472;
    public static final int summary_views = 2132021474;
    public static final int summary_watchers = 2132021475;
    /**
     * Resources.getIdentifier with a name such as three_d_media and type string returns the same
     * value as the field, but it looks the name up at run time, which is slower and unchecked by
     * the compiler.
     */
    public static final int three_d_media = 2132021559;
    public static final int title_selling_summary = 2132021608;
    public static final int title_sold_summary = 2132021612;
    public static final int title_unsold_summary = 2132021613;
    public static final int title_won_summary_congratulations = 2132021614;
    public static final int title_won_summary_purchase_summary = 2132021616;
    /**
     * today and tomorrow are distinct from listed_today, open_today and open_tomorrow; text
     * already resolved from any of them keeps its old language after a locale change until
     * getString is called again.
     */
    public static final int today = 2132021621;
    public static final int tomorrow = 2132021622;
    public static final int top_bid = 2132021627;
    public static final int total = 2132021643;
    public static final int total_paid = 2132021644;
    public static final int video_media = 2132021823;
    public static final int view_relisted_item_label = 2132021838;
    public static final int viewing_times = 2132021843;
    /**
     * The vt_ IDs, 2132021849 to 2132021851, are used by name as they stand; each resolves on its
     * own.
     */
    public static final int vt_cancel_book_confirm = 2132021849;
    public static final int vt_cancel_book_confirm_title = 2132021850;
    public static final int vt_cancel_booking_confirm = 2132021851;
    public static final int withdraw_listing = 2132021906;
    public static final int won_summary_subtitle = 2132021940;
    /**
     * This is the largest value in the class, 2132021963, still below Integer.MAX_VALUE of
     * 2147483647, so every ID here is a positive int and compares in the same order as the names.
     */
    public static final int your_auto_bid_is_up_to = 2132021963;
}
