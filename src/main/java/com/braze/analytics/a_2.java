/*
 * Empty final class that implements the empty b_2 interface.
 */
package com.braze.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class a_2 implements b_2 {
}
