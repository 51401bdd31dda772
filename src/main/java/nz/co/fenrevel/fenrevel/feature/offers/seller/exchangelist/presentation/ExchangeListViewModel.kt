/*
 * Drives the exchange list screen through a store seeded with the initial state and a mapper that
 * turns each state into a view state. onInit sends OnInit, which marks the state stale. Mapping
 * that state calls refreshOffers, which fetches in viewModelScope and then sends OnResults, or
 * OnOffline on failure. onRefresh starts the cycle again.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.ExchangeListEvent
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.ExchangeListState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.OnInit
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.OnOffline
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.OnRefresh
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.OnResults

class ExchangeListViewModel(
    private val offersRepository: OffersRepository,
    internal val logger: Logger
) :
    ViewModel(), ScaffoldStoreViewModel<ExchangeListState, ExchangeListEvent, ExchangeListViewState, ExchangeListViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(
        ExchangeListState.initial()
    )
) {
    /**
     * A failed fetch is logged, the view is told to show offline, and the store goes offline,
     * which ends the stale cycle.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.logException(Log.ERROR, "ExchangeListViewModel", throwable)
        sendViewEvent(ShowOffline)
        store.send(OnOffline)
    }

    init {
        setStateMapper(
            ExchangeListStateMapper(::refreshOffers) { offerList ->
                ExchangeListResults(
                    exchangeList = offerList.map { offer ->
                        ExchangeStateMapper.map(offer)
                    }
                )
            }
        )
    }
    fun onInit(listingId: String, listingTitle: String) {
        // After the first non-empty listingId, later calls change nothing, even if they pass
        // another listing.
        if (store.state.listingId.isNotEmpty()) {
            return
        }
        sendViewEvent(ShowLoading)
        store.send(OnInit(listingId, listingTitle))
    }

    fun onRefresh() {
        store.send(OnRefresh)
    }

    internal fun refreshOffers() {
        viewModelScope.launch(exceptionHandler) {
            val offers = offersRepository.getSellerOffers(store.state.listingId)
            sendViewEvent(HideLoading)
            // A null result becomes an empty list, which the mapper shows as the empty view.
            store.send(OnResults(offers.orEmpty()))
        }
    }

    companion object
}
