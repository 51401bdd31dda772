/*
 * This make an offer event carries a listing id and an optional suggested price, which may be
 * null.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface MakeAnOfferNavigationEvent {
    data class MakeAnOffer(
        val tmtmListingId: String,
        val initialSuggestedPrice: Double?,
    ) : NavigationEvent
}
