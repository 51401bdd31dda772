/*
 * Supplies the listing, buyer and last-offer flag that seed the state.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain

internal data class OnInit(val listingId: String, val buyerId: String, val isLastOffer: Boolean) : CounterOfferEvent()
