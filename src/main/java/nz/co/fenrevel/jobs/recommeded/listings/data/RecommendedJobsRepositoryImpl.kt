/*
 * Serves recommended and matching job listings by two routes: a Retrofit API created from the
 * shared Retrofit instance, and the wrapper's listing API. Both ask for 1 to 50 items with no
 * ETag. The context overload returns the mapped body or throws on a non-2xx status. The
 * no-argument overload returns an empty list when the response is null.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJobs
import nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService
import nz.co.fenrevel.wrapper.FenreVelWrapper
import retrofit2.HttpException

@Instrumented
internal class RecommendedJobsRepositoryImpl (
    private val retrofitService: RetrofitService,
    private val wrapper: FenreVelWrapper
) : RecommendedJobsRepository, SeeAllJobsRepository {

    /**
     * Built on first access, so the Retrofit instance is used only once a context-based request
     * runs.
     */
    private val recommendedJobsApi: Lazy<RecommendedJobsApi> = lazy {
        retrofitService.retrofit.create(RecommendedJobsApi::class.java)
    }

    @Throws(Exception::class)
    override suspend fun getRecommendedJobs(context: MatchingContext, includeDescription: Boolean): JobMatchingListings? {
        val result = recommendedJobsApi.value.retrieveRecommendedListings(
            eTag = null,
            minItems = 1,
            maxItems = 50,
            context = context.value,
            includeDescription = includeDescription
        )

        if (result.isSuccessful) {
            // A successful response with no body maps to null.
            return RecommendedJobsMapper.map(result.body())
        } else {
            // The exception holds the failed Response, so callers can read its status code.
            throw HttpException(result)
        }
    }

    override suspend fun getRecommendedJobs(): RecommendedJobs {
        val response = wrapper.listingApi.retrieveJobsRecommendations(
            includeDescription = true,
            minItems = 1,
            maxItems = 50,
            context = MatchingContext.RECOMMENDED_SRP.value,
            eTag = null
        )

        // A null response gives an empty list and a null request id.
        return RecommendedJobs(
            response?.recommendedJobs?.map { it.toRecommendedJob() } ?: emptyList(),
            response?.requestId
        )
    }

    @Throws(Exception::class)
    override suspend fun getMatchingJobs(listingId: String?, context: MatchingContext,  includeDescription: Boolean): JobMatchingListings? {
        // listingId is not passed on, so every listing gets the same results for a given context.
        return getRecommendedJobs(context, includeDescription)
    }

    companion object
}
