/*
 * Models make-offer screen state as a sealed hierarchy; its one variant holds the buyer's optional
 * offer card, status message and suggested price, plus button-enabled and error flags.
 */
package nz.co.fenrevel.torvinex.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ListingOfferViewState {
    @Instrumented
    data class BuyerOfferViewState(
        val offerCardViewState: OfferCardViewState?,
        val offerStatusMessage: String?,
        val offerSuggestedPrice: Double?,
        val isMakeOfferButtonEnabled: Boolean,
        val isOfferStatusMessageInError: Boolean
    ) : ListingOfferViewState()
}
