/*
 * Integer ids of the property home screen's string resources, covering titles, onboarding text,
 * error messages, tooltips and accessibility descriptions. Each id is resolved through Android's
 * resource lookup to text in the device's locale. Because the fields are compile-time constants,
 * their values are copied into the code that reads them.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int content_cards_title = 2132018042;

    public static final int content_desc_back_button = 2132018044;

    public static final int conversational_search_subtitle = 2132018081;

    public static final int conversational_search_title = 2132018082;

    /**
     * The prefix and the suffix are two separate ids, so each part is resolved on its own.
     */
    public static final int homeTitlePrefix = 2132019044;

    public static final int homeTitleSuffix = 2132019045;

    public static final int homeowner_onboarding_button_text = 2132019114;

    public static final int homeowner_onboarding_subtitle = 2132019115;

    public static final int homeowner_onboarding_title = 2132019116;

    public static final int my_homes = 2132019986;

    /**
     * Three numbered popup texts share the single popup title below, and each text has its own id
     * to resolve.
     */
    public static final int my_homes_onboarding_popup_text_1 = 2132019987;

    public static final int my_homes_onboarding_popup_text_2 = 2132019988;

    public static final int my_homes_onboarding_popup_text_3 = 2132019989;

    public static final int my_homes_onboarding_popup_title = 2132019990;

    public static final int new_badge = 2132020033;

    public static final int oops_generic_error_message = 2132020238;

    public static final int poi_tooltip_body = 2132020585;

    public static final int poi_tooltip_title = 2132020586;

    public static final int properties_i_m_tracking = 2132020706;

    public static final int recent_search_error = 2132020831;

    public static final int see_all = 2132021093;

    public static final int suggested_for_you = 2132021429;

    public static final int tracked_homes_error_message = 2132021683;

    public static final int tracked_homes_error_title = 2132021684;

    /**
     * These are paired messages, with one id for each outcome of a watchlist change.
     */
    public static final int watchlist_item_added = 2132021864;

    public static final int watchlist_item_removed = 2132021865;

}
