/*
 * Fetches matching scores for a batch of listings: it wraps the IDs in a request, calls the
 * Retrofit API built on first use, rejects non-2xx responses and maps the body through
 * StrongCandidateMapper.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository
import nz.co.fenrevel.feature.jobs.strong.candidate.api.model.CandidateMatchingScores
import nz.co.fenrevel.feature.jobs.strong.candidate.network.RetrofitService
import retrofit2.HttpException

@Instrumented
internal class StrongCandidateRepositoryImpl(
    private val retrofitService: RetrofitService,
) : StrongCandidateRepository {

    // Holds a lazily created Lazy; the API instance is resolved through .value on each use
    private val strongCandidateApi by lazy {
        lazy {
            retrofitService.retrofit.create(StrongCandidateApi::class.java)
        }
    }

    override suspend fun getMatchingScoreForListing(listingIds: List<Long>): CandidateMatchingScores {
        val request = MatchingScoreRequest(listingIds)
        val response = strongCandidateApi.value.getMatchingScores(request)

        // A non-2xx status reaches the caller as HttpException, so the mapper only ever sees
        // successful responses.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // body() can still be null on success; the mapper turns that into an unsuccessful, empty
        // result.
        val responseBody = response.body()
        return StrongCandidateMapper.map(responseBody)
    }
}
