package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

/**
 * The listings related to a property listing.
 */
interface RelatedPropertiesRepository {
    suspend fun relatedListings(listingId: String): List<RelatedListing>
}
