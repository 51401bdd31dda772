/*
 * Holds one dimension resource ID as a compile-time int constant.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int swipe_refresh_resting_position = 2131166778;
}
