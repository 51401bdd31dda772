/*
 * Holds generated layout resource ids as compile-time int constants, distinct and rising in
 * declaration order. Being constants, they are copied at compile time into each class that reads
 * them.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$layout {
    public static final int address_suggestion_dropdown_layout = 2131558467;
    public static final int address_suggestion_popup_layout = 2131558468;
    public static final int confirmation_activity = 2131558781;
    public static final int personal_registration_activity = 2131559285;
    /**
     * These four entries and the activity entry above hold consecutive values, 2131559285 through
     * 2131559289, but each is its own constant and none is computed from another.
     */
    public static final int personal_registration_email_content = 2131559286;
    public static final int personal_registration_location_content = 2131559287;
    public static final int personal_registration_name_content = 2131559288;
    public static final int personal_registration_username_content = 2131559289;
    public static final int progress_dialog_layout = 2131559312;
    public static final int registration_activity = 2131559340;
    public static final int registration_base_fragment = 2131559341;
    public static final int registration_confirmation_dialog_layout = 2131559342;
}
