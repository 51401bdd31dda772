/*
 * Holds a single integer resource identifier constant for a view ID.
 */
package coil.base;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int coil_request_manager = 2131362426;
}
