/*
 * Identifier of one boolean resource, 2131034118, which is 0x7F050006 in hex.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
    public static final int device_wide_tall = 2131034118;
}
