/*
 * Identifiers of two integer resources, 0x7F0B006E and 0x7F0B006F, not the limit values
 * themselves.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
    public static final int profile_certificate_limit = 2131427438;
    public static final int profile_education_limit = 2131427439;
}
