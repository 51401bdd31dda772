/*
 * Maps the point-of-interest feature's string resource names to int identifiers, one public static
 * final constant per string, in alphabetical order. As compile-time constants, the values are
 * inlined into code that reads them. Renaming or removing a constant therefore breaks those
 * references at compile time, while the numeric values themselves must stay in step with the app's
 * resource table.
 */
package nz.co.fenrevel.feature.property.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {

    /**
     * The poi_action_ constants cover labels and dialog text for user actions: changing or
     * choosing a location, deleting, confirming, refreshing and saving.
     */
    public static final int poi_action_change_location = 2132020517;

    public static final int poi_action_choose_on_map = 2132020518;

    public static final int poi_action_delete_description = 2132020520;

    public static final int poi_action_delete_dialog_message = 2132020521;

    public static final int poi_action_delete_dialog_title = 2132020522;

    public static final int poi_action_ok = 2132020524;

    public static final int poi_action_refresh = 2132020525;

    public static final int poi_action_save = 2132020526;

    public static final int poi_action_save_this_address = 2132020528;

    public static final int poi_address_bar_placeholder = 2132020529;

    public static final int poi_address_info_text = 2132020530;

    public static final int poi_apply = 2132020531;

    public static final int poi_button_login = 2132020532;

    public static final int poi_cancel = 2132020533;

    public static final int poi_clear_all = 2132020534;

    /**
     * The poi_content_description_ constants group the accessibility text for the current-location
     * control, the two map types and the pin.
     */
    public static final int poi_content_description_current_location = 2132020535;

    public static final int poi_content_description_hybrid_map = 2132020536;

    public static final int poi_content_description_normal_map = 2132020537;

    public static final int poi_content_description_pin = 2132020538;

    public static final int poi_delete = 2132020539;

    public static final int poi_delete_success_snackbar_message = 2132020540;

    /**
     * The poi_error_ constants cover failures when saving or deleting a place, the ldp section's
     * title and description, location fetching, location permission and a missing network.
     */
    public static final int poi_error_delete_save_place = 2132020541;

    public static final int poi_error_general_save_place = 2132020542;

    public static final int poi_error_ldp_description = 2132020543;

    public static final int poi_error_ldp_title = 2132020544;

    public static final int poi_error_location_fetching = 2132020545;

    public static final int poi_error_location_permission = 2132020546;

    public static final int poi_error_no_network = 2132020547;

    public static final int poi_info_description = 2132020548;

    public static final int poi_info_max_time_content_description = 2132020549;

    public static final int poi_info_title = 2132020550;

    /**
     * The poi_ldp_ constants sit together only because the list is alphabetical. They share that
     * prefix with no other tie shown here.
     */
    public static final int poi_ldp_add_first_address = 2132020551;

    public static final int poi_ldp_save_a_new_place = 2132020552;

    public static final int poi_ldp_see_all = 2132020554;

    public static final int poi_ldp_title = 2132020555;

    public static final int poi_ldp_view_travel_time = 2132020556;

    public static final int poi_ldp_view_travel_time_description = 2132020557;

    public static final int poi_location_search_no_results = 2132020558;

    public static final int poi_message_login_error_generic = 2132020559;

    /**
     * These three constants form one empty state for saved places: an action label, a description
     * and a title.
     */
    public static final int poi_saved_empty_action_label = 2132020561;

    public static final int poi_saved_empty_description = 2132020562;

    public static final int poi_saved_empty_title = 2132020563;

    public static final int poi_saved_label = 2132020564;

    /**
     * The optional label constant has a matching description constant directly below it. Code that
     * shows one typically needs the other.
     */
    public static final int poi_saved_label_optional = 2132020569;

    public static final int poi_saved_label_optional_description = 2132020570;

    public static final int poi_saved_place_snackbar_message = 2132020573;

    public static final int poi_saved_preferred_transport = 2132020574;

    public static final int poi_saved_title = 2132020575;

    public static final int poi_selected_location_content_description = 2132020576;

    /**
     * The poi_title_ constants supply screen and section headings, from choosing a point on the
     * map to listing saved places.
     */
    public static final int poi_title_address = 2132020577;

    public static final int poi_title_choose_a_point = 2132020578;

    public static final int poi_title_login_error_generic = 2132020579;

    public static final int poi_title_max_travel_time = 2132020580;

    public static final int poi_title_recent = 2132020581;

    public static final int poi_title_save_new_place = 2132020582;

    public static final int poi_title_saved_place = 2132020583;

    public static final int poi_title_saved_places = 2132020584;

    /**
     * The list ends here. A new constant goes wherever its name falls alphabetically, not at the
     * end.
     */
    public static final int poi_travel_time = 2132020592;
}
