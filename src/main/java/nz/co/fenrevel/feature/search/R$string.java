/*
 * Lists string resource ids for search screen labels, badges, price captions, empty states,
 * filters, onboarding and banners. getString resolves each one against the current locale at the
 * moment it is called. Text copied into a field keeps the old language after a configuration
 * change until it is read again. getString(id, args) passes the text through String.format, while
 * getString(id) returns any placeholders as written. getText keeps styling spans that getString
 * drops.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int added_to_favourites = 2132017338;
    /**
     * all, any, clear and button_clear are four separate ids. Swapping one for another compiles
     * and just shows other text.
     */
    public static final int all = 2132017408;
    public static final int any = 2132017440;
    public static final int applied = 2132017448;
    public static final int asking_price = 2132017493;
    /**
     * The auction_, deadline_sale_, tender_, available_ and open_home_ entries are plain strings,
     * not plurals. Any day count they show goes in as a format argument, and the wording does not
     * change with that number the way an R$plurals entry does.
     */
    public static final int auction_in_x_days = 2132017501;
    public static final int auction_today = 2132017502;
    public static final int auction_tomorrow = 2132017503;
    public static final int available_in_x_days = 2132017514;
    public static final int available_now = 2132017515;
    public static final int available_to_order = 2132017516;
    /**
     * If these _description strings are set as content descriptions, screen readers speak them in
     * place of the badge image. They need to stay in step with the badge each one accompanies.
     */
    public static final int available_to_order_badge_description = 2132017517;
    public static final int available_tomorrow = 2132017519;
    public static final int be_early_applicant = 2132017555;
    public static final int brand_new_badge_description = 2132017671;
    public static final int brandnew = 2132017672;
    public static final int browse = 2132017675;
    public static final int browse_listings_available_for_pick_up_near_your_location = 2132017676;
    public static final int button_clear = 2132017691;
    public static final int button_no = 2132017712;
    public static final int button_retry = 2132017720;
    public static final int button_view_results = 2132017731;
    public static final int button_yes = 2132017732;
    public static final int buy_now = 2132017734;
    /**
     * The category_ strings are display text in the current locale. Comparing them with data
     * values or using them as keys gives different results once the locale changes.
     */
    public static final int category_all_categories = 2132017849;
    public static final int category_commercial_for_rent = 2132017850;
    public static final int category_commercial_for_sale = 2132017851;
    public static final int category_flatmates_wanted = 2132017852;
    public static final int category_lifestyle = 2132017853;
    public static final int category_residential_for_rent = 2132017854;
    public static final int category_residential_for_sale = 2132017855;
    public static final int category_retirement_villages = 2132017856;
    public static final int category_rural = 2132017857;
    public static final int certified_pre_owned = 2132017859;
    public static final int certified_pre_owned_car_icon_description = 2132017862;
    public static final int choice_eligible = 2132017908;
    public static final int classified_display_price_prefix = 2132017918;
    public static final int clear = 2132017919;
    public static final int closes_prefix = 2132017942;
    public static final int closing_soon = 2132017954;
    public static final int content_description_selected = 2132018067;
    public static final int deadline_sale_in_x_days = 2132018174;
    public static final int deadline_sale_today = 2132018175;
    public static final int deadline_sale_tomorrow = 2132018176;
    public static final int deferred_payment_price = 2132018218;
    public static final int delivery_location = 2132018273;
    public static final int description_error_generic = 2132018290;
    public static final int district_search_placeholder = 2132018323;
    public static final int empty_state_body_keyword = 2132018490;
    public static final int empty_state_member_listings_button = 2132018500;
    public static final int empty_state_member_listings_subtitle = 2132018501;
    public static final int empty_state_member_listings_title = 2132018502;
    public static final int empty_state_offline_reload = 2132018503;
    public static final int empty_state_offline_title = 2132018504;
    public static final int empty_state_promotion_body = 2132018505;
    public static final int empty_state_promotion_button_keyword = 2132018506;
    public static final int empty_state_promotion_expired_title = 2132018507;
    public static final int empty_state_promotion_inactive_title = 2132018508;
    public static final int empty_state_promotion_invalid_title = 2132018509;
    public static final int empty_state_search_body_keywords = 2132018511;
    public static final int empty_state_search_body_refinements = 2132018512;
    public static final int estimated_price = 2132018663;
    public static final int exDemo = 2132018666;
    public static final int ex_demo_badge_description = 2132018667;
    public static final int excl_gst = 2132018670;
    public static final int favourite_already_saved = 2132018758;
    public static final int favourite_problem_deleting = 2132018770;
    public static final int favourite_search_label_update_failed = 2132018775;
    public static final int favourite_seller_deleted = 2132018778;
    public static final int featured_first = 2132018791;
    public static final int find_listings_near_you = 2132018879;
    /**
     * free_shipping is also a colour id in R$color, with the value 2131099940. Reading that one
     * with getString throws Resources.NotFoundException.
     */
    public static final int free_shipping = 2132018954;
    public static final int free_shipping_nationwide = 2132018957;
    public static final int free_shipping_to = 2132018958;
    public static final int from = 2132018965;
    public static final int hectares = 2132019014;
    public static final int histogramTo = 2132019031;
    public static final int in_transit = 2132019165;
    public static final int in_transit_badge_description = 2132019166;
    public static final int listing_available = 2132019406;
    public static final int listing_buy_now = 2132019407;
    public static final int listing_closing_time_closed = 2132019410;
    /**
     * listing_closing_time_hours, _hours_minutes and _tomorrow are plain strings here. The
     * _hours_short, _minutes and _seconds forms are in R$plurals, and reading one of those with
     * getString instead of getQuantityString throws Resources.NotFoundException.
     */
    public static final int listing_closing_time_hours = 2132019411;
    public static final int listing_closing_time_hours_minutes = 2132019412;
    public static final int listing_closing_time_tomorrow = 2132019413;
    /**
     * listing_days_ago and the listing_listed_ entries are separate ids. The text for a given age
     * comes from whichever one the caller picks, not from a count rule.
     */
    public static final int listing_days_ago = 2132019419;
    public static final int listing_listed_days_ago = 2132019432;
    public static final int listing_listed_someday = 2132019433;
    public static final int listing_listed_today = 2132019434;
    public static final int listing_listed_within_7_days = 2132019435;
    public static final int listing_listed_yesterday = 2132019436;
    public static final int listing_no_reserve = 2132019437;
    public static final int listing_reserve_not_met = 2132019448;
    public static final int local_search_all_locations = 2132019471;
    public static final int local_search_map_area = 2132019472;
    public static final int local_search_near_me = 2132019474;
    public static final int local_search_pickup_available_disclosure = 2132019477;
    public static final int local_search_radius = 2132019478;
    /**
     * location is also a view id in R$id, with the value 2131363803. Each must be read from its
     * own class.
     */
    public static final int location = 2132019481;
    public static final int location_search_no_results = 2132019488;
    public static final int location_search_placeholder = 2132019489;
    public static final int media_3D_tour_available = 2132019745;
    public static final int more = 2132019808;
    public static final int more_options_available = 2132019817;
    public static final int motors_cards_onboarding_action = 2132019825;
    public static final int motors_cards_onboarding_text = 2132019826;
    public static final int motors_cards_onboarding_title = 2132019827;
    /**
     * The motors_searchcard_ strings are separate resources from the general price strings such as
     * buy_now, reserve_met and listing_no_reserve. Editing one group does not change the other.
     */
    public static final int motors_searchcard_caption_separator = 2132019896;
    public static final int motors_searchcard_dealer_text = 2132019897;
    public static final int motors_searchcard_instavid360 = 2132019898;
    public static final int motors_searchcard_orc_excluded = 2132019899;
    public static final int motors_searchcard_orc_included = 2132019900;
    public static final int motors_searchcard_price_asking = 2132019901;
    public static final int motors_searchcard_price_buy_now = 2132019902;
    public static final int motors_searchcard_price_estimated = 2132019903;
    public static final int motors_searchcard_price_excl_gst = 2132019904;
    public static final int motors_searchcard_price_excl_orc = 2132019905;
    public static final int motors_searchcard_price_incl_orc = 2132019906;
    public static final int motors_searchcard_price_no_reserve = 2132019907;
    public static final int motors_searchcard_price_on_application = 2132019908;
    public static final int motors_searchcard_price_ono = 2132019909;
    public static final int motors_searchcard_price_reserve_met = 2132019910;
    public static final int motors_searchcard_price_reserve_not_met = 2132019911;
    public static final int motors_searchcard_private_seller_text = 2132019912;
    public static final int multi_select_selected_items_page_title = 2132019983;
    public static final int multi_select_selection_page_title = 2132019984;
    public static final int multiselect_search_hint = 2132019985;
    public static final int nationwide = 2132020011;
    public static final int new_listing_footer_action_text = 2132020045;
    public static final int new_listing_footer_subtitle = 2132020046;
    public static final int new_listing_footer_title = 2132020047;
    public static final int new_listing_header_subtitle = 2132020048;
    public static final int new_listing_header_title = 2132020049;
    /**
     * The truncated result-count texts are plain strings, separate from the R$plurals entries
     * new_search_results_listing_count and search_results_listing_count. A caller must read each
     * with the matching getter.
     */
    public static final int new_search_results_listing_count_truncated = 2132020051;
    public static final int open_home_in_x_days = 2132020243;
    public static final int or_near_offer = 2132020271;
    public static final int parameter_name_sort_order = 2132020293;
    public static final int pick_up_from = 2132020393;
    public static final int pick_up_from_district = 2132020394;
    public static final int poi_travel_time = 2132020592;
    public static final int price = 2132020612;
    public static final int property_available_someday = 2132020708;
    public static final int property_card_multimedia_name_3d_tour = 2132020710;
    public static final int quick_apply = 2132020775;
    public static final int recommendedJobsStripeHeader = 2132020846;
    public static final int refine_tag_new = 2132020852;
    public static final int reserve_met = 2132020945;
    public static final int sale_save = 2132020994;
    public static final int sale_save_dollars_string = 2132020995;
    public static final int search_by_member_id_error_bad_id = 2132021024;
    public static final int search_for_your_location = 2132021029;
    public static final int search_in = 2132021032;
    public static final int search_invalid_price_range = 2132021034;
    public static final int search_map_area = 2132021036;
    public static final int search_results_delivery_as_soon_as = 2132021042;
    public static final int search_results_did_you_mean = 2132021043;
    public static final int search_results_expected_delivery = 2132021045;
    public static final int search_results_filter_category = 2132021046;
    public static final int search_results_filter_location = 2132021048;
    public static final int search_results_filter_refine = 2132021049;
    public static final int search_results_filter_refine_gallery = 2132021050;
    public static final int search_results_filter_refine_list = 2132021051;
    public static final int search_results_filter_refine_map = 2132021052;
    public static final int search_results_listing_count_truncated = 2132021054;
    public static final int search_results_location = 2132021055;
    public static final int search_results_r18 = 2132021057;
    public static final int search_results_r18_description = 2132021058;
    public static final int search_results_refine = 2132021059;
    public static final int search_results_refine_category_all_selected = 2132021060;
    public static final int search_results_refine_category_subcategory_selected = 2132021061;
    public static final int search_results_refine_category_title_all = 2132021062;
    public static final int search_results_refine_count = 2132021063;
    /**
     * search_results_reviews_percentage is a plain string, while search_results_reviews_count is a
     * plural in R$plurals. They are read with getString and getQuantityString respectively.
     */
    public static final int search_results_reviews_percentage = 2132021064;
    /**
     * The three search_results_search_transformed entries are separate strings. Any search term
     * shown in them goes in through format arguments rather than being joined into the text.
     */
    public static final int search_results_search_transformed = 2132021065;
    public static final int search_results_search_transformed_did_you_mean = 2132021066;
    public static final int search_results_search_transformed_in = 2132021067;
    public static final int search_results_shipping_destination_price = 2132021068;
    public static final int search_results_shipping_from_price = 2132021069;
    public static final int search_results_shipping_nationwide = 2132021070;
    public static final int search_results_truncated = 2132021073;
    public static final int search_trade_me = 2132021078;
    public static final int searchbar_hint_member = 2132021085;
    public static final int searching_in = 2132021088;
    public static final int sell_free = 2132021131;
    public static final int sell_list_item_not_available_dialog_message = 2132021134;
    public static final int set_location = 2132021225;
    public static final int shipping = 2132021238;
    public static final int shipping_alternative_title = 2132021239;
    public static final int shipping_onboarding_subtitle = 2132021254;
    public static final int shipping_onboarding_title = 2132021255;
    public static final int shipping_onboaring_click_description = 2132021256;
    public static final int snackbar_retry = 2132021300;
    public static final int special_offer_tag = 2132021363;
    public static final int square_meters = 2132021372;
    public static final int strong_candidate = 2132021398;
    public static final int suburb_search_placeholder = 2132021412;
    public static final int tender_closes_today = 2132021505;
    public static final int tender_closes_tomorrow = 2132021506;
    public static final int tender_in_x_days = 2132021507;
    public static final int title_region = 2132021603;
    public static final int title_search = 2132021607;
    public static final int video_available = 2132021822;
    public static final int video_title = 2132021824;
    public static final int view_listing = 2132021829;
    public static final int want_to_see_more = 2132021852;
    /**
     * The whats_new_ strings are separate labels for the banner's buttons, icon, close action and
     * default text. Each must be set on its own view.
     */
    public static final int whats_new_close_description = 2132021889;
    public static final int whats_new_default_banner_description = 2132021890;
    public static final int whats_new_default_banner_title = 2132021891;
    public static final int whats_new_icon_description = 2132021892;
    public static final int whats_new_learn_more = 2132021893;
    public static final int whats_new_next = 2132021894;
    public static final int whats_new_previous = 2132021895;
    public static final int whats_new_show_me_later = 2132021896;
    public static final int yesterday = 2132021950;
}
