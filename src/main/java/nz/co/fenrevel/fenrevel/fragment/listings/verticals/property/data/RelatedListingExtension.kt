/*
 * Turns a related-listing result into a minimal property Listing. It copies the ID, title,
 * picture, region and watchlist flag, fixes the area of business to PROPERTY and leaves every
 * other field at the Listing() default.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

fun RelatedListing.listing(): Listing {
    return Listing().apply {
        listingId = this@listing.listingId
        title = this@listing.title
        pictureHref = this@listing.picture
        region = this@listing.region
        setIsOnWatchList(this@listing.isOnWatchlist)
        areaOfBusiness = AreaOfBusiness.PROPERTY
    }
}
