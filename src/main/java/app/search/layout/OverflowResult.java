/*
 * Immutable value object whose equals, hashCode and toString all cover visibleCount and
 * shouldShowOverflow.
 */
package app.search.layout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Result of overflow detection: how many items are visible and whether overflow is shown.
 */
@Instrumented
public final class OverflowResult {
    public final int visibleCount;
    public final boolean shouldShowOverflow;

    /**
     * Both values are stored as given; nothing checks that visibleCount is non-negative or that it
     * agrees with the flag.
     */
    public OverflowResult(int visibleCount, boolean shouldShowOverflow) {
        this.visibleCount = visibleCount;
        this.shouldShowOverflow = shouldShowOverflow;
    }

    @Override public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OverflowResult)) return false;
        OverflowResult that = (OverflowResult) other;
        if (this.visibleCount != that.visibleCount) return false;
        return this.shouldShowOverflow == that.shouldShowOverflow;
    }

    @Override public final int hashCode() {
        int result = Integer.hashCode(this.visibleCount);
        // With visibleCount 3 and shouldShowOverflow true the hash is 31*3+1231 = 1324; with false
        // it is 31*3+1237 = 1330.
        result = 31 * result + Boolean.hashCode(this.shouldShowOverflow);
        return result;
    }

    @Override @NotNull public final String toString() {
        return "OverflowResult(visibleCount=" + this.visibleCount + ", shouldShowOverflow=" + this.shouldShowOverflow + ")";
    }
}
