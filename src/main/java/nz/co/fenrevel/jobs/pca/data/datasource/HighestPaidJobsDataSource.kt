/*
 * Searches jobs through the wrapper's search API, asking for five rows in one category sorted by
 * highest salary, and optionally narrowed to one region.
 */
package nz.co.fenrevel.jobs.pca.data.datasource

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

class HighestPaidJobsDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun searchHighestPaidJobs(
        categoryId: String,
        region: String?
    ): List<Listing> {
        // Default search parameters
        val searchParameters = mutableMapOf<String, Any>(
            "rows" to 5,
            "category" to categoryId,
            "sort_order" to "highestsalary"
        )
        // The region key is added only when a region is given; null leaves it out of the map.
        region?.let {
            searchParameters["region"] = it
        }

        val response = wrapper.searchApi.searchJobsSuspend(searchParameters)
        // A response with no body, or a body without listings, gives an empty list.
        return response.body()?.listings ?: emptyList()
    }

    companion object
}
