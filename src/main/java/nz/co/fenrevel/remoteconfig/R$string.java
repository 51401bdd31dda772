/*
 * String resource IDs for the expired and expires date labels shown on config entries.
 */
package nz.co.fenrevel.remoteconfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int config_expired_date = 2132018000;
    public static final int config_expires_date = 2132018001;
}
