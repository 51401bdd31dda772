/*
 * Turns a state into a view state by checking, in fixed priority, for a missing listing,
 * staleness, offline, and then whether offers exist. Matching a stale state also calls the
 * injected refresh callback, so mapping has a side effect: each stale state that is mapped starts
 * one fetch.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain.ExchangeListState
import nz.co.fenrevel.wrapper.model.offers.Offer

class ExchangeListStateMapper(
    private val refreshOffers: () -> Unit,
    private val toResultsViewState: (List<Offer>) -> ExchangeListViewState
) : (ExchangeListState) -> ExchangeListViewState {

    override fun invoke(state: ExchangeListState): ExchangeListViewState {
        return when {
            // An empty listingId is the initial state's value, before OnInit supplies one.
            state.listingId == "" -> {
                InitViewState
            }

            // Checked before offline, so a refresh while offline shows refreshing and retries the
            // fetch.
            state.isStale -> {
                refreshOffers.invoke()
                RefreshingViewState
            }
            state.isOffline -> {
                OfflineViewState
            }
            state.offers.isNotEmpty() -> {
                toResultsViewState.invoke(state.offers)
            }
            state.offers.isEmpty() -> {
                EmptyViewState
            }
            else -> {
                InitViewState
            }
        }
    }
}
