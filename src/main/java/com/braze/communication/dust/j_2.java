/*
 * Empty interface declaring no methods.
 */
package com.braze.communication.dust;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface j_2 {
}
