/*
 * Fetches search suggestions for a keyword with the category fixed, and sets every result limit to
 * zero when the keyword is empty; non-2xx responses throw.
 */
package nz.co.fenrevel.jobs.home.data.datasource

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.data.api.JobsSearchApi
import nz.co.fenrevel.jobs.home.data.objects.JobsSearchSuggestions
import nz.co.fenrevel.jobs.home.network.RetrofitService
import retrofit2.HttpException

@Instrumented
class JobsSearchDataSource(private val retrofitService: RetrofitService) {
    /**
     * The nested lazy makes this property a Lazy of the API, read through .value, and the Retrofit
     * proxy is built on the first read.
     */
    private val jobsSearchApi by lazy {
        lazy {
            retrofitService.retrofit.create(JobsSearchApi::class.java)
        }
    }

    suspend fun retrieveSearchSuggestions(
        keyword: String
    ): JobsSearchSuggestions? {
        // No suggestions are requested while the keyword is empty
        val response = jobsSearchApi.value.suggestions(
            searchString = keyword,
            categoryId = Integer.parseInt("5000"),
            maxRecentSearches = if (keyword.isEmpty()) 0 else 3,
            maxAutoSuggestions = if (keyword.isEmpty()) 0 else 3,
            maxCategorySuggestions = if (keyword.isEmpty()) 0 else 12
        )
        // A 2xx status returns the body, which may be null; any other status throws HttpException,
        // so callers must catch it.
        if (response.isSuccessful) {
            return response.body()
        }
        throw HttpException(response)
    }

}
