/*
 * Local search event carrying the new query text. Equality, hashing and toString all derive from
 * newQuery alone.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QueryChanged(val newQuery: String) : LocalSearchEvent() {
    override fun equals(other: Any?): Boolean {
        // Comparison is by string content, so two events with identical text are equal even when
        // created separately.
        if (this === other) return true
        if (other !is QueryChanged) return false

        if (newQuery != other.newQuery) return false

        return true
    }

    override fun hashCode(): Int {
        return newQuery.hashCode()
    }

    override fun toString(): String {
        return "QueryChanged(newQuery=$newQuery)"
    }
}
