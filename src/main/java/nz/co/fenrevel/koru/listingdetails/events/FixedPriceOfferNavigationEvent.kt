/*
 * This seller fixed price offer event carries a listing snapshot of prices, view, watchlist and
 * bid counts, and auction and Buy Now flags; it implements NavigationEvent directly, not the
 * enclosing interface.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface FixedPriceOfferNavigationEvent {
    data class SellerFixedPriceOffer(
        val listingId: String,
        val title: String,
        val imageUrl: String,
        val startPrice: Double,
        val buyNowPrice: Double,
        val reservePrice: Double,
        val viewCount: Int,
        val watchlistCount: Int,
        val bidCount: Int,
        val hasAuction: Boolean,
        val hasBuyNow: Boolean,
    ) : NavigationEvent
}
