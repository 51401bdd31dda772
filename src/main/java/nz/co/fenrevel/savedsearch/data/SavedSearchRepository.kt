/*
 * Fetches saved searches and saved categories from SavedSearchDataStore on the injected dispatcher
 * and merges them into one FavouriteSearchesContainer flow, with category entries appended after
 * search entries.
 */
package nz.co.fenrevel.savedsearch.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.utils.toFavouriteSearchesContainer
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parseOrNull

internal class SavedSearchRepository(
    internal val dataStore: SavedSearchDataStore,
    private val sessionManager: SessionManager,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun retrieveSearches(
        type: SavedSearchType,
        query: Map<String, Any>
    ): Flow<FavouriteSearchesContainer> =
        if (sessionManager.isSessionInitialised) {
            flow {
                // A null data-store result becomes a RuntimeException thrown inside the flow, so
                // it reaches collectors.
                val savedSearchList: FavouriteSearchesContainer =
                    withContext(dispatcher) {
                        dataStore.searchResult(type, query)
                    }
                    ?: throw RuntimeException("API call failed or returned null")
                emit(savedSearchList)
            }
        } else {
            // This is checked when retrieveSearches is called, not when its flow is collected, so
            // callers get this exception at once.
            throw IllegalStateException("User is not authenticated")
        }


    suspend fun retrieveCategories(
    ): Flow<FavouriteSearchesContainer?> {
        // The categories request runs on this call, before collection; flowOf then emits the
        // resulting value, which may be null.
        val value = withContext(dispatcher) {
            getAPIResult { dataStore.fetchCategories() }.parseOrNull {
                it.toFavouriteSearchesContainer()
            }
        }
        return flowOf(value)
    }

    /**
     * Each emission copies the search container, so 3 searches plus 2 categories give 5 entries
     * with the searches first; a null categories container adds none.
     */
    suspend fun retrieveSavedSearchAndCategories(
        filter: SavedSearchType, query: Map<String, Any>,
    ): Flow<FavouriteSearchesContainer> {
        // retrieve and combine the search
        return combine(
            (retrieveSearches(filter, query)),
            (retrieveCategories())
        ) { searches, categories ->
            searches.copy(favouriteSearches = searches.favouriteSearches.orEmpty() + categories?.favouriteSearches.orEmpty())
        }.flowOn(dispatcher)

    }
}
