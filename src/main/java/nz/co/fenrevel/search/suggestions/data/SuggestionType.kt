/*
 * Lists the three kinds a suggestion can be: search term, category or store.
 */
package nz.co.fenrevel.search.suggestions.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SuggestionType {
    SearchTerm, Category, Store
}
