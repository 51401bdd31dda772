/*
 * A reducer over the state and an Async result of UIEvent that changes only uiEvent inside
 * listingState. Being a stateless object, the one instance serves every call.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

// Shows the returned event on success and a watchlist error on failure; other results leave the state as is
internal object WatchlistResultReducer : (PropertyListingState, Async<UIEvent>) -> PropertyListingState {
    override fun invoke(
        execute: PropertyListingState,
        result: Async<UIEvent>,
    ): PropertyListingState {
        // An Error always maps to ADD_REMOVE_ERROR, whatever the failure was. A Success whose
        // invoke() yields null keeps the state unchanged, as do all other Async states.
        return when (result) {
            is Async.Error -> execute.copy(
                listingState = execute.listingState.copy(
                    uiEvent = UIEvent.ErrorEvent(
                        UIErrorEventType.WatchlistError(
                            UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR,
                        ),
                    ),
                ),
            )
            is Async.Success -> result.invoke()?.let { event ->
                execute.copy(
                    listingState = execute.listingState.copy(uiEvent = event),
                )
            } ?: execute
            else -> execute
        }
    }
}
