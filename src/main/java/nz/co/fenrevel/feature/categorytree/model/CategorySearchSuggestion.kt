package nz.co.fenrevel.feature.categorytree.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Return a list of suggested categories based on a search query, a current search string, a category ID or a combination of the three.
 *
 * @property categorySuggestions an array of categories suggested given the search criteria
 */
@Instrumented
data class CategorySearchSuggestion @JsonCreator constructor(
    @param:JsonProperty("CategorySuggestions") val categorySuggestions: List<CategorySuggestion>? = null
)
