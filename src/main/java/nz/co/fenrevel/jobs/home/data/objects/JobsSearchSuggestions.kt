/*
 * Bundles the category, auto and store suggestion lists for a jobs search into one serializable
 * object.
 */
package nz.co.fenrevel.jobs.home.data.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so a payload missing a key still decodes, and callers must
 * null-check each list.
 */
@Serializable
@Instrumented
data class JobsSearchSuggestions(
    @SerialName("CategorySuggestions")
    val categorySuggestions: List<CategorySuggestion>? = null,
    @SerialName("AutoSuggestions")
    val autoSuggestions: List<AutoSuggestions>? = null,
    @SerialName("StoreSuggestions")
    val storeSuggestions: List<StoreSuggestion>? = null
)
