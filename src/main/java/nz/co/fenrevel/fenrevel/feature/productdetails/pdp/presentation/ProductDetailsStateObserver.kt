/*
 * Watches product-details state changes and, when seller details are flagged stale, starts up to
 * two independent coroutines in the view model scope. One fetches the seller count for the
 * selected option set, and the other fetches recommended listings for that option set's inventory
 * item. Each result goes back to the store as an event, OnLoadSellersCount or
 * RecommendedListingsRefreshed. Failures are caught by dedicated exception handlers that only log,
 * so a failed request sends no event.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.productdetails.data.ProductDetailsRepository
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OnLoadSellersCount
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.RecommendedListingsRefreshed

class ProductDetailsStateObserver(
    private val store: Store<ProductDetailsState, ProductDetailsEvent>,
    private val viewModelScope: CoroutineScope,
    private val repository: ProductDetailsRepository
) : StateObserver<ProductDetailsState> {

    companion object {
        private const val TAG = "ProductDetailsStateObserver"
    }

    override fun stateChanged(oldState: ProductDetailsState?, newState: ProductDetailsState) {
        // The first notification has no previous state and never triggers loading, even if that
        // initial state is already stale.
        if (oldState != null) {
            // The flag is not cleared here, so every change that still has it set launches both
            // requests again.
            if (newState.isSellerDetailsStale) {
                // Without a tree or a selected option set, both the seller count and the
                // recommendations are skipped.
                val selectedOptionSet = newState.optionSetTree?.getSelectedOptionSet()
                selectedOptionSet?.let {
                    loadSellersCount(
                        it.optionSetId,
                        newState.searchQueryId
                    )
                }
                selectedOptionSet?.inventoryItem?.let {
                    refreshRecommendedListings(it.listingId, newState.searchQueryId)
                }
            }
        }
    }

    private fun loadSellersCount(optionSetId: Long, searchQueryId: String?) {
        viewModelScope.launch(LoadSellersCountExceptionHandler(CoroutineExceptionHandler)) {
            repository.retrieveNoOfSellers(optionSetId, searchQueryId).also {
                // The event carries the searchQueryId from the response rather than the one passed
                // in.
                store.send(OnLoadSellersCount(it, it.searchQueryId))
            }
        }
    }

    private fun refreshRecommendedListings(listingId: Long?, searchQueryId: String?) {
        // A null listingId launches nothing.
        listingId?.let {
            viewModelScope.launch(RefreshRecommendedListingsExceptionHandler(CoroutineExceptionHandler)) {
                repository
                    .getRecommendedListings(listingId.toString(), searchQueryId)
                    .map {
                        // Wraps each listing so the list fits the search stripe content type.
                        SearchStripeContent.SearchStripeListing(
                            listing = it
                        )
                    }
                    .also {
                        store.send(RecommendedListingsRefreshed(it))
                    }
            }
        }
    }
}
