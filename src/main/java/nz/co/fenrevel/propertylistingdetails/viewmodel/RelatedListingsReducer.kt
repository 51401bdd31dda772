/*
 * Folds a related-listings fetch result into PropertyListingState by copying the state with only
 * the related-listings field replaced.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

/**
 * Stores the related-listings result unchanged, whatever its state.
 */
internal object RelatedListingsReducer : Function2<PropertyListingState, Async<List<RelatedListing>>, PropertyListingState> {
    /**
     * Nothing is filtered, so each new result overwrites the previous one outright.
     */
    override fun invoke(state: PropertyListingState, result: Async<List<RelatedListing>>): PropertyListingState =
            state.copy(relatedListingsResponse = result)
}
