/*
 * Builds viewing-time lists for one listing from repository results and sends booking
 * cancellations. Both lookups convert each entry through the same mapper. The combined list calls
 * the available and booked lookups in turn. It then merges them so a booked slot replaces the
 * matching available one.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.ViewingTimesSectionMapper
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse

class ViewingTrackerUseCase(
    private val viewingTrackerRepository: ViewingTrackerRepository,
    private val mapper: ViewingTimesSectionMapper
) {
    suspend fun getAvailableTimes(listingId: String): List<ViewingTimeUIData> {
        // A null response or null viewingTimes gives an empty list, not null.
        return viewingTrackerRepository.getViewingTimes(listingId)
            ?.viewingTimes
            ?.map {
                mapper.map(it)
            }
            .orEmpty()
    }

    suspend fun getBookedTimes(listingId: String): List<ViewingTimeUIData> {
        // Bookings are fetched without a listing id and may cover other listings, so they are
        // narrowed to this listingId here.
        return viewingTrackerRepository.getBookedViewingTimes()
            ?.bookings
            ?.filter {
                it.listingId == listingId
            }
            ?.map {
                mapper.map(it)
            }
            .orEmpty()
    }

    suspend fun getCombinedAvailableAndBookedTimes(listingId: String): List<ViewingTimeUIData> {
        val availableTimes = getAvailableTimes(listingId).toMutableList()
        val bookedTimes = getBookedTimes(listingId)

        // Drops any available slot whose viewingId is already booked. For example, available A, B,
        // C with booked B returns B, A, C.
        availableTimes.removeAll { availableTimes ->
            bookedTimes.any { availableTimes.viewingId == it.viewingId }
        }

        return bookedTimes + availableTimes
    }

    suspend fun cancelBooking(listingId: String): CreateViewingTrackerBookingOrEnquiryResponse {
        return viewingTrackerRepository.cancelViewingBooking(CancelViewingTrackerBookingRequest(listingId))
    }
}
