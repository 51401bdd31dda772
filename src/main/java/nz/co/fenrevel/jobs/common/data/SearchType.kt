/*
 * Search categories, each paired with a public label string.
 */
package nz.co.fenrevel.jobs.common.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SearchType(val value: String) {
    RECENT_SEARCH("Recent search"),
    FAVOURITE_SEARCH("Saved search"),
    ALL("All")
}
