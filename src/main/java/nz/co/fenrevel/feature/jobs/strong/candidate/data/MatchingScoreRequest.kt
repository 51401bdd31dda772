/*
 * Serializable payload that carries listing ids under the JSON key ListingIds.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchingScoreRequest(
    @SerialName("ListingIds")
    val listingIds: List<Long>
)
