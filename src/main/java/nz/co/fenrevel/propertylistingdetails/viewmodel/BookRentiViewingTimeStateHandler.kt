package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Handler that navigates to booking a Renti viewing at [viewingTrackerTime]
 */
internal class BookRentiViewingTimeStateHandler(
    private val viewingTrackerTime: RentiBookingTime,
    private val model: PropertyListingViewModel
) : (PropertyListingState) -> Unit {

    /**
     * A reducer reaches the model only when the listing is Success: it books the viewing when the
     * viewing times are Success too, and opens the viewing tracker otherwise. In any other state
     * this handler leaves the model's state as it is.
     */
    override fun invoke(state: PropertyListingState) {
        // The smart casts on both Async values let invoke() return their loaded values directly
        // below.
        if (state.listingResponse is Async.Success && state.viewingTimesResponse is Async.Success) {
            val userSignedInUiEvent = UIEvent.NavigationEvent(
                PropertyUIEvent.RentiViewingTrackerBookEvent(
                    state.listingResponse.invoke() as Listing,
                    viewingTrackerTime,
                    false
                )
            )
            // The state is updated through the model rather than returned, because this handler
            // returns Unit.
            model.setState(BookRentiViewingTimeNavigationReducer(userSignedInUiEvent))
        } else if (state.listingResponse is Async.Success) {
            model.setState(
                BookRentiViewingTimeNavigationReducer(
                    UIEvent.NavigationEvent(
                        PropertyUIEvent.ViewingTrackerEvent(
                            state.listingResponse.invoke() as Listing,
                        )
                    )
                )
            )
        }
    }
}
