/*
 * Provides a single shared SystemEvent instance; without an equals override, instances compare by
 * identity.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class RetrySearch extends SystemEvent {
    @NotNull
    public static final RetrySearch INSTANCE = new RetrySearch();
}
