/*
 * Keeps an in-memory list of recent search items loaded from a repository and answers lookups and
 * favourite changes against it. retrieveRecentSearch fills the list, so the lookup and update
 * methods find nothing until it has run, and firstRecentSearch throws on an empty list.
 * loadSearchResponseForRecentSearch fills in one item on demand: it runs that item's saved search
 * through the support API and takes the first listing's picture and the favourite settings from
 * the response. The frequency updates and the favourite callback replace matching entries with
 * copies and reassign the whole list, then return either the new list or the changed item.
 */
package nz.co.fenrevel.recentsearch.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository
import nz.co.fenrevel.recentsearch.util.EmailFavoriteState
import nz.co.fenrevel.recentsearch.util.PushFavoriteState
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
class DefaultRecentSearchUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    private val supportAPI: SearchSupportAPI,
    private val categoryManager: CategoryManager,
    private val logger: Logger,
) : RecentSearchUseCase {

    /**
     * The single cached list. It is never changed in place; every update builds a new list and
     * assigns it here, and the public mutators return that new list.
     */
    private var recentSearchItems: List<RecentSearchItem> = emptyList()

    override suspend fun retrieveRecentSearch(
        categoryIds: String?,
        returnFavouriteId: Boolean,
    ): List<RecentSearchItem>? {
        return try {
            // Any exception from the repository makes the method return null and leaves the cached
            // list as it was.
            val result = recentSearchRepository.recentSearch(categoryIds, returnFavouriteId)
            // Keep previously loaded items, only refreshing their favourite id
            recentSearchItems = result
                .map { item -> recentSearchItems.find { item.id == it.id }?.copy(favouriteId = item.favouriteId) ?: item }
            recentSearchItems
        } catch (exception: Exception) {
            null
        }
    }

    override fun recentSearchItem(recentSearchId: String): RecentSearchItem? {
        return recentSearchItems.find { it.id == recentSearchId }
    }

    /**
     * Returns -1 when no item has this id.
     */
    override fun recentSearchItemIndex(recentSearchId: String): Int {
        return recentSearchItems.indexOfFirst { it.id == recentSearchId }
    }

    override fun firstRecentSearch(): RecentSearchItem {
        // Throws NoSuchElementException while the list is empty.
        return recentSearchItems.first()
    }

    override suspend fun loadSearchResponseForRecentSearch(
        recentSearchId: String,
        defaultPushFrequency: PushFrequency,
    ): List<RecentSearchItem> {
        var fetchedItem: RecentSearchItem? = null
        // This loop only records fetchedItem; the cached list is rebuilt afterwards from that
        // result.
        recentSearchItems.forEach {
            // Fetches at most once per item: an item is skipped if it already has an image URL or
            // has been fetched before, so repeated calls with the same id make no network request.
            if (it.id == recentSearchId && it.imageUrl == null && !it.isSearchResponseFetched) {
                val searchResponse = retrieveSearchInformation(recentSearchItem = it)
                // Replaces every "thumb" in the first listing's picture href with "plus". The URL
                // stays null if there is no response or no listings.
                val url = searchResponse?.listings?.firstOrNull()?.pictureHref?.replace("thumb", "plus")
                val favouriteId = searchResponse?.favouriteId
                // With a null response the copy gets a null favouriteId, EmailFrequency.NONE and
                // the caller's default push frequency, and it is still marked as fetched.
                val favouriteFrequency = searchResponse?.favouriteFrequency ?: EmailFrequency.NONE
                val favouritePushFrequency = searchResponse?.favouritePushFrequency ?: defaultPushFrequency
                fetchedItem = it.copy(
                    favouriteId = favouriteId,
                    favouriteFrequency = favouriteFrequency,
                    favouritePushFrequency = favouritePushFrequency,
                    imageUrl = url,
                    isSearchResponseFetched = true,
                )
            } else {
                it
            }
        }
        // The matching entry is replaced only when a fetch took place; otherwise the list keeps
        // the same items.
        recentSearchItems = recentSearchItems.map { current -> if (current.id == recentSearchId) fetchedItem ?: current else current }
        return recentSearchItems
    }

    override fun updateRecentSearchPushFrequency(
        favouriteId: String?,
        pushFrequency: PushFrequency?,
    ): List<RecentSearchItem> {
        recentSearchItems = recentSearchItems.map {
            // Matching is by favouriteId, not by item id. A null favouriteId matches every item
            // that has no favourite.
            if (it.favouriteId == favouriteId) {
                // A null pushFrequency leaves the item's existing value unchanged.
                it.copy(favouritePushFrequency = pushFrequency ?: it.favouritePushFrequency)
            } else {
                it
            }
        }
        return recentSearchItems
    }

    override fun updateRecentSearchEmailFrequency(
        favouriteId: String?,
        favouriteFrequency: EmailFrequency?,
    ): List<RecentSearchItem> {
        recentSearchItems = recentSearchItems.map {
            if (it.favouriteId == favouriteId) {
                // A null frequency keeps the current email frequency.
                it.copy(favouriteFrequency = favouriteFrequency ?: it.favouriteFrequency)
            } else {
                it
            }
        }
        return recentSearchItems
    }

    private suspend fun retrieveSearchInformation(recentSearchItem: RecentSearchItem): SearchResponse? {
        var searchResponse: SearchResponse? = null
        // Returns null when the item has no parameter state; loadSearchResponseForRecentSearch
        // then applies its defaults.
        val parameterState = recentSearchItem.getParameterState() ?: return null
        // Uses -1 when the item has no category, so the category lookup below can still run.
        val categoryId = recentSearchItem.getCategory()?.toInt() ?: -1
        val category = categoryManager.getCategoryOrNullByIdSuspending(categoryId)
        // Without a known category, the search runs against the item's own searchApi. With a
        // category, it uses the category's mcat, or an empty string when mcat is null.
        val searchFlow = if (category == null) {
            supportAPI.executeSearch(
                recentSearchItem.searchApi,
                parameterState,
                1,
            )
        } else {
            supportAPI.executeSearch(
                category.mcat ?: "",
                parameterState,
                1,
                null,
            )
        }
        // Suspends until the flow completes and keeps only the last emitted response. It returns
        // null if the flow emits nothing.
        searchFlow.collectLatest {
            searchResponse = it
        }
        return searchResponse
    }

    override fun onRecentSearchFavouriteCallback(
        result: FavouriteResultType,
        searchResponse: RecentSearchItem,
    ): RecentSearchItem? {
        // Result types not listed here return null and leave the list unchanged.
        return when (result) {
            is FavouriteResultType.AddFavourite -> {
                updateRecentSearchEmailFavoriteState(
                    favoriteState = EmailFavoriteState.ADD,
                    searchResponse = searchResponse,
                    searchId = result.searchId,
                    favouriteId = result.favouriteId,
                    emailFrequency = result.emailFrequency,
                )
            }

            is FavouriteResultType.DeleteFavourite -> {
                updateRecentSearchEmailFavoriteState(
                    favoriteState = EmailFavoriteState.REMOVE,
                    searchResponse = searchResponse,
                    searchId = result.searchId,
                    favouriteId = result.favouriteId,
                    emailFrequency = EmailFrequency.NONE,
                )
            }

            is FavouriteResultType.EmailFrequencyUpdate -> {
                updateRecentSearchEmailFavoriteState(
                    favoriteState = EmailFavoriteState.UPDATE,
                    searchResponse = searchResponse,
                    searchId = result.searchId,
                    favouriteId = result.favouriteId,
                    emailFrequency = result.emailFrequency,
                )
            }

            is FavouriteResultType.PushFrequencyAdd -> {
                updateRecentSearchPushFavoriteState(
                    pushFavoriteState = PushFavoriteState.ADD,
                    searchResponse = searchResponse,
                    searchId = result.searchId,
                    favouriteId = result.favouriteId,
                    pushFrequency = result.pushFrequency,
                )
            }

            is FavouriteResultType.PushFrequencyUpdate -> {
                updateRecentSearchPushFavoriteState(
                    pushFavoriteState = PushFavoriteState.UPDATE,
                    searchResponse = searchResponse,
                    searchId = result.searchId,
                    favouriteId = result.favouriteId,
                    pushFrequency = result.pushFrequency,
                )
            }

            else -> null
        }
    }

    private fun updateRecentSearchEmailFavoriteState(
        favoriteState: EmailFavoriteState,
        searchResponse: RecentSearchItem,
        searchId: String?,
        favouriteId: String?,
        emailFrequency: EmailFrequency,
    ): RecentSearchItem {
        // The new item is copied from the passed-in item, not from the cached one.
        val emailSearchResponse = when (favoriteState) {
            EmailFavoriteState.ADD -> {
                searchResponse.copy(
                    favouriteId = favouriteId,
                    favouriteFrequency = emailFrequency,
                )
            }

            EmailFavoriteState.REMOVE -> {
                // Removing also clears the push frequency, so no favourite settings remain on the
                // item.
                searchResponse.copy(
                    favouriteId = null,
                    favouriteFrequency = EmailFrequency.NONE,
                    favouritePushFrequency = PushFrequency.NONE,
                )
            }

            EmailFavoriteState.UPDATE -> {
                // ADD and UPDATE build the same copy and leave the push frequency untouched.
                searchResponse.copy(
                    favouriteId = favouriteId,
                    favouriteFrequency = emailFrequency,
                )
            }
        }

        // The entry is replaced by the result's searchId. If no item has that id, the list is
        // unchanged but the copy is still returned.
        recentSearchItems = recentSearchItems.map {
            if (it.id == searchId) {
                emailSearchResponse
            } else {
                it
            }
        }
        return emailSearchResponse
    }

    private fun updateRecentSearchPushFavoriteState(
        pushFavoriteState: PushFavoriteState,
        searchResponse: RecentSearchItem,
        searchId: String?,
        favouriteId: String?,
        pushFrequency: PushFrequency,
    ): RecentSearchItem {
        val pushSearchResponse = when (pushFavoriteState) {
            // ADD and UPDATE produce identical copies and leave the email frequency as it was.
            PushFavoriteState.ADD -> searchResponse.copy(favouriteId = favouriteId, favouritePushFrequency = pushFrequency)
            PushFavoriteState.UPDATE -> searchResponse.copy(favouriteId = favouriteId, favouritePushFrequency = pushFrequency)
        }
        // Replaces the entry by searchId in the same way as the email update.
        recentSearchItems = recentSearchItems.map {
            if (it.id == searchId) {
                pushSearchResponse
            } else {
                it
            }
        }
        return pushSearchResponse
    }
}
