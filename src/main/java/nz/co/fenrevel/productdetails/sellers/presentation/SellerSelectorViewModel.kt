/*
 * Contract for the seller selector's view model. It takes a coroutine scope through
 * setSellerViewModelScope and loads via onLoad with the option set, current item, best listing id
 * and query id. It returns results as LiveData view state, Event-wrapped view events and an
 * optional paged flow of seller cards. onCardSelectionChanged reports the card the user picked.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.scaffoldx.livedata.Event

interface SellerSelectorViewModel {

    fun setSellerViewModelScope(coroutineScope: CoroutineScope)

    fun onLoad(
            optionSetId: Long,
            inventoryItem: InventoryItem?,
            bestListingId: Long?,
            searchQueryId: String?
    )

    val viewEvent: LiveData<Event<SellerSelectorViewEvent>>

    val viewState: LiveData<SellerSelectorViewState>

    val collectedData: Flow<PagingData<SellerCardViewState>>?

    fun onCardSelectionChanged(sellerCardViewState: SellerCardViewState)
}
