/*
 * Fetches favourite searches for one search type and favourite categories, and merges them into a
 * single FavouriteSearchesContainer. Each source goes through performGetOperation and is reduced
 * to a nullable container; categories are first converted with toFavouriteSearchesContainer. The
 * merged flow goes to a FavouriteSearchCache, whose asyncStateFlow is what callers observe.
 * refreshFavourites asks that same cache to rebuild from a new merged flow.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.favourite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.extension.performGetOperation
import nz.co.fenrevel.fenrevel.extension.valueOrNull
import nz.co.fenrevel.savedsearch.utils.toFavouriteSearchesContainer
import nz.co.fenrevel.fenrevel.feature.home.property.util.combineFavoriteSearchContainers
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search.RecentSearchType
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

class FavouriteSearchRepository(private val favouriteSearchDataSource: FavouriteSearchDataSource) {
    /**
     * Shared by favourites and refreshFavourites, so both act on the same cached state flow.
     */
    private var cache: FavouriteSearchCache = FavouriteSearchCache()

    private suspend fun favouriteSearches(type: RecentSearchType): Flow<FavouriteSearchesContainer?> = performGetOperation {
        favouriteSearchDataSource.favouriteSearches(type)
    }.map { apiResponse ->
        apiResponse.valueOrNull()
    }

    private suspend fun favouriteCategories(): Flow<FavouriteSearchesContainer?> =
        performGetOperation {
            favouriteSearchDataSource.favouriteCategories()
        }.map { apiResponse ->
            apiResponse.valueOrNull()
                ?.toFavouriteSearchesContainer()
        }

    suspend fun favouriteSearchesAndCategories(
        type: RecentSearchType
    ): Flow<FavouriteSearchesContainer> = favouriteSearches(type)
        .combine(favouriteCategories()) { favouriteSearchesContainer, favouriteCategoriesContainer ->
            combineFavoriteSearchContainers(favouriteSearchesContainer, favouriteCategoriesContainer)
        }.flowOn(Dispatchers.IO)

    suspend fun favourites(
        recentSearchType: RecentSearchType
    ): StateFlow<Async<FavouriteSearchesContainer>?> {
        cache.buildCache { favouriteSearchesAndCategories(recentSearchType) }

        return cache.asyncStateFlow
    }

    suspend fun refreshFavourites(recentSearchType: RecentSearchType) {
        cache.rebuild { favouriteSearchesAndCategories(recentSearchType) }
    }
}
