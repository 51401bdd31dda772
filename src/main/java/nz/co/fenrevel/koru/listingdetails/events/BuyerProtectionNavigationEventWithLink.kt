/*
 * This buyer protection navigation event carries an optional link, and url may be null.
 */
package nz.co.fenrevel.koru.listingdetails.events

data class BuyerProtectionNavigationEventWithLink(
    val url: String?,
) : NavigationEvent
