/*
 * Empty interface with no methods, implemented by a_2 in this package.
 */
package com.braze.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface b_2 {
}
