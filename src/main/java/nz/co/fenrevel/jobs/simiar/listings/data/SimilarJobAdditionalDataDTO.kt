/*
 * Holds optional extra details for a similar job listing: bullet-point text and tags, each null
 * when absent.
 */
package nz.co.fenrevel.jobs.simiar.listings.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimilarJobAdditionalDataDTO(
    @SerialName("BulletPoints")
    val bulletPoints: List<String>? = null,
    @SerialName("Tags")
    val tags: List<SimilarJobTagDTO>? = null
)
