/*
 * Holds one suggestion: its type and name, plus optional subtitle, logo, store path and category
 * id, all defaulting to null.
 */
package nz.co.fenrevel.search.suggestions.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SuggestionState(
    val suggestionType: SuggestionType,
    val name: String,
    val subTitle: String? = null,
    val logo: String? = null,
    val storePath: String? = null,
    val categoryId: Int? = null
)
