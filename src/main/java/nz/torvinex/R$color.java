/*
 * Holds one color resource ID, resolved to an actual color value at run time.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int viewing_time_accent = 2131101355;
}
