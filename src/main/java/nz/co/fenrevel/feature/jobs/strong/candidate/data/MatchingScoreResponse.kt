/*
 * Deserializes one listing's matching-score entry, binding the capitalized JSON keys to Kotlin
 * properties.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
internal data class MatchingScoreResponse(
    @SerialName("ListingId") val listingId: Long,
    @SerialName("Score") val score: Double,
    @SerialName("IsMatching") val isMatching: Boolean,
)
