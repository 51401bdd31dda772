/*
 * Models a search suggestions payload as three optional lists, each read from its own PascalCase
 * JSON key by kotlinx.serialization.
 */
package nz.co.fenrevel.jobs.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so a payload lacking a key still decodes, leaving that list null.
 */
@Serializable
data class JobsSearchSuggestions(
    @SerialName("CategorySuggestions")
    val categorySuggestions: List<CategorySuggestion>? = null,
    @SerialName("AutoSuggestions")
    val autoSuggestions: List<AutoSuggestions>? = null,
    @SerialName("StoreSuggestions")
    val storeSuggestions: List<StoreSuggestion>? = null
)
