/*
 * Abstract, stateless base type for navigation events, extended here by BackNavigation.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class NavigationEvent {}
