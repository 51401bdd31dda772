/*
 * Holds int identifiers for the account package's string resources, for use with Android text
 * lookups. Each is a static final int literal, so reading code has the value copied in when it is
 * compiled. Every one is a plain int, so the compiler does not stop a string identifier from being
 * passed where a layout or id identifier is expected. Values rise with the names in alphabetical
 * order and skip numbers between some entries.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * This first entry, 2132017218, is the lowest string value. It lies above the single
     * navigation value 2131820544, so string identifiers never coincide with the other resource
     * types here.
     */
    public static final int account_choice_ends = 2132017218;
    public static final int account_confirm_log_out = 2132017220;
    public static final int account_log_out = 2132017227;
    /**
     * The account_my_details_ entries run from 2132017228 to 2132017246 with gaps such as
     * 2132017229 and 2132017233 that no name here uses. An entry therefore cannot be reached by
     * adding an offset to the first one.
     */
    public static final int account_my_details_account_heading = 2132017228;
    public static final int account_my_details_delivery_addresses = 2132017230;
    public static final int account_my_details_email = 2132017231;
    public static final int account_my_details_gender = 2132017232;
    public static final int account_my_details_landline = 2132017234;
    public static final int account_my_details_location = 2132017235;
    public static final int account_my_details_mobile = 2132017237;
    public static final int account_my_details_name = 2132017238;
    public static final int account_my_details_name_help_link = 2132017239;
    public static final int account_my_details_password = 2132017241;
    public static final int account_my_details_personal_heading = 2132017242;
    public static final int account_my_details_profile_pic_uploaded = 2132017243;
    public static final int account_my_details_title = 2132017244;
    public static final int account_my_details_travel_time = 2132017245;
    public static final int account_my_details_travel_time_saved_places = 2132017246;
    public static final int account_selling_options_title = 2132017278;
    public static final int account_statement = 2132017282;
    public static final int book_a_courier = 2132017607;
    public static final int button_ok = 2132017713;
    /**
     * change_email_invalid (2132017867) and change_email_required (2132017869) are not adjacent,
     * so each validation outcome must reference its own constant.
     */
    public static final int change_email_invalid = 2132017867;
    public static final int change_email_required = 2132017869;
    public static final int change_email_success_message = 2132017870;
    public static final int change_email_success_title = 2132017871;
    public static final int change_email_title = 2132017872;
    public static final int change_name_first_name_empty = 2132017873;
    public static final int change_name_title = 2132017876;
    /**
     * The password messages sort by name: new_password_empty (2132017879) comes before
     * new_password_too_short (2132017881), and both come before no_match (2132017882) because ne
     * sorts before no.
     */
    public static final int change_password_new_password_empty = 2132017879;
    public static final int change_password_new_password_too_short = 2132017881;
    public static final int change_password_no_match = 2132017882;
    public static final int change_password_title = 2132017885;
    public static final int change_phone_empty = 2132017887;
    public static final int change_phone_title = 2132017891;
    public static final int confirm_fingerprint_to_continue = 2132018017;
    public static final int connection_unavailable = 2132018030;
    public static final int discard = 2132018313;
    public static final int discard_changes = 2132018315;
    public static final int discard_unsaved_changes = 2132018316;
    public static final int enter_password_first_time_use = 2132018540;
    public static final int enter_password_to_continue = 2132018541;
    public static final int error_generic = 2132018580;
    public static final int feedback_new = 2132018812;
    /**
     * The six fingerprint_ strings take consecutive values from 2132018882 to 2132018887.
     * fingerprint_not_recognised and fingerprint_recognised differ by one, so picking the wrong
     * constant swaps failure and success text while still compiling.
     */
    public static final int fingerprint_authentication_decryption_error = 2132018882;
    public static final int fingerprint_enable_prompt_description = 2132018883;
    public static final int fingerprint_enable_prompt_title = 2132018884;
    public static final int fingerprint_lockout_description = 2132018885;
    public static final int fingerprint_not_recognised = 2132018886;
    public static final int fingerprint_recognised = 2132018887;
    /**
     * The eight in_trade_ strings take consecutive values from 2132019157 to 2132019164, ordered
     * by name, so confirmation comes first and yes_description comes last.
     */
    public static final int in_trade_confirmation = 2132019157;
    public static final int in_trade_no = 2132019158;
    public static final int in_trade_no_description = 2132019159;
    public static final int in_trade_subtitle = 2132019160;
    public static final int in_trade_success = 2132019161;
    public static final int in_trade_title = 2132019162;
    public static final int in_trade_yes = 2132019163;
    public static final int in_trade_yes_description = 2132019164;
    public static final int learn_more = 2132019371;
    public static final int logging_you_out = 2132019494;
    public static final int manage_choice_disclaimer = 2132019618;
    public static final int new_fingerprint_added_description = 2132020044;
    public static final int no_account_transactions = 2132020065;
    public static final int no_account_transactions_title = 2132020066;
    public static final int no_thanks = 2132020112;
    /**
     * The payment_template_ strings run from 2132020356 to 2132020367 with unused numbers such as
     * 2132020360 between them, so their order cannot be used to compute an entry.
     */
    public static final int payment_template_blank_message = 2132020356;
    public static final int payment_template_default = 2132020357;
    public static final int payment_template_edit_title = 2132020358;
    public static final int payment_template_learn_more = 2132020359;
    public static final int payment_template_remove_success = 2132020361;
    public static final int payment_template_save_success = 2132020362;
    public static final int payment_template_title = 2132020367;
    /**
     * percent_positive_feedback (2132020372) and positive_feedback (2132020598) are separate
     * strings; choosing one does not give the other.
     */
    public static final int percent_positive_feedback = 2132020372;
    public static final int please_wait = 2132020516;
    public static final int positive_feedback = 2132020598;
    /**
     * save_action_label (2132020997) and update_action_label (2132021752) are distinct constants.
     * Code that switches between saving and updating must pick the matching one.
     */
    public static final int save_action_label = 2132020997;
    public static final int select_closest_town = 2132021110;
    public static final int select_region = 2132021117;
    public static final int sell_charity_header_body = 2132021127;
    public static final int sell_charity_header_title = 2132021128;
    public static final int sell_select_photo = 2132021146;
    public static final int sign_in = 2132021282;
    public static final int title_account = 2132021562;
    public static final int update_action_label = 2132021752;
    /**
     * At 2132021770, this is the highest value across every resource class in this package.
     */
    public static final int use_password = 2132021770;
}
