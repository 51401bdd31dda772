package nz.co.fenrevel.koru.listingdetails.events

/**
 * Sealed, so a when over BuyNowNavigationEvent must cover both cases.
 */
sealed interface BuyNowNavigationEvent : NavigationEvent {
    data class BuyNow(val tmtmListingId: String) : BuyNowNavigationEvent
    data class OpenUrl(val url: String) : BuyNowNavigationEvent
}
