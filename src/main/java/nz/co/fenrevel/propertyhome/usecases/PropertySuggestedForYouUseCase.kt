/*
 * Builds the suggested for you cards and changes a listing's watchlist state, doing both on the
 * injected dispatcher. Suggestions are read from the data store. Each listing's watchlist flag is
 * then passed to the watchlist manager together with the time the request started, and the card
 * shows the manager's answer.
 */
package nz.co.fenrevel.propertyhome.usecases

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouInfoType
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry

/**
 * Suggestions from the property home page's data store; a listing's watchlist state is the one the
 * watchlist manager holds when it is newer than the server's answer.
 */
class PropertySuggestedForYouUseCase(
    private val dataStore: PropertyHomePageDataStore,
    private val watchlistManager: WatchlistCollectionManager,
    private val dispatcher: CoroutineDispatcher,
) : SuggestedForYouUseCase {

    override suspend fun getSuggestedForYou(): List<SuggestedForYouUIData> = withContext(dispatcher) {
        // One timestamp, taken before the request, stamps every entry, so all listings in a batch
        // carry the same time.
        val fetched = Date()
        dataStore.getSuggestedListings().mapNotNull { listing ->
            val listingId = listing.listingId ?: return@mapNotNull null
            SuggestedForYouUIData(
                listingId = listingId,
                title = listing.title.orEmpty(),
                imageUrl = listing.pictureHref,
                category = listing.category,
                isOnWatchlist = watchlistManager.isOnWatchlist(
                    WatchlistCacheEntry(listingId, listing.isOnWatchList, fetched),
                ),
                options = listOf(
                    SuggestedForYouInfoType.Bedrooms(listing.bedrooms.takeIf { it > 0 }?.toString().orEmpty()),
                    SuggestedForYouInfoType.Bathrooms(listing.bathrooms.takeIf { it > 0 }?.toString().orEmpty()),
                    SuggestedForYouInfoType.Parking(listing.totalParking.takeIf { it > 0 }?.toString().orEmpty()),
                ),
            )
        }
    }

    override suspend fun setOnWatchlist(listingId: String, onWatchlist: Boolean): Boolean =
        withContext(dispatcher) {
            val status = if (onWatchlist) {
                watchlistManager.addToWatchlist(listingId, null)
            } else {
                watchlistManager.removeFromWatchlist(listingId)
            }
            // Returns the status the manager reports rather than echoing onWatchlist.
            status.isOnWatchlist
        }
}
