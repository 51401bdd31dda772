/*
 * Turns the Async result of a watchlist status change into the listing's pending UI event. A
 * success hands its event to the screen, and an error becomes a watchlist add/remove error event.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal object WatchlistStatusResultStateUpdate :
    (PropertyListingState, Async<UIEvent>) -> PropertyListingState {

    override fun invoke(
        state: PropertyListingState,
        result: Async<UIEvent>
    ): PropertyListingState = with(state.listingState) {
        // A success carrying null, and any state that is neither success nor error, leave the
        // state as it was.
        when (result) {
            is Async.Success ->
                result()?.let {
                    // Inside with(state.listingState), the bare copy is listingState's own copy.
                    // So only the nested listing state gets the new event, while state.copy keeps
                    // every other field.
                    state.copy(
                        listingState = copy(uiEvent = it)
                    )
                } ?: state
            is Async.Error ->
                state.copy(
                    listingState = copy(
                        uiEvent = UIEvent.ErrorEvent(
                            UIErrorEventType.WatchlistError(UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR)
                        )
                    )
                )
            else -> state
        }
    }
}
