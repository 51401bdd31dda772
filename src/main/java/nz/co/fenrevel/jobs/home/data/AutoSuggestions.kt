/*
 * Maps a serialized suggestion with the JSON keys SearchTerm and CategoryId; either value may be
 * null.
 */
package nz.co.fenrevel.jobs.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AutoSuggestions(
    @SerialName("SearchTerm") val searchTerm: String?,
    @SerialName("CategoryId") val categoryId: Int?
)
