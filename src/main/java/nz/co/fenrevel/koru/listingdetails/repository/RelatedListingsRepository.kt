/*
 * Loads listings similar to a given listing from a legacy Rx data source, flattens each into a
 * display row, and publishes the rows through a StateFlow. Watchlist toggles run through the
 * watchlist use case on the IO dispatcher. The first toggle for a listing id also starts a
 * watchlist-state observer in the caller's scope. That observer rewrites the row's isOnWatchlist
 * in the published list, and a registry keeps each id to one observer per repository instance.
 */
package nz.co.fenrevel.koru.listingdetails.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RelatedListingsPhotoUriStrategy
import nz.co.fenrevel.torvinex.bid.ReserveState
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import java.util.Date

/**
 * Repository for fetching a list of related listings to the current one
 */
class RelatedListingsRepository(
    private val legacyDataSource: LegacyRelatedListingsDataSource,
    private val watchlistUseCase: WatchlistUseCase,
    private val uriStrategy: RelatedListingsPhotoUriStrategy,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Starts empty and is only ever replaced with a new list, on each load and each watchlist
     * update, so collectors always receive a fresh list.
     */
    private val _relatedListings: MutableStateFlow<List<RelatedListing>> = MutableStateFlow(listOf())
    val relatedListings: StateFlow<List<RelatedListing>>
        get() = _relatedListings

    /**
     * Listing ids that already have an observer. Access is synchronized because watchlist calls
     * run on the IO dispatcher and can overlap. Ids are never removed, so a later scope passed for
     * the same id starts no new observer.
     */
    private val registry = mutableSetOf<String>()

    sealed interface WatchlistResult {
        data class Success(val action: FragmentNavigation) : WatchlistResult
        // Keeps the raw event, which may be null.
        data class Failure(private val action: UIEvent?) : WatchlistResult
    }

    data class RelatedListing(
        val listingId: String,
        val title: String,
        val pictureHref: String?,
        val location: String,
        val wasPrice: Double?,
        val startPrice: Double,
        val buyNowPrice: Double?,
        val isClassified: Boolean,
        val asAt: Date?,
        val startDate: Date,
        val endDate: Date?,
        val reserveState: ReserveState,
        val priceDisplay: String,
        val exclGst: Boolean,
        val isOnWatchlist: Boolean,
        val percentageOff: Int?,
        val isEssential: Boolean
    )

    /**
     * Requests SIMILAR listings for a stub Listing that carries only the id, then suspends until
     * the single emission arrives. It replaces the whole published list. A response with null
     * listings publishes an empty list, which clears any earlier results.
     */
    suspend fun loadRelatedListings(listingId: String) = withContext(ioDispatcher) {
        _relatedListings.value = legacyDataSource.getSearchObservable(
            Listing().also { it.listingId = listingId },
            LegacyRelatedListingsDataSource.Type.SIMILAR
        ).awaitSingle().let {
            bodyOrError<SearchResponse>(
                itemResponse = it,
                isLoggedIn = true
            ).listings?.map { toRelatedListing(it) } ?: listOf()
        }
    }

    /**
     * Add/remove an item from a watchlist
     * @return Success with the resulting navigation when the change went through, otherwise Failure
     */
    suspend fun watchlistRelatedListing(
        listingId: String,
        state: Boolean,
        coroutineScope: CoroutineScope
    ): WatchlistResult = withContext(ioDispatcher) {
        // The published row is changed only by this observer; the request result below never
        // touches the list.
        listenForWatchlistStatusUpdates(listingId, coroutineScope)
        watchlistUseCase.userIntentChangeWatchlistStatus(
            Listing().also { it.listingId = listingId },
            false,
            null,
            WatchlistOrigin.RelatedListings,
            if (state) {
                WatchlistStatusAction.ADD
            } else {
                WatchlistStatusAction.REMOVE
            }
        ).run {
            // Success requires a navigation event to the collection bottom sheet or snackbar, so
            // the cast on the next line cannot fail. Any other event, including null, becomes
            // Failure.
            if (isSuccessfulWatchlistEvent(this)) {
                WatchlistResult.Success((this as UIEvent.NavigationEvent).fragmentNavigation)
            } else {
                WatchlistResult.Failure(this)
            }
        }
    }

    private fun isSuccessfulWatchlistEvent(event: UIEvent?): Boolean {
        if (event is UIEvent.NavigationEvent) {
            return (event.fragmentNavigation is FragmentNavigation.WatchlistCollectionBottomSheetEvent ||
                    event.fragmentNavigation is FragmentNavigation.WatchlistCollectionSnackbarEvent)
        }
        return false
    }

    private fun listenForWatchlistStatusUpdates(listingId: String, coroutineScope: CoroutineScope) {
        // add returns false for an id already present, so repeated toggles of one listing start
        // only one observer.
        if (synchronized(registry) { registry.add(listingId) }) {
            watchlistUseCase.observeWatchlistState(
                coroutineScope,
                Listing().also { it.listingId = listingId }
            ) { state ->
                updateWatchlistState(listingId, state)
            }
        }
    }

    private fun updateWatchlistState(listingId: String, state: Boolean) {
        // Copies every row and changes only the one with a matching id. For example, rows
        // A(false), B(false) with update (B, true) give A(false), B(true). An id that is not in
        // the list leaves the content unchanged.
        _relatedListings.value = _relatedListings.value.map { listing ->
            listing.copy(
                isOnWatchlist = if (listing.listingId == listingId) {
                    state
                } else {
                    listing.isOnWatchlist
                }
            )
        }
    }

    private fun toRelatedListing(listing: Listing): RelatedListing {
        // Non-positive amounts become null. For example, wasPrice 0.0 gives null, and buyNowPrice
        // 25.0 without hasBuyNow gives null. A percentageOff of 0 also gives null.
        return RelatedListing(
            listingId = listing.listingId,
            title = listing.title,
            pictureHref = listing.rightSizePictureHref(),
            location = listing.region,
            wasPrice = listing.wasPrice.takeIf { it > 0.0 },
            startPrice = listing.startPrice,
            buyNowPrice = listing.buyNowPrice.takeIf { listing.hasBuyNow() && listing.buyNowPrice > 0.0 },
            isClassified = listing.isClassified,
            asAt = listing.asAt,
            startDate = listing.startDate,
            endDate = listing.endDate,
            reserveState = listing.reserveState(),
            priceDisplay = listing.priceDisplay,
            exclGst = listing.priceType == Listing.PriceType.ExclGST,
            isOnWatchlist = listing.isOnWatchList,
            percentageOff = listing.percentageOff.takeIf { it > 0 },
            isEssential = listing.isEssentialListing
        )
    }

    /**
     * Only codes 1 and 0 have their own states; any other value, such as 2 or -1, falls to
     * NOT_MET.
     */
    private fun Listing.reserveState(): ReserveState = when (this.reserveState.toInt()) {
        1 -> ReserveState.MET
        0 -> ReserveState.NO_RESERVE
        else -> ReserveState.NOT_MET
    }

    /**
     * Passes the picture href through the uri strategy; null when the listing has no picture.
     */
    private fun Listing.rightSizePictureHref(): String? {
        return pictureHref?.let {
            uriStrategy.transform(it)
        }
    }
}
