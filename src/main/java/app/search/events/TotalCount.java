/*
 * Pairs an int count with the isCountTruncated flag in an immutable value object whose equals,
 * hashCode and toString all cover both fields.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class TotalCount {
    public final int count;
    public final boolean isCountTruncated;

    public TotalCount(int count, boolean isCountTruncated) {
        this.count = count;
        this.isCountTruncated = isCountTruncated;
    }

    @Override public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TotalCount)) return false;
        TotalCount that = (TotalCount) other;
        // Count is checked first, so objects with different counts return false without the flag
        // being read.
        if (this.count != that.count) return false;
        return this.isCountTruncated == that.isCountTruncated;
    }

    @Override public final int hashCode() {
        int result = Integer.hashCode(this.count);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so count 5 hashes to 31*5+1231
        // = 1386 when the flag is true and 1392 when it is false.
        result = 31 * result + Boolean.hashCode(this.isCountTruncated);
        return result;
    }

    @Override @NotNull public final String toString() {
        return "TotalCount(count=" + this.count + ", isCountTruncated=" + this.isCountTruncated + ")";
    }
}
