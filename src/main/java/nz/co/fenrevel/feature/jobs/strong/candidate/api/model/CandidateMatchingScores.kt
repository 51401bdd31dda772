/*
 * Result of a score lookup: a success flag and the scores for each listing.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.api.model

data class CandidateMatchingScores(
    val success: Boolean,
    val data: List<MatchingScore>,
)
