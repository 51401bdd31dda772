/*
 * Retrofit description of the recent searches endpoint. The relative path resolves against the
 * service's base url, and a null category_ids is left out of the query string.
 */
package nz.co.fenrevel.recentsearch.network.api

import nz.co.fenrevel.recentsearch.network.model.RecentSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The member's recent searches, as [nz.co.fenrevel.recentsearch.data.RecentSearchDataSource] reads them.
 */
internal interface RecentSearchApi {

    @GET("v1/Search/RecentSearches.json")
    suspend fun recentSearches(
        @Query("category_ids") categoryIds: String? = null,
        @Query("return_favourite_id") returnFavouriteId: Boolean = false,
    ): List<RecentSearchResponse>
}
