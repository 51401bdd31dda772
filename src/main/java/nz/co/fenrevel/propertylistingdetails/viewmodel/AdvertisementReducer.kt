/*
 * Stores the given Async ad request result unchanged as listingState.adRequest, copying both state
 * levels so every other field keeps its value.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails

internal object AdvertisementReducer : Function2<PropertyListingState, Async<AdDetails>, PropertyListingState> {
    override fun invoke(state: PropertyListingState, details: Async<AdDetails>): PropertyListingState =
        state.copy(listingState = state.listingState.copy(adRequest = details))
}
