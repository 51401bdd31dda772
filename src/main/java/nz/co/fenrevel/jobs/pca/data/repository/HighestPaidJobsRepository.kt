/*
 * Forwards highest-paid job requests to HighestPaidJobsDataSource without changing arguments or
 * results.
 */
package nz.co.fenrevel.jobs.pca.data.repository

import nz.co.fenrevel.jobs.pca.data.datasource.HighestPaidJobsDataSource
import nz.co.fenrevel.wrapper.model.Listing

class HighestPaidJobsRepository(private val dataSource: HighestPaidJobsDataSource) {
    /**
     * Declares Exception for Java callers; nothing is caught here, so data source failures
     * propagate.
     */
    @Throws(Exception::class)
    suspend fun getHighestPaidJobs(
        categoryIDString: String,
        regionIdString: String?
    ): List<Listing> {
        return dataSource.searchHighestPaidJobs(
            categoryIDString,
            regionIdString
        )
    }
}
