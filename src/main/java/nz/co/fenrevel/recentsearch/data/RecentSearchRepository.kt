/*
 * Loads the signed-in member's recent searches through the data source on the given dispatcher,
 * then maps each network response into the public RecentSearchItem model. Entries without an id
 * are dropped, and missing numbers and frequencies are filled with defaults.
 */
package nz.co.fenrevel.recentsearch.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.network.model.RecentSearchResponse
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

class RecentSearchRepository(
    private val dataSource: RecentSearchDataSource,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * The member's recent searches, optionally only those of [categoryIds]; a signed-out member has none.
     */
    suspend fun recentSearch(categoryIds: String?, returnFavouriteId: Boolean): List<RecentSearchItem> {
        // The member check runs before any dispatcher switch, so a signed-out member costs no
        // request.
        if (sessionManager.memberId == null) return emptyList()
        return withContext(dispatcher) {
            // Failures from the request are not caught here and reach the caller, and mapNotNull
            // keeps the response order. For example, three responses where the second lacks an id
            // give two items.
            dataSource.recentSearches(categoryIds, returnFavouriteId).mapNotNull { it.toRecentSearchItem() }
        }
    }

    private fun RecentSearchResponse.toRecentSearchItem(): RecentSearchItem? {
        // Returning null here is what lets mapNotNull drop the entry. The id is the only field
        // that can reject one.
        val id = id ?: return null
        return RecentSearchItem(
            areaOfBusiness = areaOfBusiness ?: 0,
            keywords = keywords,
            canonicalPath = canonicalPath,
            categoryName = categoryName,
            title = title,
            id = id,
            seller = seller?.let {
                // These arguments are positional, so their order must match the parameters of
                // RecentSearchSellerInfo.
                RecentSearchItem.RecentSearchSellerInfo(
                    it.memberId, it.isTopSeller, it.uniqueNegative, it.dateJoined, it.isAuthenticated, it.uniquePositive,
                    it.feedbackCount, it.isAddressVerified, it.isDealer, it.isInTrade, it.nickname, it.dateAddressVerified,
                )
            },
            searchApi = searchApi ?: 0,
            favouriteId = favouriteId,
            favouriteFrequency = favouriteFrequency ?: EmailFrequency.NONE,
            favouritePushFrequency = favouritePushFrequency ?: PushFrequency.NONE,
            searchString = searchString,
            refinements = refinements.orEmpty().map { RecentSearchItem.RecentSearchRefinement(it.displayValue, it.displayName) },
            breadcrumbs = breadcrumbs.orEmpty().map {
                RecentSearchItem.RecentSearchBreadcrumb(it.canonicalPathFragment, it.displayName, it.canonicalPath, it.value, it.name)
            },
            imageUrl = imageUrl,
        )
    }
}
