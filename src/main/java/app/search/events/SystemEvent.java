/*
 * Abstract, stateless base type extended by RetrySearch.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SystemEvent {}
