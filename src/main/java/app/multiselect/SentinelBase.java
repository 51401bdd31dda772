/*
 * Empty abstract base type with no state or behaviour, extended by SentinelImpl.
 */
package app.multiselect;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SentinelBase {
}
