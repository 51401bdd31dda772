/*
 * Declares one Retrofit endpoint that posts listing IDs and receives their candidate matching
 * scores.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.data

import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Instrumented
@JvmSuppressWildcards
internal interface StrongCandidateApi {

    /**
     * Returns the raw Response so the caller checks the status code itself.
     */
    @POST("v1/Jobs/Listings/CandidateMatchingScore.json")
    suspend fun getMatchingScores(
        @Body request: MatchingScoreRequest,
    ): Response<CandidateMatchingScoresResponse>
}
