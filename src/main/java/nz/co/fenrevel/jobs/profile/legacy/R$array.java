/*
 * Android resource identifiers for two array resources; both share type byte 0x03, as in
 * 0x7F030007.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$array {
    public static final int profile_details_privacy_options_descriptions = 2130903047;
    public static final int profile_details_privacy_options_titles = 2130903048;
}
