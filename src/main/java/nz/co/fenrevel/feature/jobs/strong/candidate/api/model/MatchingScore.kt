/*
 * Pairs one listing's numeric score with a separate matching flag.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.api.model

data class MatchingScore(
    val listingId: Long,
    val score: Double,
    val isMatching: Boolean
)
