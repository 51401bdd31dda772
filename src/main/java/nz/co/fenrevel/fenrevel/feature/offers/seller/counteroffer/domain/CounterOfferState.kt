/*
 * Immutable counter-offer state that changes only through reduce. OnInit sets the listing, buyer
 * and last-offer flag and leaves the typed amount alone. OnAmountChanged replaces only the amount
 * text, so init and typing may arrive in either order.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain

import nz.co.fenrevel.scaffold.Reducible

internal data class CounterOfferState(
    val listingId: String,
    val buyerId: String,
    val inputAmount: String,
    val isLastOffer: Boolean
) : Reducible<CounterOfferEvent, CounterOfferState> {

    override fun reduce(event: CounterOfferEvent): CounterOfferState = when (event) {
        is OnInit -> copy(listingId = event.listingId, buyerId = event.buyerId, isLastOffer = event.isLastOffer)
        is OnAmountChanged -> copy(inputAmount = event.inputAmount)
    }

    companion object {
        /**
         * Starts with empty ids and a lone "$" as the amount text.
         */
        fun initial(): CounterOfferState = CounterOfferState("", "", "$", false)
    }
}
