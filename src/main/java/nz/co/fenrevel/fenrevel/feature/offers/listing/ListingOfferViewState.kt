/*
 * A sealed set of view states posted for a listing's offers: either the buyer's own offer or the
 * seller's offer count.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState

@Instrumented
sealed class ListingOfferViewState {

    data class BuyerOfferViewState(
        val offerId: String?,
        val offerCardViewState: OfferCardViewState?,
        val offerStatusMessage: String?,
        val hasPendingOffer: Boolean = false
        ) : ListingOfferViewState()

    /**
     * listingId and listingTitle are mutable and default to null, and they still take part in
     * data-class equality.
     */
    data class ShowNumOffers(val numOffers: Int, var listingId: String? = null, var listingTitle: String? = null) : ListingOfferViewState()
}
