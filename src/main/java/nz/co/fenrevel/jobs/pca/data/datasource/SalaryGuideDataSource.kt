/*
 * Passes calls straight to the wrapper: category and trend fetches go to its salary guide API
 * unchanged, and the website base URL comes from its environment.
 */
package nz.co.fenrevel.jobs.pca.data.datasource

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideCategories
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideTrends

class SalaryGuideDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun retrieveSalaryGuideCategories(): SalaryGuideCategories {
        return wrapper.salaryGuideApi.retrieveSalaryGuideCategories()
    }

    /**
     * regionId is passed on as given; the repository sends null for national trends.
     */
    suspend fun retrieveSalaryGuideTrend(canonicalUrl: String, regionId: Int?): SalaryGuideTrends {
        return wrapper.salaryGuideApi.retrieveSalaryGuideTrend(canonicalUrl, regionId)
    }

    fun getBaseWebsiteUrl(): String {
        return wrapper.environment.websiteUrl
    }

    companion object
}
