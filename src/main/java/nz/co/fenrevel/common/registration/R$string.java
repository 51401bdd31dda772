/*
 * Holds generated string resource ids as compile-time int constants. A value can be passed as
 * resourceId to ResourceResolver.getString, which AndroidResourceResolver resolves through
 * Context.getString. Values are distinct and rise in declaration order, from 2132017341 to
 * 2132021897. Because they are constants, each is inlined into the classes that read it, so a
 * changed value takes effect there only after recompiling. No constructor is declared, so Java
 * adds a public no-argument one, but with only static fields an instance holds nothing.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$string {
    public static final int address_required = 2132017341;
    public static final int already_have_account = 2132017426;
    public static final int and = 2132017432;
    public static final int australia = 2132017504;
    public static final int birth_day_empty_error = 2132017582;
    public static final int birth_day_error = 2132017583;
    public static final int birth_month_error = 2132017584;
    public static final int birth_year_error = 2132017585;
    public static final int birthday = 2132017586;
    public static final int button_agree = 2132017685;
    public static final int button_back = 2132017687;
    public static final int button_cancel = 2132017690;
    public static final int button_create = 2132017699;
    public static final int button_next = 2132017711;
    /**
     * cancel (2132017819) and button_cancel (2132017690) are different constants with different
     * values. Using one where the other was meant resolves a different resource even though the
     * names look alike.
     */
    public static final int cancel = 2132017819;
    public static final int cant_find_address = 2132017824;
    public static final int check_junk = 2132017906;
    public static final int city_is_required = 2132017917;
    public static final int confirm_create = 2132018008;
    public static final int confirm_details = 2132018010;
    public static final int confirmation_description_format = 2132018024;
    public static final int confirmation_title_format = 2132018029;
    public static final int create_password = 2132018141;
    public static final int create_username = 2132018147;
    public static final int create_username_content = 2132018148;
    public static final int delivery_city_hint = 2132018267;
    public static final int delivery_postcode_hint = 2132018276;
    public static final int delivery_suburb_hint = 2132018278;
    public static final int email_address = 2132018416;
    public static final int email_unavailable = 2132018484;
    public static final int exit = 2132018671;
    public static final int exit_registration = 2132018673;
    public static final int exit_registration_message = 2132018674;
    public static final int find_my_postcode = 2132018880;
    public static final int first_name = 2132018900;
    public static final int first_name_error_message = 2132018901;
    public static final int full_last_name = 2132018966;
    public static final int hide = 2132019018;
    public static final int i_am_over_18 = 2132019137;
    public static final int invalid_email_error = 2132019191;
    public static final int invalid_first_name = 2132019192;
    public static final int invalid_last_name = 2132019194;
    /**
     * These entries are not in name order: invalid_password_fenrevel comes after
     * invalid_password_space and holds the highest of the five values, 2132019200. Declaration
     * order here follows the values, not the names, so an entry cannot be located by alphabetical
     * position.
     */
    public static final int invalid_password_max_length = 2132019196;
    public static final int invalid_password_password = 2132019197;
    public static final int invalid_password_quotes = 2132019198;
    public static final int invalid_password_space = 2132019199;
    public static final int invalid_password_fenrevel = 2132019200;
    public static final int last_name_error_message = 2132019357;
    public static final int location_header_description = 2132019484;
    public static final int log_in = 2132019493;
    public static final int name_header_subtitle = 2132020007;
    public static final int name_header_title = 2132020008;
    public static final int new_zealand = 2132020056;
    /**
     * next (2132020057) is separate from button_next (2132017711) above; the two are not
     * interchangeable ids.
     */
    public static final int next = 2132020057;
    public static final int no_results_address_hint = 2132020101;
    public static final int no_results_address_title = 2132020102;
    public static final int password = 2132020304;
    public static final int password_content_error = 2132020305;
    public static final int password_empty = 2132020306;
    public static final int password_length_error = 2132020308;
    public static final int phone_number = 2132020379;
    public static final int phone_number_error = 2132020380;
    public static final int postcode_required = 2132020603;
    /**
     * The link and suffix pairs, privacy_link and privacy_link_suffix here and terms_link and
     * terms_link_suffix below, are each two distinct adjacent values. A caller resolving both
     * needs one getString call per field.
     */
    public static final int privacy_link = 2132020622;
    public static final int privacy_link_suffix = 2132020623;
    public static final int privacy_policy = 2132020624;
    public static final int privacy_policy_title = 2132020625;
    public static final int register_business_url = 2132020867;
    public static final int registration_email_description = 2132020869;
    public static final int registration_failed = 2132020870;
    public static final int required = 2132020935;
    public static final int select_closest_town = 2132021110;
    public static final int select_region = 2132021117;
    public static final int show = 2132021273;
    public static final int sign_up = 2132021283;
    public static final int start_typing_adddress = 2132021381;
    public static final int street_address = 2132021395;
    public static final int street_address_required = 2132021397;
    public static final int suburb_required = 2132021411;
    public static final int terms_and_conditions = 2132021508;
    public static final int terms_and_conditions_title = 2132021509;
    public static final int terms_link = 2132021511;
    public static final int terms_link_suffix = 2132021512;
    public static final int terms_prefix = 2132021513;
    public static final int too_young_error = 2132021623;
    public static final int top_bar_step = 2132021626;
    public static final int update_details = 2132021754;
    public static final int username = 2132021774;
    public static final int username_contents_error = 2132021775;
    public static final int username_empty_error = 2132021776;
    public static final int username_header_description = 2132021777;
    public static final int username_header_title = 2132021778;
    public static final int username_invalid_character = 2132021780;
    public static final int username_invalid_domain = 2132021781;
    public static final int username_length_exceeded_error = 2132021782;
    /**
     * The username entries from 2132021774 to 2132021784 are mostly consecutive. The step from
     * username_invalid_character at 2132021780 and username_header_title at 2132021778 skips a
     * value, so ids here cannot be found by counting from a neighbour.
     */
    public static final int username_suggestion = 2132021783;
    public static final int username_taken_error = 2132021784;
    public static final int verify_content = 2132021819;
    public static final int verify_details = 2132021820;
    public static final int verify_email_address = 2132021821;
    public static final int what_address = 2132021874;
    public static final int what_address_content = 2132021875;
    public static final int what_is_your_dob = 2132021881;
    public static final int what_is_your_dob_content = 2132021882;
    public static final int what_is_your_email = 2132021883;
    public static final int what_is_your_mobile = 2132021884;
    public static final int what_is_your_mobile_content = 2132021885;
    public static final int what_is_your_name = 2132021886;
    /**
     * The last and largest value, 2132021897, stays below Integer.MAX_VALUE of 2147483647, so
     * every constant here is a positive int.
     */
    public static final int where_are_you = 2132021897;
}
