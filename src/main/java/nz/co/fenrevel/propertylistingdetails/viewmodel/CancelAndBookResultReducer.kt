/*
 * Folds the asynchronous result of a viewing-tracker booking-or-enquiry request, the response type
 * that cancelBookingRequest returns, into the property listing state. Loading keeps the state as
 * it is. A Success whose body reports success tracks a booking-changed analytics event, refetches
 * viewing times through the model and sets a navigation event to book the given viewing time. Any
 * other outcome sets the cancel-error navigation event.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse

internal class CancelAndBookResultReducer(
    private val model: PropertyListingViewModel,
    private val initialState: PropertyListingState,
    private val viewingTrackerTime: ViewingTrackerViewingTime
) : (PropertyListingState, Async<CreateViewingTrackerBookingOrEnquiryResponse>) -> PropertyListingState {
    override fun invoke(
        oldState: PropertyListingState,
        request: Async<CreateViewingTrackerBookingOrEnquiryResponse>
    ): PropertyListingState {
        // Every result other than Loading and Success falls to the else branch and shows the
        // cancel error.
        return when (request) {
            is Async.Loading -> oldState
            is Async.Success -> {
                if (request().isSuccess) {
                    (oldState.listingResponse.invoke() as Listing?)?.also {
                        // Tracking is skipped when the listing response holds no listing, because
                        // of the nullable cast.
                        model.analytics.track(Event.ViewingTracker.BookingChanged(it))
                    }
                    model.getViewingTimes(model._requestDetails.listingId)
                    // The book event takes its listing from initialState, the state captured when
                    // this reducer was built, not from oldState.
                    val changeViewingEvent = UIEvent.NavigationEvent(
                        PropertyUIEvent.ViewingTrackerBookEvent(
                            initialState.listingResponse.invoke() as Listing,
                            viewingTrackerTime,
                            true
                        )
                    )
                    val listingState = oldState.listingState.copy(uiEvent = changeViewingEvent)
                    oldState.copy(
                        listingState = listingState
                    )
                } else {
                    val listingState = oldState.listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.ViewingTrackerCancelErrorEvent)
                    )
                    oldState.copy(listingState = listingState)
                }
            }
            else -> {
                val listingState = oldState.listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.ViewingTrackerCancelErrorEvent)
                )
                oldState.copy(listingState = listingState)
            }
        }
    }
}
