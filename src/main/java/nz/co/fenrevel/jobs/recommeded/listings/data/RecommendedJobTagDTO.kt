/*
 * One tag of a recommended job; a missing Name key leaves name null.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedJobTagDTO(
    @SerialName("Name")
    val name: String? = null
)
