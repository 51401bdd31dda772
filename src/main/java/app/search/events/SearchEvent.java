/*
 * Abstract, stateless base type extended by Dismiss, NavigateToCategory and UpdateSearchResults.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SearchEvent {}
