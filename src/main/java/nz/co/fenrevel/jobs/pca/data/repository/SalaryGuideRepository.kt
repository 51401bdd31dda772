/*
 * Turns salary guide responses from SalaryGuideDataSource into app models: categories become
 * SalaryHomeData, and trends become SalaryGuideData. Each call fetches again, and nothing is
 * cached between calls.
 */
package nz.co.fenrevel.jobs.pca.data.repository

import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.data.SalaryHomeData
import nz.co.fenrevel.jobs.pca.data.datasource.SalaryGuideDataSource

class SalaryGuideRepository(private val dataSource: SalaryGuideDataSource) {

    @Throws(Exception::class)
    suspend fun getSalaryGuideCategories(): SalaryHomeData {
        val categories = dataSource.retrieveSalaryGuideCategories()
        return SalaryHomeData.fromWrapper(categories)
    }

    @Throws(Exception::class)
    suspend fun getSalaryGuideTrends(canonicalUrl: String, regionId: Int?): SalaryGuideData {
        val wrapperData = dataSource.retrieveSalaryGuideTrend(canonicalUrl, regionId)
        return SalaryGuideData.fromWrapper(wrapperData)
    }

    @Throws(Exception::class)
    suspend fun getNationalSalaryGuideTrends(canonicalUrl: String): SalaryGuideData {
        val wrapperData = dataSource.retrieveSalaryGuideTrend(canonicalUrl, null)
        return SalaryGuideData.fromWrapper(wrapperData)
    }

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun getBaseWebsiteUrl(): String {
        return dataSource.getBaseWebsiteUrl()
    }
}
