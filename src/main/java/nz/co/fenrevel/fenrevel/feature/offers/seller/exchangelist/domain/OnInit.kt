/*
 * Event carrying the listing to show; it also marks the state stale.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain

data class OnInit(val listingId: String, val listingTitle: String) : ExchangeListEvent()
