/*
 * Forwards each viewing tracker request to the wrapper's viewingTrackerApi and returns its
 * Retrofit Response unchanged, so status codes and error bodies are left for the caller to read.
 * Every method is a suspend call that only delegates; the class holds no state of its own and
 * needs no call order.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesDTO
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsDTO
import retrofit2.Response

/**
 * The data source for the viewing tracker
 * @property wrapper the [FenreVelWrapper]
 */
class ViewingTrackerDataSource(
    private val wrapper: FenreVelWrapper
) {
    /**
     * Asks for the open viewing times of one listing, identified by listingId.
     */
    suspend fun getAvailableViewingTimes(listingId: String): Response<AvailableViewingTimesDTO?> {
        return wrapper.viewingTrackerApi.availableViewingTimes(listingId)
    }

    /**
     * Takes no arguments, so which bookings come back rests wholly on the wrapper's API.
     */
    suspend fun getBookedViewingTimes(): Response<ViewingTrackerBookingsDTO?> {
        return wrapper.viewingTrackerApi.viewingTrackerBookings()
    }

    /**
     * The cancel reply reuses the create booking-or-enquiry response type.
     */
    suspend fun cancelViewingBooking(request: CancelViewingTrackerBookingRequest): Response<CreateViewingTrackerBookingOrEnquiryResponse?> {
        return wrapper.viewingTrackerApi.cancelViewingTrackerBooking(request)
    }

}
