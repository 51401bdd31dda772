/*
 * A state reducer that stores the given related listings as a successful result and leaves every
 * other field of the state as it is. WatchlistRelatedListingUpdate uses it to write back a list
 * whose watched flags it has edited.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

internal class RelatedListingsStateUpdate(
    private val relatedListings: List<RelatedListing>,
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(setState: PropertyListingState): PropertyListingState {
        return setState.copy(relatedListingsResponse = Async.Success(relatedListings))
    }
}
