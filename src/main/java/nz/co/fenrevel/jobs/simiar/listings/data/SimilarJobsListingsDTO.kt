/*
 * Top-level body of the similar-listings reply, pairing the listings with a request id; neither
 * field has a default value.
 */
package nz.co.fenrevel.jobs.simiar.listings.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimilarJobsListingsDTO(
    @SerialName("JobListings")
    val similarListings: List<SimilarJobListingSummaryDTO>,
    @SerialName("RequestId")
    val requestId: String?
)
