/*
 * Declares the two salary guide reads: the available categories, and the trend data for one
 * category's canonical url. RegionId defaults to null, which drops that query parameter, and the
 * canonical url is query-encoded.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideCategories
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideTrends
import retrofit2.http.GET
import retrofit2.http.Query

@Instrumented
interface SalaryGuideApi {

    /**
     * Get the salary guide categories
     */
    @GET("v1/Jobs/SalaryTrends/AvailableCategories.json")
    suspend fun retrieveSalaryGuideCategories(): SalaryGuideCategories

    /**
     * Get salary guide trend data
     */
    @GET("v1/Jobs/SalaryTrends/TrendData.json")
    suspend fun retrieveSalaryGuideTrend(
        @Query("CanonicalUrl") canonicalUrl: String,
        @Query("RegionId") regionId: Int? = null
    ): SalaryGuideTrends
}
