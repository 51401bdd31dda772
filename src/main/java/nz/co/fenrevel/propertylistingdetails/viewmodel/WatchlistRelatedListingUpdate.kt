/*
 * Reads the current state rather than returning a new one, and so returns Unit. It rebuilds the
 * related listings with the watched flag set for one listing id, then submits that list through
 * viewModel.setState as a RelatedListingsStateUpdate.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

internal class WatchlistRelatedListingUpdate(
    private val relatedListing: RelatedListing,
    private val watched: Boolean,
    private val viewModel: PropertyListingViewModel,
) : (PropertyListingState) -> Unit {
    override fun invoke(state: PropertyListingState) {
        // When invoke() yields null for the response, nothing is submitted and the state stays as
        // it was.
        state.relatedListingsResponse()?.let { response ->
            val updatedRelatedListings = response.map {
                // The match is by listingId, so every entry sharing that id gets the new flag and
                // all others are kept unchanged.
                if (it.listingId == relatedListing.listingId) it.copy(watched = watched) else it
            }

            viewModel.setState(RelatedListingsStateUpdate(updatedRelatedListings))
        }
    }
}
