/*
 * One tag's name; a missing "Name" key decodes to null.
 */
package nz.co.fenrevel.jobs.simiar.listings.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimilarJobTagDTO(
    @SerialName("Name")
    val name: String? = null
)
