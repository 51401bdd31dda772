/*
 * Loads saved searches into an in-memory list, fetches listings for a window of that list, and
 * applies favourite add, delete and email-frequency results to it. retrieveSaveSearch reads the
 * repository's first emission, keeps searches whose category matches the search type, drops
 * duplicate favourite ids and builds items, reusing cached ones that already hold listings.
 * retrieveSavedSearchWithInfoFlow reloads when needed, runs one search per item in the requested
 * window and emits the list up to that window's end. Most methods read or replace
 * savedSearchItems, so the id lookups at the end return null until a load has filled it.
 */
package nz.co.fenrevel.savedsearch.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.helper.getParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.utils.EmailFavoriteState
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
internal class DefaultSavedSearchUseCase(
    private val repository: SavedSearchRepository,
    private val supportAPI: SearchSupportAPI,
    private val categoryManager: CategoryManager,
    private val logger: Logger,
) : SavedSearchUseCase {

    /**
     * Shared cache. Methods assign a new list rather than editing this one, but retrieveSaveSearch
     * changes reused items in place.
     */
    var savedSearchItems: List<SavedSearchItem> = emptyList()

    /**
     * Returns null when the response or its searches are null or nothing matches. The cache is
     * then left as it was, because the also step does not run.
     */
    suspend fun retrieveSaveSearch(
        searchType: SavedSearchType,
        query: Map<String, Any>,
    ): List<SavedSearchItem>? =
        repository.retrieveSavedSearchAndCategories(searchType, query)
            .first()
            ?.favouriteSearches?.filter { search ->
                searchType.categoryId.any {
                    // A null category never matches. For example, the prefix "12" matches "1234"
                    // but not "2312".
                    search.category?.startsWith(
                        prefix = it
                    ) == true
                }
            }
            ?.distinctBy { it.favouriteId }
            ?.takeIf { it.isNotEmpty() }
            ?.map { search ->
                // Reuse an already loaded item so its listings are kept
                val item = savedSearchItems.firstOrNull {
                    // Only items that already have listings are reused. Any other item is rebuilt
                    // with displaySearchDetails set to true and no listings.
                    it.favouriteId == search.favouriteId && it.listings != null
                }
                // The reused object is updated in place, so the old cache and the new list share
                // it. Missing email or push options become fromInt(0).
                item?.apply {
                    savedSearch = search
                    favouriteFrequency = EmailFrequency.fromInt(
                        search.emailOptions?.toInt() ?: 0
                    )
                    favouritePushFrequency =
                        PushFrequency.fromInt(search.favouritePushFrequency?.toInt() ?: 0)
                }
                    ?: SavedSearchItem(
                        favouriteId = search.favouriteId,
                        savedSearch = search,
                        searchOption = search.option,
                        favouriteFrequency = EmailFrequency.fromInt(
                            search.emailOptions?.toInt() ?: 0
                        ),
                        favouritePushFrequency = PushFrequency.fromInt(
                            search.favouritePushFrequency?.toInt() ?: 0
                        ),
                        displaySearchDetails = true
                    )
            }
            ?.also {
                savedSearchItems = it
            }

    /**
     * Returns null when the parameter state is missing or the category is not found. Otherwise it
     * returns the last response the search flow emitted before finishing, or null if it emitted
     * none.
     */
    suspend fun retrieveSearchInformation(
        favouriteSearch: FavouriteSearch,
        rowCount: Int,
    ): SearchResponse? {
        var searchResponse: SearchResponse? = null
        val parameters = favouriteSearch.getParameterState() ?: return searchResponse
        // A categoryId that is not numeric is looked up as -1.
        val category = categoryManager.getCategoryOrNullByIdSuspending(
            favouriteSearch.categoryId.toIntOrNull() ?: -1
        ) ?: return searchResponse
        supportAPI.executeSearch(
            mcat = category.mcat.orEmpty(),
            searchParameters = parameters,
            rowCount = rowCount,
        ).collectLatest {
            searchResponse = it
        }
        return searchResponse
    }

    override suspend fun retrieveSavedSearchWithInfoFlow(
        searchType: SavedSearchType,
        query: Map<String, Any>,
        startIndex: Int,
        endIndex: Int,
        forceReload: Boolean,
        offset: Int,
        rowCount: Int,
    ): Flow<List<SavedSearchItem>> =
        flow {
            // Reload the saved searches when asked to or when nothing is cached yet
            if (forceReload || savedSearchItems.isEmpty()) {
                // The return value is not used, because the reload works through the cache it
                // fills. If it returns null, the old cache stays in use.
                retrieveSaveSearch(searchType, query)
            }
            // The window is shifted by offset and clamped to the list. For example, with 10 items,
            // start 2, end 5 and offset 4, the window is 6 until 9. An end of 20 clamps to 10.
            val fromIndex = (startIndex + offset).coerceIn(0, savedSearchItems.size)
            // Clamping to fromIndex keeps the range non-negative, so the loop may run zero times.
            val toIndex = (endIndex + offset).coerceIn(fromIndex, savedSearchItems.size)
            val updatedItems = savedSearchItems.toMutableList()
            for (index in fromIndex until toIndex) {
                val item = updatedItems[index]
                val savedSearch = item.savedSearch ?: continue
                val results = retrieveSearchInformation(savedSearch, rowCount)
                // A search that returns no response stores null listings, which also clears any
                // listings loaded earlier.
                updatedItems[index] = item.copy(listings = results?.listings)
            }
            savedSearchItems = updatedItems
            // Emits every item from 0 up to toIndex, not just the window, so callers paging
            // forward receive a growing prefix.
            emit(savedSearchItems.subList(0, toIndex))
        }

    /**
     * Result types other than the three handled return false and leave the cache unchanged.
     */
    override fun onSavedSearchFavouriteCallback(
        result: FavouriteResultType,
        savedSearchItem: SavedSearchItem,
    ): Boolean =
        when (result) {
            is FavouriteResultType.AddFavourite ->
                updateRecentSearchEmailFavoriteState(
                    EmailFavoriteState.ADD,
                    savedSearchItem,
                    result.favouriteId,
                    result.emailFrequency,
                )

            is FavouriteResultType.DeleteFavourite ->
                updateRecentSearchEmailFavoriteState(
                    EmailFavoriteState.REMOVE,
                    savedSearchItem,
                    result.favouriteId,
                    EmailFrequency.NONE,
                )

            is FavouriteResultType.EmailFrequencyUpdate ->
                updateRecentSearchEmailFavoriteState(
                    EmailFavoriteState.UPDATE,
                    savedSearchItem,
                    result.favouriteId,
                    result.emailFrequency,
                )

            else -> false
        }

    /**
     * Returns true only for REMOVE. ADD and UPDATE build the same copy with the new email
     * frequency.
     */
    fun updateRecentSearchEmailFavoriteState(
        favoriteState: EmailFavoriteState,
        savedSearchItem: SavedSearchItem,
        favouriteId: String?,
        emailFrequency: EmailFrequency,
    ): Boolean {
        var shouldRemove = false
        val newFavouriteItem =
            when (favoriteState) {
                EmailFavoriteState.ADD -> {
                    savedSearchItem.copy(
                        favouriteFrequency = emailFrequency,
                    )
                }

                EmailFavoriteState.UPDATE -> {
                    savedSearchItem.copy(
                        favouriteFrequency = emailFrequency,
                    )
                }

                EmailFavoriteState.REMOVE -> {
                    shouldRemove = true
                    savedSearchItem.copy(
                        favouriteId = "",
                        favouriteFrequency = EmailFrequency.NONE,
                        favouritePushFrequency = PushFrequency.NONE,
                    )
                }
            }

        // First drops items whose id is already empty, then swaps in the replacement for the
        // matching id. If favouriteId is null or not cached, nothing is replaced.
        savedSearchItems =
            savedSearchItems.filter { it.favouriteId != "" }.map { item ->
                if (item.favouriteId == favouriteId) {
                    newFavouriteItem
                } else {
                    item
                }
            }

        if (shouldRemove) {
            // A REMOVE replacement carries an empty id, so this second filter removes it. For
            // example, removing "7" from ["5", "7"] leaves ["5"].
            savedSearchItems = savedSearchItems.filter { it.favouriteId != "" }
        }
        return shouldRemove
    }

    override fun savedSearchFavoriteItem(favouriteId: String): FavouriteSearch? {
        return savedSearchItem(favouriteId)?.savedSearch
    }

    /**
     * Returns the first cached item with this id, or null before any load.
     */
    override fun savedSearchItem(favouriteId: String): SavedSearchItem? {
        return savedSearchItems.firstOrNull { it.favouriteId == favouriteId }
    }
}
