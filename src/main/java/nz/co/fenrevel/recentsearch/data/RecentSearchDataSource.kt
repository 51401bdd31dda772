/*
 * Wraps the recent searches endpoint for the repository, building the Retrofit api from the shared
 * service and passing each call's arguments and response through unchanged.
 */
package nz.co.fenrevel.recentsearch.data

import nz.co.fenrevel.recentsearch.network.api.RecentSearchApi
import nz.co.fenrevel.recentsearch.network.client.RetrofitService
import nz.co.fenrevel.recentsearch.network.model.RecentSearchResponse

class RecentSearchDataSource internal constructor(retrofitService: RetrofitService) {

    /**
     * Built on the first call, not at construction.
     */
    private val api: RecentSearchApi by lazy { retrofitService.retrofit.create(RecentSearchApi::class.java) }

    internal suspend fun recentSearches(categoryIds: String?, returnFavouriteId: Boolean): List<RecentSearchResponse> =
        api.recentSearches(categoryIds, returnFavouriteId)
}
