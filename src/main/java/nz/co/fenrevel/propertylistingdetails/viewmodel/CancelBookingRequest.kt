/*
 * Cancels the booking for the model's current listing id through the viewing-times use case and
 * returns its response.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse

internal suspend fun PropertyListingViewModel.cancelBookingRequest(): CreateViewingTrackerBookingOrEnquiryResponse {
    return viewingTimesUseCase.cancelBooking(_requestDetails.listingId)
}
