/*
 * Builds one listing's viewing-time list from the repository, mapping its available times and its
 * bookings into UI rows. The combined list puts booked rows first and drops any available time
 * whose viewingId is already booked. Cancelling a booking goes straight to the repository.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.ViewingTrackerRepository
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.ViewingTimesSectionMapper
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest

class ViewingTrackerUseCase(
  private val viewingTrackerRepository: ViewingTrackerRepository,
  private val mapper: ViewingTimesSectionMapper
) {

  /**
   * A null response or a null time list gives an empty list.
   */
  suspend fun getAvailableTimes(listingId: String): List<ViewingTimeUIData> = viewingTrackerRepository.getViewingTimes(listingId)?.viewingTimes?.map { mapper.map(it) } ?: emptyList()

  /**
   * Fetches every booking the repository returns, then keeps only those for this listing.
   */
  suspend fun getBookedTimes(listingId: String) = viewingTrackerRepository.getBookedViewingTimes()?.bookings
      ?.filter { it.listingId == listingId }
      ?.map { mapper.map(it) }
      ?: emptyList()

  suspend fun getCombinedAvailableAndBookedTimes(listingId: String): List<ViewingTimeUIData> {
    val availableTimes = getAvailableTimes(listingId).toMutableList()
    val bookedTimes = getBookedTimes(listingId)
    // remove duplicates from the list of all available times (i.e. where they are already booked)
    availableTimes.removeAll { e -> bookedTimes.any { ee -> ee.viewingId == e.viewingId }}
    // Example: available A, B, C and booked B give B, A, C.
    return bookedTimes + availableTimes
  }

  suspend fun cancelBooking(listingId: String) = viewingTrackerRepository.cancelViewingBooking(CancelViewingTrackerBookingRequest(listingId))
}
