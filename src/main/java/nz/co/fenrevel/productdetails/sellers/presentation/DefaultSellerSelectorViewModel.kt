/*
 * Drives a paged seller picker whose store, view-state mapping and LiveData come from the
 * delegate. onLoad records the current seller in the store and builds a Pager. The Pager's
 * sellers, minus the one already shown, are mapped to card view states and cached in an injected
 * coroutine scope. A card tap updates the store and then emits a choose event carrying the store's
 * search query id. setSellerViewModelScope must be called before onLoad.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.productdetails.sellers.data.ProductSellersRepository
import nz.co.fenrevel.productdetails.sellers.data.SellersPageDataSource
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.productdetails.sellers.domain.LoadCurrentSeller
import nz.co.fenrevel.productdetails.sellers.domain.SellerSelectionChanged
import nz.co.fenrevel.productdetails.sellers.domain.SellerSelectorEvent
import nz.co.fenrevel.productdetails.sellers.domain.SellerSelectorState
import nz.co.fenrevel.productdetails.sellers.domain.UpdateSearchQueryId
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event

class DefaultSellerSelectorViewModel(
    private val repository: ProductSellersRepository,
    private val storeDelegate: ScaffoldStoreViewModelDelegate<SellerSelectorState, SellerSelectorEvent, SellerSelectorViewState, SellerSelectorViewEvent> = ScaffoldStoreViewModelDelegate(
        store = Store(
            SellerSelectorState()
        ),
        stateMapper = SellerSelectorStateMapper()
    )
) : ScaffoldStoreViewModel<SellerSelectorState, SellerSelectorEvent, SellerSelectorViewState, SellerSelectorViewEvent>  by storeDelegate,
    SellerSelectorViewModel {

    /**
     * Stays null until onLoad runs, and each onLoad call replaces it with a new cached flow.
     */
    override var collectedData: Flow<PagingData<SellerCardViewState>>? = null

    override val viewState: LiveData<SellerSelectorViewState> = viewStateLiveData

    override val viewEvent: LiveData<Event<SellerSelectorViewEvent>> = viewEventLiveData

    override fun onLoad(
        optionSetId: Long,
        inventoryItem: InventoryItem?,
        bestListingId: Long?,
        searchQueryId: String?
    ) {
        store.send(LoadCurrentSeller(inventoryItem = inventoryItem, searchQueryId = searchQueryId, bestListing = bestListingId))
        val pager = Pager(
            PagingConfig(
                pageSize = 50
            )
        ) {
            // The factory builds a new data source on each refresh, and its callback writes any
            // search query id it reports back into the store, where onCardSelectionChanged later
            // reads it.
            SellersPageDataSource(repository, optionSetId, searchQueryId = searchQueryId){ searchQueryId ->
                store.send(UpdateSearchQueryId(searchQueryId))
            }
        }
        val flow = pager.flow

        // When inventoryItem is null, items with a non-null listingId pass the filter. cachedIn
        // reads the lateinit sellerViewModelScope, so calling onLoad before
        // setSellerViewModelScope throws.
        collectedData = flow.map { pagingData ->
            // Leave out the listing of the seller that is already shown
            pagingData.filter {
                inventoryItem?.listingId != it.listingId
            }.map { inventoryItem ->
                inventoryItem.toSellerCardViewState(bestListingId)
            }
        }.cachedIn(sellerViewModelScope)
    }

    override fun onCardSelectionChanged(sellerCardViewState: SellerCardViewState) {
        store.send(
            SellerSelectionChanged(
                sellerCardViewState.inventoryItem
            )
        )

        // searchQueryId is read from store state after the send above, so it includes any id
        // stored by the data source callback.
        sendViewEvent(
            OnChooseSellerEvent(
                sellerCardViewState.inventoryItem,
                searchQueryId = store.state.searchQueryId
            )
        )
    }

    override fun sendViewEvent(event: SellerSelectorViewEvent) {
        storeDelegate.sendViewEvent(event)
    }

    private lateinit var sellerViewModelScope: CoroutineScope

    override fun setSellerViewModelScope(coroutineScope: CoroutineScope) {
        sellerViewModelScope = coroutineScope
    }

}
