/*
 * Carries a category id as a SearchEvent whose equality, hash and string form all derive from that
 * single int, so two events with the same id compare equal and can serve as the same map key.
 */
package app.search.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class NavigateToCategory extends SearchEvent {
    public final int categoryId;

    public NavigateToCategory(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToCategory)) return false;
        NavigateToCategory that = (NavigateToCategory) other;
        return this.categoryId == that.categoryId;
    }

    @Override public final int hashCode() {
        // Integer.hashCode returns the int itself, so categoryId 7 hashes to 7 and equal events
        // hash alike.
        return Integer.hashCode(this.categoryId);
    }

    @Override @NotNull public final String toString() {
        return "NavigateToCategory(categoryId=" + this.categoryId + ")";
    }
}
