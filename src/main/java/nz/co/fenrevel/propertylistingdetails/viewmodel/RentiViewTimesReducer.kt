/*
 * Applies a viewing-times result to the listing state by refreshing the rental sticky section's
 * booking data with the slot count and keeping the response only when it succeeded.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons.mapWithBookings

internal object RentiViewTimesReducer : Function2<PropertyListingState, Async<List<ViewingTimeUIData>>, PropertyListingState> {
  /**
   * A null result from viewingTimes() passes a null slot count, and a null sticky section stays
   * null.
   */
  override fun invoke(state: PropertyListingState, viewingTimes: Async<List<ViewingTimeUIData>>): PropertyListingState =
      state.copy(
        rentalStickySectionUIData = state.rentalStickySectionUIData?.mapWithBookings(
          numberOfAvailableSlots = viewingTimes()?.size
        ),
        // Only a successful response is kept; any other state resets to uninitialized
        viewingTimesResponse = (viewingTimes as? Async.Success) ?: Async.Uninitialized
      )
}
