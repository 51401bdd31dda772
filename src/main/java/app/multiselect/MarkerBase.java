/*
 * Empty abstract base type with no state or behaviour, extended by MarkerImpl.
 */
package app.multiselect;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class MarkerBase {
}
