/*
 * Holds a recommended job's extra data. If the BulletPoints or Tags key is missing, that list
 * stays null.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedJobAdditionalDataDTO(
    @SerialName("BulletPoints")
    val bulletPoints: List<String>? = null,
    @SerialName("Tags")
    val tags: List<RecommendedJobTagDTO>? = null
)
