/*
 * Converts the network DTOs into the feature's API model, copying each listing's score fields one
 * by one.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.strong.candidate.api.model.CandidateMatchingScores
import nz.co.fenrevel.feature.jobs.strong.candidate.api.model.MatchingScore

@Instrumented
internal object StrongCandidateMapper {

    /**
     * A null dto, such as an empty response body, maps to success false with an empty data list
     * instead of throwing.
     */
    fun map(dto: CandidateMatchingScoresResponse?): CandidateMatchingScores {
        return CandidateMatchingScores(
            success = dto?.success ?: false,
            data = dto?.data?.map { mapScore(it) }.orEmpty(),
        )
    }

    private fun mapScore(dto: MatchingScoreResponse): MatchingScore {
        return MatchingScore(
            listingId = dto.listingId,
            score = dto.score,
            isMatching = dto.isMatching,
        )
    }
}
