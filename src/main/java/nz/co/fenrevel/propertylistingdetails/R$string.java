/*
 * Declares int identifiers for string resources. The text is fetched at runtime, for example
 * through getString, so the wording and its translations live in resource files chosen by the
 * device locale, not in this class. Every field is a static final int with a constant initializer,
 * so Java copies each value into the classes that read it, and the fields can serve as switch case
 * labels. A lookup with an identifier that the running app's resources do not define throws
 * Resources.NotFoundException. Fields are in name order, with rising values.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int about_akl_flood_map = 2132017185;
    public static final int activity_not_found = 2132017293;
    public static final int agent_updates = 2132017403;
    public static final int agent_updates_description = 2132017404;
    public static final int agent_updates_today = 2132017405;
    public static final int anything_missing_cta_primary = 2132017441;
    public static final int anything_missing_cta_secondary = 2132017442;
    public static final int appraisal_request_cta_description = 2132017475;
    public static final int booking_error = 2132017657;
    public static final int button_done = 2132017704;
    /**
     * button_done (2132017704) and button_ok (2132017713) are separate resources, so editing the
     * text behind one leaves the other as it is.
     */
    public static final int button_ok = 2132017713;
    public static final int button_send_enquiry = 2132017723;
    public static final int calendar_app_not_found = 2132017800;
    public static final int call_agent = 2132017803;
    public static final int call_agent_action = 2132017804;
    public static final int characters_remaining = 2132017899;
    public static final int close_button_content_description = 2132017926;
    public static final int close_layers_sheet_desc = 2132017929;
    public static final int close_learn_more_sheet_desc = 2132017930;
    public static final int content_description_add_note = 2132018049;
    public static final int content_description_back_button = 2132018051;
    public static final int content_description_data_sources = 2132018059;
    public static final int content_description_view_note = 2132018072;
    public static final int data_sources = 2132018172;
    public static final int details = 2132018294;
    public static final int directions = 2132018309;
    /**
     * email names a string resource; R$id.emailEditText (2131362950) is an unrelated view
     * identifier despite the similar name.
     */
    public static final int email = 2132018415;
    public static final int enquiry_error = 2132018532;
    public static final int enquiry_sent = 2132018534;
    public static final int enquiry_submitted = 2132018535;
    public static final int enquiry_submitted_blurb = 2132018536;
    public static final int enter_a_message = 2132018537;
    public static final int error_add_to_watchlist_failed = 2132018546;
    public static final int error_cannot_apply_via_advertiser = 2132018555;
    /**
     * The error_ entries are ordinary string identifiers; any link between one of them and a
     * particular form field is made by the caller, not here.
     */
    public static final int error_comment = 2132018558;
    public static final int error_email_address = 2132018573;
    public static final int error_first_name_required = 2132018579;
    public static final int error_generic = 2132018580;
    public static final int error_last_name_required = 2132018587;
    public static final int error_phone_number = 2132018622;
    public static final int error_watchlist_cant_remove = 2132018657;
    public static final int expand_map = 2132018729;
    public static final int flood_map_types = 2132018907;
    public static final int flood_maps = 2132018908;
    public static final int flood_maps_disclaimer_text = 2132018909;
    /**
     * This shares its name with R$color.flood_plains, yet the values differ, 2132018910 here
     * against 2131099936 there, so only the class qualifier decides whether text or a colour is
     * meant.
     */
    public static final int flood_plains = 2132018910;
    /**
     * This likewise pairs with R$color.flood_prone_areas: 2132018911 here against 2131099937
     * there.
     */
    public static final int flood_prone_areas = 2132018911;
    public static final int footer_watchlisted = 2132018914;
    public static final int homescreen_link_to_vertical_button_jobs = 2132019123;
    public static final int info_source_bottom_sheet_body = 2132019171;
    public static final int info_source_bottom_sheet_button = 2132019172;
    public static final int layers = 2132019363;
    public static final int layers_flood_maps = 2132019364;
    public static final int learn_about_flood_maps = 2132019369;
    public static final int learn_more_property_data = 2132019374;
    public static final int listing_id = 2132019429;
    public static final int location = 2132019481;
    /**
     * The three map type labels hold adjacent values, 2132019643, 2132019644 and 2132019645. Code
     * must still refer to each by name, because nothing in this class ties one value to the next.
     */
    public static final int map_type_hybrid = 2132019643;
    public static final int map_type_normal = 2132019644;
    public static final int map_type_satellite = 2132019645;
    public static final int menu_options = 2132019786;
    public static final int message_agent = 2132019795;
    public static final int nearby_sold_properties = 2132020022;
    public static final int nearby_sold_properties_error = 2132020023;
    public static final int no_agent_updates_available = 2132020068;
    public static final int office = 2132020222;
    public static final int open_address_desc = 2132020239;
    public static final int open_flood_maps_desc = 2132020242;
    public static final int open_home_times = 2132020244;
    public static final int overland_flow_paths = 2132020285;
    /**
     * phone relates to R$id.phoneEditText (2131364297) in the same way, as two unrelated
     * identifiers.
     */
    public static final int phone = 2132020376;
    public static final int please_wait = 2132020516;
    public static final int private_seller = 2132020628;
    public static final int property_details = 2132020711;
    public static final int property_email_enquiry = 2132020712;
    public static final int property_files_agent_photo = 2132020713;
    public static final int property_files_agent_section_title = 2132020714;
    public static final int property_files_disclaimer_message = 2132020717;
    public static final int property_files_enquiry_message = 2132020718;
    public static final int property_files_error_action = 2132020719;
    public static final int property_files_error_message = 2132020720;
    public static final int property_files_error_title = 2132020721;
    public static final int property_files_request_files = 2132020723;
    public static final int property_files_request_property_files = 2132020724;
    public static final int property_files_request_sent = 2132020725;
    public static final int property_files_request_sent_description = 2132020726;
    public static final int property_files_show_less = 2132020727;
    public static final int property_files_show_more = 2132020728;
    public static final int property_files_title = 2132020729;
    public static final int property_files_title_not_available = 2132020730;
    public static final int property_files_unlock_files = 2132020731;
    public static final int property_local_schools_title = 2132020737;
    public static final int property_partner_body1 = 2132020739;
    public static final int property_partner_body2 = 2132020740;
    public static final int property_partner_heading = 2132020741;
    public static final int property_viewing_tracker_enquiry_make = 2132020745;
    public static final int property_vt_booking_cancelled = 2132020746;
    public static final int property_vt_email_advertiser = 2132020747;
    public static final int property_vt_error_title = 2132020748;
    public static final int property_vt_watchlist_error = 2132020749;
    public static final int read_more = 2132020810;
    public static final int report_this_listing = 2132020910;
    public static final int request_a_viewing = 2132020912;
    public static final int see_all = 2132021093;
    /**
     * This names a plain string, separate from the quantity-based
     * R$plurals.see_all_property_details (2131886159); only the plurals entry varies its text with
     * a count.
     */
    public static final int see_all_prop_details = 2132021097;
    public static final int see_less = 2132021101;
    public static final int share_chooser_title = 2132021227;
    public static final int share_listing = 2132021230;
    public static final int share_property_listing_text = 2132021232;
    /**
     * sms_template_property and sms_template_property_not_logged_in are two distinct resources,
     * 2132021296 and 2132021297. Nothing here links them, so the choice between them rests with
     * the caller.
     */
    public static final int sms_template_property = 2132021296;
    public static final int sms_template_property_not_logged_in = 2132021297;
    public static final int thinking_of_selling = 2132021555;
    public static final int title_report_listing = 2132021604;
    public static final int trade_me_property_partner_title = 2132021715;
    public static final int view_more_from_this_office = 2132021833;
    public static final int viewing_request_blurb = 2132021841;
    public static final int viewing_request_submitted = 2132021842;
}
