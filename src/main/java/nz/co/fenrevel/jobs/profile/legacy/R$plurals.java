/*
 * Identifiers of two plural-string resources under the 0x7F12 prefix, such as 0x7F12003A.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int next_role_titles_display = 2131886138;
    public static final int profile_steps_remaining = 2131886142;
}
