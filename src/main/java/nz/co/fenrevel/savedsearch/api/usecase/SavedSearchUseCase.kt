/*
 * Declares how callers get saved searches of one SavedSearchType as a nullable flow of
 * SavedSearchItem lists, hand in favourite results, and look up an item or FavouriteSearch by
 * favourite id.
 */
package nz.co.fenrevel.savedsearch.api.usecase

import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.FavouriteResultType

import kotlinx.coroutines.flow.Flow

public interface SavedSearchUseCase {

    /**
     * Omitted arguments mean an empty query, indices 0 to 2, offset 0 and rowCount 3.
     */
    public suspend fun retrieveSavedSearchWithInfoFlow(
        searchType: SavedSearchType,
        query: Map<String, Any> = mapOf(),
        startIndex: Int = 0,
        endIndex: Int = 2,
        forceReload: Boolean = false,
        offset: Int = 0,
        rowCount: Int = 3
    ): Flow<List<SavedSearchItem>>?

    public fun onSavedSearchFavouriteCallback(
        result: FavouriteResultType,
        savedSearchItem: SavedSearchItem
    ): Boolean

    public fun savedSearchItem(favouriteId: String): SavedSearchItem?

    public fun savedSearchFavoriteItem(favouriteId: String): FavouriteSearch?
}
