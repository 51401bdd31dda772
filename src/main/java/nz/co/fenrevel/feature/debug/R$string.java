/*
 * Gives int handles for two string resources, the analytics log and application config labels.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int analytics_log = 2132017431;
    public static final int application_config = 2132017446;
}
