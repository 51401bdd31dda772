/*
 * Provides the single shared back-navigation NavigationEvent; with no equals override, instances
 * compare by identity.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class BackNavigation extends NavigationEvent {
    @NotNull
    public static final BackNavigation INSTANCE = new BackNavigation();
}
