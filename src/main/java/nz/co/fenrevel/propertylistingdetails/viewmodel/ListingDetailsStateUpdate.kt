/*
 * Reducer that sets only listingState's loading flag to the constructor value and copies all other
 * state unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class ListingDetailsStateUpdate(private val isLoading: Boolean) :
    (PropertyListingState) -> PropertyListingState {

    override fun invoke(state: PropertyListingState): PropertyListingState {
        return state.copy(listingState = state.listingState.copy(isLoading = isLoading))
    }
}
