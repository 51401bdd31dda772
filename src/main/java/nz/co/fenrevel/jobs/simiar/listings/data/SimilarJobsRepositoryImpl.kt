/*
 * Fetches similar listings for one listing id through a Retrofit API and maps the body with
 * SimilarJobsMapper. getMatchingJobs forwards to getSimilarJobs only when it has an id. Any
 * non-successful HTTP response is raised as an HttpException instead of being returned.
 */
package nz.co.fenrevel.jobs.simiar.listings.data

import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService
import retrofit2.HttpException

class SimilarJobsRepositoryImpl(private val retrofitService: RetrofitService) : SimilarJobsRepository {

    // The api itself is only created on first use of the inner lazy value.
    private val similarJobsApi: Lazy<SimilarJobsApi> by lazy {
        lazy { retrofitService.retrofit.create(SimilarJobsApi::class.java) }
    }

    override suspend fun getSimilarJobs(
        listingId: String,
        context: MatchingContext,
        includeDescription: Boolean
    ): JobMatchingListings? {
        // The API object is created here on the first call. The context reaches the request as its
        // value property.
        val response = similarJobsApi.value.retrieveSimilarListings(listingId, context.value, includeDescription)
        // A successful response with no body still maps to null.
        if (response.isSuccessful) {
            return SimilarJobsMapper.map(response.body())
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getMatchingJobs(
        listingId: String?,
        context: MatchingContext,
        includeDescription: Boolean
    ): JobMatchingListings? {
        // A null id returns null with no network call.
        return listingId?.let {
            getSimilarJobs(it, context, includeDescription)
        }
    }

}
