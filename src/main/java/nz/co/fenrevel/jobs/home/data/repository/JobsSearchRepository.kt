/*
 * Passes a keyword search straight to the data source and returns its suggestions unchanged, with
 * no caching or mapping in between.
 */
package nz.co.fenrevel.jobs.home.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.data.datasource.JobsSearchDataSource
import nz.co.fenrevel.jobs.home.data.objects.JobsSearchSuggestions

@Instrumented
class JobsSearchRepository(
    private val datasource: JobsSearchDataSource,
) {


    /**
     * Exceptions from the data source reach the caller, and a null result is passed through as is.
     */
    @Throws(Exception::class)
    suspend fun retrieveSearchSuggestions(
        keyword: String
    ): JobsSearchSuggestions?{
        return datasource.retrieveSearchSuggestions(
            keyword
        )
    }
}
