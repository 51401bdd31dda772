/*
 * Holds the int resource IDs of the tracked-homes strings, which callers pass to a resource lookup
 * such as getString to get the text; the ints themselves carry no text.
 */
package nz.co.fenrevel.tracked_homes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * These are compile-time int constants, so code using them holds copies of the values, and
     * changing one here needs every user recompiled.
     */
    public static final int confirmation_header = 2132018025;

    public static final int confirmation_message = 2132018026;

    public static final int confirmation_negative = 2132018027;

    public static final int confirmation_positive = 2132018028;

    public static final int tracked_homes_add = 2132021670;

    public static final int tracked_homes_error_action = 2132021682;

    public static final int tracked_homes_error_message = 2132021683;

    public static final int tracked_homes_error_title = 2132021684;

    public static final int tracked_homes_logged_out_action = 2132021685;

    public static final int tracked_homes_logged_out_message = 2132021686;

    public static final int tracked_homes_logged_out_title = 2132021687;

    public static final int tracked_homes_title = 2132021688;
}
