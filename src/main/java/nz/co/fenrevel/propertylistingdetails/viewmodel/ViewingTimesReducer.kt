/*
 * Merges viewing times into the listing state, rebuilding the rental sticky section from the
 * number of slots and storing only a successful response.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons.mapWithBookings

internal object ViewingTimesReducer : Function2<PropertyListingState, Async<List<ViewingTimeUIData>>, PropertyListingState> {
  /**
   * Example: a success holding three entries passes numberOfAvailableSlots = 3; with no sticky
   * section, that field stays null.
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
