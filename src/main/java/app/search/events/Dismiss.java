/*
 * Defines a field-less SearchEvent exposed as one shared INSTANCE, with value equality so any two
 * Dismiss objects count as equal.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class Dismiss extends SearchEvent {
    @NotNull
    public static final Dismiss INSTANCE = new Dismiss();

    @Override public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Dismiss)) return false;
        return true;
    }

    @Override @NotNull public final String toString() {
        return "Dismiss";
    }

    @Override public final int hashCode() {
        // Fixed hash for every instance, which agrees with equals treating all Dismiss objects as
        // equal.
        return 1147193587;
    }
}
