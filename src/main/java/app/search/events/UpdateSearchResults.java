/*
 * Wraps a category id in a SearchEvent compared by value; it matches NavigateToCategory field for
 * field but is a separate type, so the two never compare equal even with the same id.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class UpdateSearchResults extends SearchEvent {
    public final int categoryId;

    public UpdateSearchResults(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateSearchResults)) return false;
        UpdateSearchResults that = (UpdateSearchResults) other;
        return this.categoryId == that.categoryId;
    }

    @Override public final int hashCode() {
        // Hash is categoryId itself via Integer.hashCode, consistent with equals comparing only
        // that field.
        return Integer.hashCode(this.categoryId);
    }

    @Override @NotNull public final String toString() {
        return "UpdateSearchResults(categoryId=" + this.categoryId + ")";
    }
}
