/*
 * Reduces listing offer events to states and builds each new state from the event alone, ignoring
 * the state it is called on.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible

@Instrumented
open class ListingOffersState : Reducible<ListingOfferEvent, ListingOffersState> {
    override fun reduce(event: ListingOfferEvent): ListingOffersState {
        // This when is an expression over a sealed class, so adding a ListingOfferEvent subclass
        // needs a new branch here.
        return when (event) {
            is SellerOffersLoaded -> SellingSummaryState(totalOffers = event.totalOffers)
            is CurrentOfferLoaded -> CurrentOfferState(currentOffer = event.currentOffer)
        }
    }
}
