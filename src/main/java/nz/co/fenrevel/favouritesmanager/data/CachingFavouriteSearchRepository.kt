/*
 * Serves favourite searches, categories and sellers from the data source, turning each Async
 * result into a nullable value so that any non-success becomes null. Paginated searches are
 * fetched directly and bypass the cache. getFavourites loads the cache through buildCache with the
 * type's searches merged with the categories, and refreshFavourites calls rebuild with the same
 * loader.
 */
package nz.co.fenrevel.favouritesmanager.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository
import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.savedsearch.utils.toFavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSellersContainer

internal class CachingFavouriteSearchRepository(
    private val favouriteSearchDataSource: FavouriteSearchDataSource
) : FavouriteSearchRepository {
    /**
     * The one cache instance shared by getFavourites and refreshFavourites, so a refresh acts on
     * the state those callers observe.
     */
    private var cache = FavouriteSearchCache()

    override suspend fun favouriteSearchesPaginated(
        type: RecentSearchType,
        page: Int,
        rows: Int
    ): FavouriteSearchesContainer? {
        // A failed page gives null instead of throwing.
        val result = favouriteSearchDataSource.favouriteSearchesPaginated(
            type = type,
            page = page,
            rows = rows
        ).valueOrNull()
        return result
    }

    override suspend fun favouriteCategories(): Flow<FavouriteCategoriesContainer?> {
        return performGetOperation {
            favouriteSearchDataSource.favouriteCategories()
        }.map {
            // An error gives a null emission, not an exception.
            it.valueOrNull()
        }
    }

    override suspend fun favouriteSellers(): Flow<FavouriteSellersContainer?> {
        return performGetOperation {
            favouriteSearchDataSource.favouriteSellers()
        }.map {
            it.valueOrNull()
        }
    }

    override suspend fun getFavourites(type: RecentSearchType): Flow<FavouriteSearchesContainer?> {
        // The type only shapes the cached data if this call is the one that loads it.
        cache.buildCache { favouriteSearchesAndCategories(type) }
        // A null state and a non-success state both map to null for collectors.
        return cache.asyncStateFlow.map { it?.valueOrNull() }
    }

    override suspend fun refreshFavourites(type: RecentSearchType) {
        cache.rebuild { favouriteSearchesAndCategories(type) }
    }

    /**
     * The searches of [type] followed by the favourite categories as searches; a failed load of
     * either gives an empty part.
     */
    private suspend fun favouriteSearchesAndCategories(type: RecentSearchType): Flow<FavouriteSearchesContainer> =
        performGetOperation {
            favouriteSearchDataSource.favouriteSearches(type)
        }.map {
            // combine emits only after both single-emission flows have emitted once.
            it.valueOrNull()
        }.combine(favouriteCategories()) { searches, categories ->
            val categorySearches = categories?.toFavouriteSearchesContainer()?.favouriteSearches.orEmpty()
            (searches ?: FavouriteSearchesContainer()).let {
                // For example, 2 searches and 3 categories give 5 entries, the searches first; if
                // the searches fail, only the 3 category entries remain.
                it.copy(favouriteSearches = it.favouriteSearches.orEmpty() + categorySearches)
            }
        }
}
