/*
 * Declares a suspending lookup that returns matching scores for a batch of listing ids.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.api

import nz.co.fenrevel.feature.jobs.strong.candidate.api.model.CandidateMatchingScores

interface StrongCandidateRepository {
    suspend fun getMatchingScoreForListing(listingIds: List<Long>) : CandidateMatchingScores
}
