/*
 * Declares one boolean resource id, read with Resources.getBoolean. The value returned can differ
 * with the device configuration in force when it is read.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
    public static final int defaultToWideSearchLayout = 2131034117;
}
