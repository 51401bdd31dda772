/*
 * Wraps three viewing-tracker API calls as suspend functions: available viewing times for one
 * listing, booked viewings, and cancelling a booking. Each returns the raw Retrofit response, so
 * status and null-body handling fall to the caller.
 */
package nz.co.fenrevel.fenrevel.feature.property.viewingtracker

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesDTO
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsDTO
import retrofit2.Response

class ViewingTrackerDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun getAvailableViewingTimes(listingId: String): Response<AvailableViewingTimesDTO?> {
        return wrapper.viewingTrackerApi.availableViewingTimes(listingId)
    }

    suspend fun getBookedViewingTimes(): Response<ViewingTrackerBookingsDTO?> {
        return wrapper.viewingTrackerApi.viewingTrackerBookings()
    }

    /**
     * Cancelling answers with the same response type used for creating a booking or enquiry.
     */
    suspend fun cancelViewingBooking(
        request: CancelViewingTrackerBookingRequest
    ): Response<CreateViewingTrackerBookingOrEnquiryResponse?> {
        return wrapper.viewingTrackerApi.cancelViewingTrackerBooking(request)
    }
}
