/*
 * Holds 25 seconds converted to milliseconds, 25000, as an int.
 */
package com.braze.communication;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.concurrent.TimeUnit;

@Instrumented
public abstract class c_2 {
    public static final int a = ((int) TimeUnit.SECONDS.toMillis(25));
}
