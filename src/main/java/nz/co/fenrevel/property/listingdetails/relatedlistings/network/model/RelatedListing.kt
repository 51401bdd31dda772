package nz.co.fenrevel.property.listingdetails.relatedlistings.network.model

import nz.co.fenrevel.wrapper.model.Listing

/**
 * A listing like the one shown, as its related listings card shows it. [watched] starts false and
 * follows the watchlist as the screen observes it.
 */
data class RelatedListing(
    val listingId: String,
    val title: String,
    val region: String?,
    val price: String?,
    val picture: String?,
    val bedrooms: Int,
    val bathrooms: Int,
    val watched: Boolean = false,
) {
    val isOnWatchlist: Boolean
        get() = watched

    /**
     * The listing in the wrapper's form, for the watchlist.
     */
    fun listing(): Listing =
        Listing().also {
            it.listingId = listingId
            it.title = title
            it.region = region
            it.priceDisplay = price
            it.pictureHref = picture
            it.bedrooms = bedrooms
            it.bathrooms = bathrooms
        }

    companion object {
        fun from(listing: Listing): RelatedListing =
            RelatedListing(
                listingId = listing.listingId,
                title = listing.title.orEmpty(),
                region = listing.region,
                price = listing.priceDisplay,
                picture = listing.pictureHref,
                bedrooms = listing.bedrooms,
                bathrooms = listing.bathrooms,
            )
    }
}
