/*
 * Serializable score-lookup response; kotlinx.serialization maps the capitalised JSON keys Success
 * and Data onto these properties.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CandidateMatchingScoresResponse(
    @SerialName("Success")
    val success: Boolean,
    @SerialName("Data")
    val data: List<MatchingScoreResponse>,
)
