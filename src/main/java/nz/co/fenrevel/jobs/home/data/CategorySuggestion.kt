/*
 * Describes a category suggestion read from JSON, where id and name cannot be null and the
 * AncestorsNames list, stored as parents, may be null.
 */
package nz.co.fenrevel.jobs.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CategorySuggestion(
    @SerialName("Id") val id: Int,
    @SerialName("Name") val name: String,
    @SerialName("AncestorsNames") val parents: List<String>?,
)
