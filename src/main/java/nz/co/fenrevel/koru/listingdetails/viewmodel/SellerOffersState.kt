/*
 * Holds the screen state for a seller reviewing offers on a listing: a listing summary, the offer
 * list, the results of accept and decline actions, and a refresh flag. Each loadable part is
 * wrapped in Async and starts as Uninitialized until it is set. The nested types carry the
 * summary, each offer and the member who made it.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import java.time.Instant

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.member.data.FeedbackUiData

public data class SellerOffersState(
    val offerSummary: Async<OfferSummary> = Async.Uninitialized,

    val offers: Async<List<Offer>> = Async.Uninitialized,

    val offerAcceptState: Async<Boolean> = Async.Uninitialized,

    val offerDeclineState: Async<Boolean> = Async.Uninitialized,

    val isRefreshing: Boolean = false

) : ChassisState {
    public data class OfferSummary(
        val endDate: Instant? = null,
        val title: String = "",
        val imageUrl: String? = null,
        val offerCount: Int = 0,
        val startingPrice: Double? = null,
        val buyNowPrice: Double? = null,
    ) {
        /**
         * Computed once from offerCount when the object is built, so 0 gives false and 3 gives
         * true. Being declared in the body, it is left out of equals, hashCode and copy
         * parameters.
         */
        val isPendingOfferBadgeVisible: Boolean = offerCount > 0
    }

    public data class Offer(
        val amount: String,
        val expirationDateInDisplay: String,
        val offerId: String,
        val proposedMemberSummary: ProposedByMemberSummary?,
        val paymentOptionName: String,
        val deliveryOptionName: String?
    ) {
        /**
         * Case-insensitive substring match, so "Ping" and "ping payment" give true while "Cash"
         * gives false.
         */
        val isPingPayment : Boolean= paymentOptionName.contains("PING", ignoreCase = true)
        companion object {
            // The two samples differ in payment option, so isPingPayment is true for one and false
            // for the other.
            val testOffers = listOf(
                Offer(
                    amount = "$450",
                    expirationDateInDisplay = "Expires in 16 hours",
                    offerId = "123",
                    proposedMemberSummary = ProposedByMemberSummary(
                        username = "Jordan Sample",
                        feedbackUiData = FeedbackUiData(50.0, true, true, 500, false),
                        id="123"
                    ),
                    paymentOptionName = "Ping",
                    deliveryOptionName = "Pick up"
                ),
                Offer(
                    amount = "$450",
                    expirationDateInDisplay = "Expires in 16 hours",
                    offerId = "124",
                    proposedMemberSummary = null, // Test null case
                    paymentOptionName = "Cash",
                    deliveryOptionName = "Pick up"
                )
            )
        }
    }

    /**
     * Every field is nullable, so readers must handle a missing name, feedback or id.
     */
    public data class ProposedByMemberSummary(
        val username: String?,
        val feedbackUiData: FeedbackUiData?,
        val id : String?
    )
}
